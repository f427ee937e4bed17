package com.telroro.telroro.models.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.ArticleDao;
import app.dao.ArticleDaoImpl;
import app.dao.ArticleDao2;
import app.dao.ArticleDao2Impl;
import app.dao.CommercialMedicineDao;
import app.dao.CommercialMedicineDaoImpl;
import app.dao.ScientificMedicineDao;
import app.dao.ScientificMedicineDaoImpl;
import app.dao.CompanyDao;
import app.dao.CompanyDaoImpl;
import app.dao.DrugCategoryDao;
import app.dao.DrugCategoryDaoImpl;
import app.dao.EstablishmentDao;
import app.dao.EstablishmentDaoImpl;
import app.dao.GovernorateDao;
import app.dao.GovernorateDaoImpl;
import app.dao.VideoDao;
import app.dao.VideoDaoImpl;
import app.dao.SupportEstablishmentDao;
import app.dao.SupportEstablishmentDaoImpl;
import app.dao.SpecialtyDao;
import app.dao.SpecialtyDaoImpl;
import app.dao.TermDao;
import app.dao.TermDaoImpl;
import app.dao.ResearchDao;
import app.dao.ResearchDaoImpl;
import app.dao.ImageDao;
import app.dao.ImageDaoImpl;

/**
 * The Room implementation of AppDatabase, written out as Room generates it. Every table has an
 * INTEGER primary key id; the columns are those the DAOs read and the sync writes by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ArticleDao _articleDao;
  private volatile ArticleDao2 _articleDao2;
  private volatile CommercialMedicineDao _commercialMedicineDao;
  private volatile ScientificMedicineDao _scientificMedicineDao;
  private volatile CompanyDao _companyDao;
  private volatile DrugCategoryDao _drugCategoryDao;
  private volatile EstablishmentDao _establishmentDao;
  private volatile GovernorateDao _governorateDao;
  private volatile VideoDao _videoDao;
  private volatile SupportEstablishmentDao _supportEstablishmentDao;
  private volatile SpecialtyDao _specialtyDao;
  private volatile TermDao _termDao;
  private volatile ResearchDao _researchDao;
  private volatile ImageDao _imageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `governorates` (`id` INTEGER NOT NULL, `name` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `specialties` (`id` INTEGER NOT NULL, `name` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_categories` (`id` INTEGER NOT NULL, `name` TEXT, `main_category_id` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scientific_medicines` (`id` INTEGER NOT NULL, `category_id` INTEGER, `name` TEXT, `company_name` TEXT, `info` TEXT, `chemical_composition` TEXT, `storage` TEXT, `usages` TEXT, `contraindications` TEXT, `effects` TEXT, `precautions` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_manufacturers` (`id` INTEGER NOT NULL, `arabic_name` TEXT, `english_name` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commercial_medicines` (`id` INTEGER NOT NULL, `parent_id` INTEGER, `manufacturer_id` INTEGER, `company_id` INTEGER, `arabic_name` TEXT, `english_name` TEXT, `info` TEXT, `drug_form` TEXT, `created_at` TEXT, `updated_at` TEXT, `package_insert` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `support_establishments` (`id` INTEGER NOT NULL, `type` INTEGER, `supervisor` TEXT, `certificate` TEXT, `divisions` TEXT, `services` TEXT, `working_hours` TEXT, `governorate_id` INTEGER, `user_id` INTEGER, `name` TEXT, `address` TEXT, `website` TEXT, `email` TEXT, `phone` TEXT, `lng` REAL, `lat` REAL, `whatsapp` TEXT, `facebook` TEXT, `twitter` TEXT, `google_plus` TEXT, `numeric_order` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `companies` (`id` INTEGER NOT NULL, `doctor` TEXT, `position` TEXT, `working_hours` TEXT, `info` TEXT, `governorate_id` INTEGER, `user_id` INTEGER, `name` TEXT, `address` TEXT, `website` TEXT, `email` TEXT, `phone` TEXT, `lng` REAL, `lat` REAL, `whatsapp` TEXT, `facebook` TEXT, `twitter` TEXT, `google_plus` TEXT, `numeric_order` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `establishments` (`id` INTEGER NOT NULL, `major_id` INTEGER, `type` INTEGER, `supervisor` TEXT, `position` TEXT, `working_hours` TEXT, `info` TEXT, `governorate_id` INTEGER, `user_id` INTEGER, `name` TEXT, `address` TEXT, `website` TEXT, `email` TEXT, `phone` TEXT, `lng` REAL, `lat` REAL, `whatsapp` TEXT, `facebook` TEXT, `twitter` TEXT, `google_plus` TEXT, `numeric_order` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER NOT NULL, `creator_id` INTEGER, `major_id` INTEGER, `title` TEXT, `body` TEXT, `approved` INTEGER, `featured` INTEGER, `status` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` INTEGER NOT NULL, `creator_id` INTEGER, `major_id` INTEGER, `title` TEXT, `body` TEXT, `approved` INTEGER, `featured` INTEGER, `status` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crews` (`id` INTEGER NOT NULL, `establishment_id` INTEGER, `specialty_id` INTEGER, `name` TEXT, `certificate` TEXT, `phone` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `title` TEXT, `creator_id` INTEGER, `major_id` INTEGER, `type` INTEGER, `url` TEXT, `status` INTEGER, `featured` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `status` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `terms` (`id` INTEGER NOT NULL, `major_id` INTEGER, `title` TEXT, `summary` TEXT, `body` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `researches` (`id` INTEGER NOT NULL, `title` TEXT, `approved` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39c3a509193a9d8860a2625c591849c4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `governorates`");
        _db.execSQL("DROP TABLE IF EXISTS `specialties`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `scientific_medicines`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_manufacturers`");
        _db.execSQL("DROP TABLE IF EXISTS `commercial_medicines`");
        _db.execSQL("DROP TABLE IF EXISTS `support_establishments`");
        _db.execSQL("DROP TABLE IF EXISTS `companies`");
        _db.execSQL("DROP TABLE IF EXISTS `establishments`");
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `articles`");
        _db.execSQL("DROP TABLE IF EXISTS `crews`");
        _db.execSQL("DROP TABLE IF EXISTS `videos`");
        _db.execSQL("DROP TABLE IF EXISTS `images`");
        _db.execSQL("DROP TABLE IF EXISTS `ads`");
        _db.execSQL("DROP TABLE IF EXISTS `terms`");
        _db.execSQL("DROP TABLE IF EXISTS `researches`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGovernorates = new HashMap<String, TableInfo.Column>(4);
        _columnsGovernorates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGovernorates.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGovernorates.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGovernorates.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGovernorates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGovernorates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGovernorates = new TableInfo("governorates", _columnsGovernorates, _foreignKeysGovernorates, _indicesGovernorates);
        final TableInfo _existingGovernorates = TableInfo.read(_db, "governorates");
        if (! _infoGovernorates.equals(_existingGovernorates)) {
          return new RoomOpenHelper.ValidationResult(false, "governorates.\n"
                  + " Expected:\n" + _infoGovernorates + "\n"
                  + " Found:\n" + _existingGovernorates);
        }
        final HashMap<String, TableInfo.Column> _columnsSpecialties = new HashMap<String, TableInfo.Column>(4);
        _columnsSpecialties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialties.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialties.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialties.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialties = new TableInfo("specialties", _columnsSpecialties, _foreignKeysSpecialties, _indicesSpecialties);
        final TableInfo _existingSpecialties = TableInfo.read(_db, "specialties");
        if (! _infoSpecialties.equals(_existingSpecialties)) {
          return new RoomOpenHelper.ValidationResult(false, "specialties.\n"
                  + " Expected:\n" + _infoSpecialties + "\n"
                  + " Found:\n" + _existingSpecialties);
        }
        final HashMap<String, TableInfo.Column> _columnsDrugCategories = new HashMap<String, TableInfo.Column>(5);
        _columnsDrugCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugCategories.put("main_category_id", new TableInfo.Column("main_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugCategories.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugCategories.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugCategories = new TableInfo("drug_categories", _columnsDrugCategories, _foreignKeysDrugCategories, _indicesDrugCategories);
        final TableInfo _existingDrugCategories = TableInfo.read(_db, "drug_categories");
        if (! _infoDrugCategories.equals(_existingDrugCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "drug_categories.\n"
                  + " Expected:\n" + _infoDrugCategories + "\n"
                  + " Found:\n" + _existingDrugCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsScientificMedicines = new HashMap<String, TableInfo.Column>(13);
        _columnsScientificMedicines.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("chemical_composition", new TableInfo.Column("chemical_composition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("storage", new TableInfo.Column("storage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("usages", new TableInfo.Column("usages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("contraindications", new TableInfo.Column("contraindications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("effects", new TableInfo.Column("effects", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("precautions", new TableInfo.Column("precautions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScientificMedicines.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScientificMedicines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScientificMedicines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScientificMedicines = new TableInfo("scientific_medicines", _columnsScientificMedicines, _foreignKeysScientificMedicines, _indicesScientificMedicines);
        final TableInfo _existingScientificMedicines = TableInfo.read(_db, "scientific_medicines");
        if (! _infoScientificMedicines.equals(_existingScientificMedicines)) {
          return new RoomOpenHelper.ValidationResult(false, "scientific_medicines.\n"
                  + " Expected:\n" + _infoScientificMedicines + "\n"
                  + " Found:\n" + _existingScientificMedicines);
        }
        final HashMap<String, TableInfo.Column> _columnsDrugManufacturers = new HashMap<String, TableInfo.Column>(5);
        _columnsDrugManufacturers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugManufacturers.put("arabic_name", new TableInfo.Column("arabic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugManufacturers.put("english_name", new TableInfo.Column("english_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugManufacturers.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugManufacturers.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugManufacturers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugManufacturers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugManufacturers = new TableInfo("drug_manufacturers", _columnsDrugManufacturers, _foreignKeysDrugManufacturers, _indicesDrugManufacturers);
        final TableInfo _existingDrugManufacturers = TableInfo.read(_db, "drug_manufacturers");
        if (! _infoDrugManufacturers.equals(_existingDrugManufacturers)) {
          return new RoomOpenHelper.ValidationResult(false, "drug_manufacturers.\n"
                  + " Expected:\n" + _infoDrugManufacturers + "\n"
                  + " Found:\n" + _existingDrugManufacturers);
        }
        final HashMap<String, TableInfo.Column> _columnsCommercialMedicines = new HashMap<String, TableInfo.Column>(11);
        _columnsCommercialMedicines.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("arabic_name", new TableInfo.Column("arabic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("english_name", new TableInfo.Column("english_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("drug_form", new TableInfo.Column("drug_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommercialMedicines.put("package_insert", new TableInfo.Column("package_insert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommercialMedicines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommercialMedicines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommercialMedicines = new TableInfo("commercial_medicines", _columnsCommercialMedicines, _foreignKeysCommercialMedicines, _indicesCommercialMedicines);
        final TableInfo _existingCommercialMedicines = TableInfo.read(_db, "commercial_medicines");
        if (! _infoCommercialMedicines.equals(_existingCommercialMedicines)) {
          return new RoomOpenHelper.ValidationResult(false, "commercial_medicines.\n"
                  + " Expected:\n" + _infoCommercialMedicines + "\n"
                  + " Found:\n" + _existingCommercialMedicines);
        }
        final HashMap<String, TableInfo.Column> _columnsSupportEstablishments = new HashMap<String, TableInfo.Column>(23);
        _columnsSupportEstablishments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("supervisor", new TableInfo.Column("supervisor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("certificate", new TableInfo.Column("certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("divisions", new TableInfo.Column("divisions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("working_hours", new TableInfo.Column("working_hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("governorate_id", new TableInfo.Column("governorate_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("whatsapp", new TableInfo.Column("whatsapp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("google_plus", new TableInfo.Column("google_plus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("numeric_order", new TableInfo.Column("numeric_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportEstablishments.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportEstablishments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportEstablishments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportEstablishments = new TableInfo("support_establishments", _columnsSupportEstablishments, _foreignKeysSupportEstablishments, _indicesSupportEstablishments);
        final TableInfo _existingSupportEstablishments = TableInfo.read(_db, "support_establishments");
        if (! _infoSupportEstablishments.equals(_existingSupportEstablishments)) {
          return new RoomOpenHelper.ValidationResult(false, "support_establishments.\n"
                  + " Expected:\n" + _infoSupportEstablishments + "\n"
                  + " Found:\n" + _existingSupportEstablishments);
        }
        final HashMap<String, TableInfo.Column> _columnsCompanies = new HashMap<String, TableInfo.Column>(21);
        _columnsCompanies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("doctor", new TableInfo.Column("doctor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("working_hours", new TableInfo.Column("working_hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("governorate_id", new TableInfo.Column("governorate_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("whatsapp", new TableInfo.Column("whatsapp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("google_plus", new TableInfo.Column("google_plus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("numeric_order", new TableInfo.Column("numeric_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanies = new TableInfo("companies", _columnsCompanies, _foreignKeysCompanies, _indicesCompanies);
        final TableInfo _existingCompanies = TableInfo.read(_db, "companies");
        if (! _infoCompanies.equals(_existingCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "companies.\n"
                  + " Expected:\n" + _infoCompanies + "\n"
                  + " Found:\n" + _existingCompanies);
        }
        final HashMap<String, TableInfo.Column> _columnsEstablishments = new HashMap<String, TableInfo.Column>(23);
        _columnsEstablishments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("major_id", new TableInfo.Column("major_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("supervisor", new TableInfo.Column("supervisor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("working_hours", new TableInfo.Column("working_hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("governorate_id", new TableInfo.Column("governorate_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("whatsapp", new TableInfo.Column("whatsapp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("google_plus", new TableInfo.Column("google_plus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("numeric_order", new TableInfo.Column("numeric_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstablishments.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstablishments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstablishments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstablishments = new TableInfo("establishments", _columnsEstablishments, _foreignKeysEstablishments, _indicesEstablishments);
        final TableInfo _existingEstablishments = TableInfo.read(_db, "establishments");
        if (! _infoEstablishments.equals(_existingEstablishments)) {
          return new RoomOpenHelper.ValidationResult(false, "establishments.\n"
                  + " Expected:\n" + _infoEstablishments + "\n"
                  + " Found:\n" + _existingEstablishments);
        }
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(10);
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("creator_id", new TableInfo.Column("creator_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("major_id", new TableInfo.Column("major_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("approved", new TableInfo.Column("approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (! _infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news.\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        final HashMap<String, TableInfo.Column> _columnsArticles = new HashMap<String, TableInfo.Column>(10);
        _columnsArticles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("creator_id", new TableInfo.Column("creator_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("major_id", new TableInfo.Column("major_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("approved", new TableInfo.Column("approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticles = new TableInfo("articles", _columnsArticles, _foreignKeysArticles, _indicesArticles);
        final TableInfo _existingArticles = TableInfo.read(_db, "articles");
        if (! _infoArticles.equals(_existingArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "articles.\n"
                  + " Expected:\n" + _infoArticles + "\n"
                  + " Found:\n" + _existingArticles);
        }
        final HashMap<String, TableInfo.Column> _columnsCrews = new HashMap<String, TableInfo.Column>(8);
        _columnsCrews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrews.put("establishment_id", new TableInfo.Column("establishment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrews.put("specialty_id", new TableInfo.Column("specialty_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrews.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrews.put("certificate", new TableInfo.Column("certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrews.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrews.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrews.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrews = new TableInfo("crews", _columnsCrews, _foreignKeysCrews, _indicesCrews);
        final TableInfo _existingCrews = TableInfo.read(_db, "crews");
        if (! _infoCrews.equals(_existingCrews)) {
          return new RoomOpenHelper.ValidationResult(false, "crews.\n"
                  + " Expected:\n" + _infoCrews + "\n"
                  + " Found:\n" + _existingCrews);
        }
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(10);
        _columnsVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("creator_id", new TableInfo.Column("creator_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("major_id", new TableInfo.Column("major_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "videos");
        if (! _infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "videos.\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(6);
        _columnsImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(_db, "images");
        if (! _infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "images.\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        final HashMap<String, TableInfo.Column> _columnsAds = new HashMap<String, TableInfo.Column>(1);
        _columnsAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAds = new TableInfo("ads", _columnsAds, _foreignKeysAds, _indicesAds);
        final TableInfo _existingAds = TableInfo.read(_db, "ads");
        if (! _infoAds.equals(_existingAds)) {
          return new RoomOpenHelper.ValidationResult(false, "ads.\n"
                  + " Expected:\n" + _infoAds + "\n"
                  + " Found:\n" + _existingAds);
        }
        final HashMap<String, TableInfo.Column> _columnsTerms = new HashMap<String, TableInfo.Column>(7);
        _columnsTerms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("major_id", new TableInfo.Column("major_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerms = new TableInfo("terms", _columnsTerms, _foreignKeysTerms, _indicesTerms);
        final TableInfo _existingTerms = TableInfo.read(_db, "terms");
        if (! _infoTerms.equals(_existingTerms)) {
          return new RoomOpenHelper.ValidationResult(false, "terms.\n"
                  + " Expected:\n" + _infoTerms + "\n"
                  + " Found:\n" + _existingTerms);
        }
        final HashMap<String, TableInfo.Column> _columnsResearches = new HashMap<String, TableInfo.Column>(5);
        _columnsResearches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResearches.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResearches.put("approved", new TableInfo.Column("approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResearches.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResearches.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResearches = new TableInfo("researches", _columnsResearches, _foreignKeysResearches, _indicesResearches);
        final TableInfo _existingResearches = TableInfo.read(_db, "researches");
        if (! _infoResearches.equals(_existingResearches)) {
          return new RoomOpenHelper.ValidationResult(false, "researches.\n"
                  + " Expected:\n" + _infoResearches + "\n"
                  + " Found:\n" + _existingResearches);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "39c3a509193a9d8860a2625c591849c4", "39c3a509193a9d8860a2625c591849c4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "governorates","specialties","drug_categories","scientific_medicines","drug_manufacturers","commercial_medicines","support_establishments","companies","establishments","news","articles","crews","videos","images","ads","terms","researches");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `governorates`");
      _db.execSQL("DELETE FROM `specialties`");
      _db.execSQL("DELETE FROM `drug_categories`");
      _db.execSQL("DELETE FROM `scientific_medicines`");
      _db.execSQL("DELETE FROM `drug_manufacturers`");
      _db.execSQL("DELETE FROM `commercial_medicines`");
      _db.execSQL("DELETE FROM `support_establishments`");
      _db.execSQL("DELETE FROM `companies`");
      _db.execSQL("DELETE FROM `establishments`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `articles`");
      _db.execSQL("DELETE FROM `crews`");
      _db.execSQL("DELETE FROM `videos`");
      _db.execSQL("DELETE FROM `images`");
      _db.execSQL("DELETE FROM `ads`");
      _db.execSQL("DELETE FROM `terms`");
      _db.execSQL("DELETE FROM `researches`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArticleDao.class, ArticleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDao2.class, ArticleDao2Impl.getRequiredConverters());
    _typeConvertersMap.put(CommercialMedicineDao.class, CommercialMedicineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScientificMedicineDao.class, ScientificMedicineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CompanyDao.class, CompanyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DrugCategoryDao.class, DrugCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EstablishmentDao.class, EstablishmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GovernorateDao.class, GovernorateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SupportEstablishmentDao.class, SupportEstablishmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SpecialtyDao.class, SpecialtyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TermDao.class, TermDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ResearchDao.class, ResearchDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ArticleDao getArticleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDaoImpl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public ArticleDao2 getArticleDao2() {
    if (_articleDao2 != null) {
      return _articleDao2;
    } else {
      synchronized(this) {
        if(_articleDao2 == null) {
          _articleDao2 = new ArticleDao2Impl(this);
        }
        return _articleDao2;
      }
    }
  }

  @Override
  public CommercialMedicineDao getCommercialMedicineDao() {
    if (_commercialMedicineDao != null) {
      return _commercialMedicineDao;
    } else {
      synchronized(this) {
        if(_commercialMedicineDao == null) {
          _commercialMedicineDao = new CommercialMedicineDaoImpl(this);
        }
        return _commercialMedicineDao;
      }
    }
  }

  @Override
  public ScientificMedicineDao getMedicineDao() {
    if (_scientificMedicineDao != null) {
      return _scientificMedicineDao;
    } else {
      synchronized(this) {
        if(_scientificMedicineDao == null) {
          _scientificMedicineDao = new ScientificMedicineDaoImpl(this);
        }
        return _scientificMedicineDao;
      }
    }
  }

  @Override
  public CompanyDao getCompanyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDaoImpl(this);
        }
        return _companyDao;
      }
    }
  }

  @Override
  public DrugCategoryDao getDrugCategoryDao() {
    if (_drugCategoryDao != null) {
      return _drugCategoryDao;
    } else {
      synchronized(this) {
        if(_drugCategoryDao == null) {
          _drugCategoryDao = new DrugCategoryDaoImpl(this);
        }
        return _drugCategoryDao;
      }
    }
  }

  @Override
  public EstablishmentDao getEstablishmentDao() {
    if (_establishmentDao != null) {
      return _establishmentDao;
    } else {
      synchronized(this) {
        if(_establishmentDao == null) {
          _establishmentDao = new EstablishmentDaoImpl(this);
        }
        return _establishmentDao;
      }
    }
  }

  @Override
  public GovernorateDao getGovernorateDao() {
    if (_governorateDao != null) {
      return _governorateDao;
    } else {
      synchronized(this) {
        if(_governorateDao == null) {
          _governorateDao = new GovernorateDaoImpl(this);
        }
        return _governorateDao;
      }
    }
  }

  @Override
  public VideoDao getVideoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public SupportEstablishmentDao getSupportEstablishmentDao() {
    if (_supportEstablishmentDao != null) {
      return _supportEstablishmentDao;
    } else {
      synchronized(this) {
        if(_supportEstablishmentDao == null) {
          _supportEstablishmentDao = new SupportEstablishmentDaoImpl(this);
        }
        return _supportEstablishmentDao;
      }
    }
  }

  @Override
  public SpecialtyDao getSpecialtyDao() {
    if (_specialtyDao != null) {
      return _specialtyDao;
    } else {
      synchronized(this) {
        if(_specialtyDao == null) {
          _specialtyDao = new SpecialtyDaoImpl(this);
        }
        return _specialtyDao;
      }
    }
  }

  @Override
  public TermDao getTermDao() {
    if (_termDao != null) {
      return _termDao;
    } else {
      synchronized(this) {
        if(_termDao == null) {
          _termDao = new TermDaoImpl(this);
        }
        return _termDao;
      }
    }
  }

  @Override
  public ResearchDao getResearchDao() {
    if (_researchDao != null) {
      return _researchDao;
    } else {
      synchronized(this) {
        if(_researchDao == null) {
          _researchDao = new ResearchDaoImpl(this);
        }
        return _researchDao;
      }
    }
  }

  @Override
  public ImageDao getImageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDaoImpl(this);
        }
        return _imageDao;
      }
    }
  }
}
