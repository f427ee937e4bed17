package util

import android.content.Context

/**
 * Both the private preferences file and its key are named favorites.
 */
object FavoritesStore {

    // The stored set of favorite ids, or null when none was ever stored.
    fun getFavorites(context: Context): Set<String>? =
        context.getSharedPreferences("favorites", Context.MODE_PRIVATE).getStringSet("favorites", null)
}
