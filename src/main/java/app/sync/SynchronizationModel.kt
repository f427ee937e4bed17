/*
 * Pulls changes from the sync server and applies them to the local SQLite database. startSync
 * posts the stored last_update, the app's version code and a sync-again flag, then hands the
 * parsed JSON reply to processResponse. processResponse routes each top-level key. Listed table
 * names go to a new SaveDataToDB, "deletes" goes to a new DeleteFromDB, and sponsor logos are
 * downloaded. Each SaveDataToDB or DeleteFromDB writes through the shared database handle on the
 * IO dispatcher. A reply with should_sync_again set to true makes processResponse call startSync
 * again, so one sync can run as several passes.
 */
package app.sync

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SupportSQLiteDatabase
import com.koushikdutta.ion.Ion
import com.telroro.telroro.TelroRo
import com.telroro.telroro.database.DatabaseHelper
import app.sponsors.SponsorImages
import com.telroro.telroro.models.network.KeyValueStore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// The sync server's address: the system property "telroro.server" when set, else the real host.
private val server: String get() = System.getProperty("telroro.server", "https://medsync.example")

class SynchronizationModel {

    private var tag = "SynchronizationModel"

    // Nullable, so every write path goes through ?.let. While it is null, table and delete keys
    // are skipped silently. initDatabase can swap it, and later helpers then get the new handle.
    private var database: SupportSQLiteDatabase? = DatabaseHelper(TelroRo.instance).writableDatabase

    // Acts as the allow-list for data keys. A reply key "news" is upserted into the news table,
    // and a key not listed here and not handled by name is ignored.
    private val tables : Array<String> = arrayOf(
        "governorates",
        "specialties",
        "drug_categories",
        "scientific_medicines",
        "drug_manufacturers",
        "commercial_medicines",
        "support_establishments",
        "companies",
        "establishments",
        "news",
        "articles",
        "crews",
        "videos",
        "images",
        "ads",
        "terms",
        "researches"
    )

    private val packageInfo: PackageInfo = TelroRo.instance.packageManager
        .getPackageInfo(TelroRo.instance.packageName, 0)

    // Sent as the "version" body parameter on every sync request.
    private val versionCode: Long = PackageInfoCompat.getLongVersionCode(packageInfo)

    init {
        // With foreign keys off, a row that references a row arriving later in the reply, or in a
        // later pass, is not rejected.
        database?.setForeignKeyConstraintsEnabled(false)
    }

    private fun handleLatestVersion(latestVersion: Int){

    }


    // Each name is downloaded from the server's sponsors path into the sponsor image directory.
    // The full list of names is then passed to removeUnavailableSponsors, so that call sees every
    // logo in this reply.
    private fun saveSponsorsLogos(logos : JSONArray){

        Log.v("SYNC" , "sponsors_logos: $logos" )

        val sponsorsLogos: ArrayList<String> = ArrayList()

        for (index in 0 until logos.length()) {
            val logoName = logos.getString(index)
            sponsorsLogos.add(logoName)
            SponsorImages().downloadImage(logoName, "$server/sponsors/images/$logoName", SponsorImages().imagesDirPath)
        }

        SponsorImages().removeUnavailableSponsors(sponsorsLogos)
    }

    fun processResponse(data : JSONObject){

        // Applied only after every key has been routed, so the next pass starts once this reply
        // has been dispatched.
        var shouldSyncAgain: Boolean = false

        val keys: Iterator<String> = data.keys()

        // Keys are handled in the order data.keys() yields them. A JSONException on one key is
        // logged and the loop moves on to the next key.
        while (keys.hasNext()) {

            val key: String = keys.next()
            try {

                if (key == "last_update") {

                    Log.v(tag,"last_update "+data.getString("last_update") )

                    // Stored as soon as it is read, not after table writes finish. The execute
                    // calls below return Deferreds that are never awaited, so their rows may still
                    // be written on IO after this loop ends.
                    KeyValueStore.save("last_update", data.getString("last_update"))
                }
                else if (key == "deletes") {
                    val deleteFromDB = database?.let { DeleteFromDB(it) }
                    deleteFromDB?.execute(data.getJSONObject(key))
                }
                else if (key == "should_sync_again") {
                    shouldSyncAgain = data.getBoolean("should_sync_again")

                }
                else if (key == "sponsors_logos") {
                    saveSponsorsLogos(data.getJSONArray(key))
                }
                else if (key == "latest_version") {

                    handleLatestVersion(data.getInt("latest_version"))

                }
                else {
                    if (key in tables){

                        val saveDataToDB = database?.let { SaveDataToDB(it,key) }
                        saveDataToDB?.execute(data.getJSONArray(key))

                    }
                }

            } catch (e: JSONException) {
                Log.e("SynchronizationModel", " exception is " + e.message)
            }

        }

        if(shouldSyncAgain){
            startSync()
        }

    }

