package com.telroro.telroro.models.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.ArticleDao
import app.dao.NewsDao
import app.dao.CommercialMedicineDao
import app.dao.CompanyDao
import app.dao.DrugCategoryDao
import app.dao.EstablishmentDao
import app.dao.GovernorateDao
import app.dao.ImageDao
import app.dao.ResearchDao
import app.dao.ScientificMedicineDao
import app.dao.SpecialtyDao
import app.dao.SupportEstablishmentDao
import app.dao.TermDao
import app.dao.VideoDao

/**
 * The local database, kept in sync with the server. Its implementation, AppDatabase_Impl, is
 * written out the way Room generates it.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getArticleDao(): ArticleDao

    /** News. */
    abstract fun getNewsDao(): NewsDao

    abstract fun getCommercialMedicineDao(): CommercialMedicineDao

    /** Scientific medicines. */
    abstract fun getMedicineDao(): ScientificMedicineDao

    abstract fun getCompanyDao(): CompanyDao

    abstract fun getDrugCategoryDao(): DrugCategoryDao

    abstract fun getEstablishmentDao(): EstablishmentDao

    abstract fun getGovernorateDao(): GovernorateDao

    abstract fun getVideoDao(): VideoDao

    abstract fun getSupportEstablishmentDao(): SupportEstablishmentDao

    abstract fun getSpecialtyDao(): SpecialtyDao

    abstract fun getTermDao(): TermDao

    abstract fun getResearchDao(): ResearchDao

    abstract fun getImageDao(): ImageDao

    companion object {
        /** The file under the app's databases folder, and the bundled copy's name in assets. */
        const val DATABASE_NAME = "telroro.db"

        /**
         * Both fields are only touched inside the synchronized getInstance. databaseContext
         * records which application the open database belongs to.
         */
        private var database: AppDatabase? = null
        private var databaseContext: Context? = null

        /**
         * One database per application; a new application (a new process, or a new test) gets its
         * own.
         */
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            val appContext = context.applicationContext
            // Contexts are compared by identity. The old database is closed first, so its
            // connection is released before a new one opens the same file.
            if (database == null || databaseContext !== appContext) {
                database?.close()
                // The builder adds no migrations. A file whose schema version differs from the one
                // in AppDatabase_Impl fails to open.
                database = Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME).build()
                databaseContext = appContext
            }
            // Not null here, because the branch above sets it whenever it was null.
            return database!!
        }
    }
}