    // A ViewModel is used only for its viewModelScope. A new instance is built for every "deletes"
    // key.
    class DeleteFromDB(private val database : SupportSQLiteDatabase) : ViewModel() {


        /**
         * Expects an object that maps table names to arrays of integer ids, for example
         * {"news":[3,7]}. A non-integer id throws out of this loop. Tables handled before that
         * point stay deleted, and the error is held in the Deferred from execute.
         */
        private fun deleteRecordsJson(deletions: JSONObject){

            val iterator: Iterator<String> = deletions.keys()

            while (iterator.hasNext()){

                val table = iterator.next()

                val ids = ArrayList<Int>()

                val idsJson = deletions.getJSONArray(table)

                for (idIndex in 0 until idsJson.length()) {
                    val id = idsJson.getInt(idIndex)
                    ids.add(id)
                }

                deleteRows(table,ids)

            }
        }
        private fun deleteRows(table: String, ids: ArrayList<Int>) {

            try {


                if(database.isOpen) {

                    // The ids are joined straight into the clause. With [3,7] it reads "id IN
                    // (3,7)", and the table name is used as given by the server.
                    val sqlConditions = "id IN (" + ids.joinToString(",") + ")"

                    // Any SQL error here is caught below and logged, and only this table's batch
                    // is lost.
                    database.delete(table, sqlConditions, null)

                }

            } catch (e: Exception) {


                e.printStackTrace()

                Log.w(
                    "SyncResult",
                    "Error " + e.message + " \n in:  DeleteRecords \n " + e.stackTraceToString()
                )

            }
        }

        private suspend fun deleteRecordsInBackground(deletions: JSONObject): Boolean {

            // Moves the row work off the scope's default dispatcher onto Dispatchers.IO. It yields
            // true whenever no exception escapes.
            return withContext(Dispatchers.IO) {

                deleteRecordsJson(deletions)

                true
            }
        }

        private fun beginDelete(){

        }

        private fun setDeleteResult(result: Boolean){

        }


        fun execute(deletions: JSONObject): Deferred<Unit> {

            return viewModelScope.async {

                beginDelete()

                val result = deleteRecordsInBackground(deletions)

                setDeleteResult(result)

            }

        }
    }



    // One instance handles one table's array and is built fresh for each table key in the reply.
    class SaveDataToDB(private val database : SupportSQLiteDatabase , private val table : String) : ViewModel() {


        /**
         * Returns true when at least one row matches. It uses the selection with bound arguments
         * and closes the cursor before returning.
         */
        private fun checkRowAvailability(table: String, database: SupportSQLiteDatabase?, selection: String, selectionArgs: Array<String>): Boolean {



             Log.w("SaveDataToDB" , "start checkRowAvailability")

            val query = "SELECT * FROM $table WHERE $selection"

            Log.d("SaveDataToDB",query)

            val cursor = database?.query(query, selectionArgs)

            val result = cursor?.count ?:0

            Log.v("SaveDataToDB","cursorCount: $result")

            cursor?.close()

            Log.w("SaveDataToDB" , "end checkRowAvailability")

            return result > 0
        }

    /**
     * Every JSON field becomes a column with the same name, so the reply's field names must match
     * the table's columns.
     */
    private fun toContentValues(data: JSONObject): ContentValues{

        val contentValues = ContentValues()

        val keys: Iterator<String> = data.keys()

        while (keys.hasNext()) {

            val key: String = keys.next()

            // An empty status string is stored as "0", so the column gets a zero instead of an
            // empty string. A JSON null is stored as NULL, every other field as its string form.
            if (data.isNull(key)) {
                contentValues.putNull(key)
            } else if (key == "status") {
                contentValues.put(
                    key, if (data.getString(key) == "") "0" else data.getString(
                        key
                    )
                )
            } else {
                contentValues.put(key, data.getString(key))
            }


        }

        return contentValues

    }

    private fun setSaveResult(result: Boolean) {}

    private fun beginSave(){


    }

   private fun upsertRow(table : String,data: ContentValues ){


        Log.v("SaveDataToDB" , "table: $table , data: $data")

        // The id is read back as a string and bound as the only argument of "id = ?".
        val selectionArgs = arrayOf(data.getAsString("id"))

        try {

                // A closed handle skips the record without any log entry.
                if(database.isOpen) {

                    // Existence is checked first, and then the row is either updated in place or
                    // inserted. A record with a new id becomes an insert and one with a known id
                    // becomes an update.
                    val rowAvailable =
                        checkRowAvailability(table, database, "id = ?", selectionArgs)

                    if (rowAvailable) {
                        // The update uses CONFLICT_REPLACE, so a unique-key clash with another row
                        // replaces that row instead of failing the update.
                        database.update(
                            table, SQLiteDatabase.CONFLICT_REPLACE, data, "id = ?", selectionArgs
                        )


                        Log.i(
                            "SaveDataToDB",
                            "SyncResult: updated  $table \n $data"
                        )


                    }
                    else {
                        database.insert(
                            table,
                            SQLiteDatabase.CONFLICT_REPLACE,
                            data
                        )


                        Log.i(
                            "SaveDataToDB",
                            "SyncResult: inserted  $table \n $data"
                        )


                    }
                }
            } catch (e: Exception) {


                e.printStackTrace()

                Log.w(
                    "SaveDataToDB",
                    "SyncResult: Error " + e.message + " \n in:  " + data + "  \n " + e.stackTraceToString()
                )

            }
    }

   /**
    * getJSONObject sits outside the try, so an element that is not an object ends the loop for the
    * rest of this array. Failures inside upsertRow are already caught there.
    */
   private fun saveRows(table: String, data: JSONArray) {

            for (j in 0 until data.length()) {
                val record = data.getJSONObject(j)

                val contentValues =toContentValues(record)

                try {
                    upsertRow(table,contentValues)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    private suspend fun saveRowsSuspend(array: JSONArray) : Boolean{

        return withContext(Dispatchers.IO) {

            // Writes go to the table this instance was created for.
            saveRows(getTable(),array)

            true
        }
    }

    fun execute(array: JSONArray): Deferred<Unit> {

        // The async block runs in viewModelScope. Callers receive the Deferred but do not wait for
        // it.
        return viewModelScope.async {

            beginSave()

            val result = saveRowsSuspend(array)

            setSaveResult(result)

        }

    }

    fun getTable(): String {
        return table
    }
}


    // Replaces the handle only for helpers created after this call. Foreign-key enforcement is not
    // changed on the new handle.
    fun initDatabase(context : Context){

        database = DatabaseHelper(context).writableDatabase

    }

    fun startSync(){

        Log.v(tag,"START SYNC")

        // Sent as the last_update body parameter so the server can send only what changed since
        // that point.
        val lastUpdate = KeyValueStore.getLastUpdate()

        Log.v(tag,"FROM Model -> lastUpdate: $lastUpdate")



            // Posts form parameters with a 30 000 ms timeout and reads the body as a string. The
            // callback receives either a result or an exception.
            Ion.with(TelroRo.instance)
                .load("$server/api/sync")
                .setTimeout(1000 * 30)
                .setBodyParameter("last_update", lastUpdate)
                .setBodyParameter("with_sync_again", "1")
                .setBodyParameter("version", versionCode.toString())
                .asString()
                .setCallback { exception, result ->

                    Log.v(tag,"result FromModel $result")

                    if (result != null) {

                        Log.v(tag,"result $result")

                        try {
                            // A body that is not valid JSON is logged and dropped, so no keys are
                            // applied and last_update is not advanced.
                            val data = JSONObject(result.toString())

                            // Routes the parsed reply and may start another pass through
                            // should_sync_again.
                            processResponse(data)

                        } catch (e: Exception) {
                            Log.w(tag, "sync response not applied", e)
                        }

                    }

                    // A failed request is only logged, and nothing else is changed.
                    if (exception != null) {

                        Log.v(tag,"exception $exception")
                    }

                }

    }
}
