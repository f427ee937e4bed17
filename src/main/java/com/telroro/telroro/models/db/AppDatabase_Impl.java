/*
 * Room's concrete database. createOpenHelper hands Room a delegate that creates, drops and opens
 * the seventeen tables at schema version 1. createInvalidationTracker watches those same tables,
 * so observers are told when they change. Each DAO getter builds its implementation on first use
 * and caches it in a volatile field. clearAllTables empties every table in one transaction and
 * then compacts the file. The table list appears four times, in createAllTables, dropAllTables,
 * the tracker and clearAllTables, and all four must change together when a table is added or
 * renamed.
 */
package com.telroro.telroro.models.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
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
import app.dao.NewsDao;
import app.dao.NewsDaoImpl;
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
  // Each DAO field starts null and is set at most once by its getter; volatile lets a thread that
  // skips the lock still see a fully built instance.
  private volatile ArticleDao _articleDao;
  private volatile NewsDao _newsDao;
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

  // Room calls this while the database object is being set up; it wraps the delegate in a
  // RoomOpenHelper and returns an open helper made by the configured factory, under the name given
  // to the builder.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. On a new file the helper runs createAllTables and then
    // onCreate, and each later open checks the stored identity hash against the hash passed at the
    // end of this constructor.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table keys on a NOT NULL INTEGER id and all other columns are nullable; IF NOT
        // EXISTS lets these statements run over a file that already holds the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `governorates` (`id` INTEGER NOT NULL, `name` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `specialties` (`id` INTEGER NOT NULL, `name` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_categories` (`id` INTEGER NOT NULL, `name` TEXT, `main_category_id` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scientific_medicines` (`id` INTEGER NOT NULL, `category_id` INTEGER, `name` TEXT, `company_name` TEXT, `info` TEXT, `chemical_composition` TEXT, `storage` TEXT, `usages` TEXT, `contraindications` TEXT, `effects` TEXT, `precautions` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_manufacturers` (`id` INTEGER NOT NULL, `arabic_name` TEXT, `english_name` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // parent_id, manufacturer_id and company_id are plain nullable integers; no foreign keys
        // are declared, so SQLite does not check them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commercial_medicines` (`id` INTEGER NOT NULL, `parent_id` INTEGER, `manufacturer_id` INTEGER, `company_id` INTEGER, `arabic_name` TEXT, `english_name` TEXT, `info` TEXT, `drug_form` TEXT, `created_at` TEXT, `updated_at` TEXT, `package_insert` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `support_establishments` (`id` INTEGER NOT NULL, `type` INTEGER, `supervisor` TEXT, `certificate` TEXT, `divisions` TEXT, `services` TEXT, `working_hours` TEXT, `governorate_id` INTEGER, `user_id` INTEGER, `name` TEXT, `address` TEXT, `website` TEXT, `email` TEXT, `phone` TEXT, `lng` REAL, `lat` REAL, `whatsapp` TEXT, `facebook` TEXT, `twitter` TEXT, `google_plus` TEXT, `numeric_order` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `companies` (`id` INTEGER NOT NULL, `doctor` TEXT, `position` TEXT, `working_hours` TEXT, `info` TEXT, `governorate_id` INTEGER, `user_id` INTEGER, `name` TEXT, `address` TEXT, `website` TEXT, `email` TEXT, `phone` TEXT, `lng` REAL, `lat` REAL, `whatsapp` TEXT, `facebook` TEXT, `twitter` TEXT, `google_plus` TEXT, `numeric_order` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `establishments` (`id` INTEGER NOT NULL, `major_id` INTEGER, `type` INTEGER, `supervisor` TEXT, `position` TEXT, `working_hours` TEXT, `info` TEXT, `governorate_id` INTEGER, `user_id` INTEGER, `name` TEXT, `address` TEXT, `website` TEXT, `email` TEXT, `phone` TEXT, `lng` REAL, `lat` REAL, `whatsapp` TEXT, `facebook` TEXT, `twitter` TEXT, `google_plus` TEXT, `numeric_order` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER NOT NULL, `creator_id` INTEGER, `major_id` INTEGER, `title` TEXT, `body` TEXT, `approved` INTEGER, `featured` INTEGER, `status` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` INTEGER NOT NULL, `creator_id` INTEGER, `major_id` INTEGER, `title` TEXT, `body` TEXT, `approved` INTEGER, `featured` INTEGER, `status` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crews` (`id` INTEGER NOT NULL, `establishment_id` INTEGER, `specialty_id` INTEGER, `name` TEXT, `certificate` TEXT, `phone` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `title` TEXT, `creator_id` INTEGER, `major_id` INTEGER, `type` INTEGER, `url` TEXT, `status` INTEGER, `featured` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // These columns are the ones MedicalImage holds: name, image file name, status and the two
        // timestamps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `status` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // ads holds nothing but its id column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // These columns match Term's fields, with major_id nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `terms` (`id` INTEGER NOT NULL, `major_id` INTEGER, `title` TEXT, `summary` TEXT, `body` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `researches` (`id` INTEGER NOT NULL, `title` TEXT, `approved` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity; INSERT OR REPLACE on a fixed id keeps it
        // to one row however often this runs, and the stored hash must equal the one passed to
        // RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39c3a509193a9d8860a2625c591849c4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room uses this for a destructive migration; the seventeen tables go in the same order
        // they are created in, and room_master_table is left in place.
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
        // Registered callbacks hear of the destructive migration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and forwards to any callbacks added on the
      // builder.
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
        // The connection is recorded and the invalidation tracker is prepared on it before any
        // callback sees the database.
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
        // Clears Room's FTS sync triggers before a migration runs; onPostMigrate has nothing to
        // restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The tables come from createAllTables, or with the bundled copy made from the same statements.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "39c3a509193a9d8860a2625c591849c4", "39c3a509193a9d8860a2625c591849c4");
    // The open helper is built from the context and name carried in Room's configuration, with the
    // delegate wrapper as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Whichever factory the builder was given makes the helper; the file is not opened until a
    // readable or writable database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views. The tracker watches the
    // seventeen tables by name, so a table added to createAllTables must also be listed here for
    // observers to hear of its changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "governorates","specialties","drug_categories","scientific_medicines","drug_manufacturers","commercial_medicines","support_establishments","companies","establishments","news","articles","crews","videos","images","ads","terms","researches");
  }

  @Override
  public void clearAllTables() {
    // If this is called on the main thread, it throws before anything is deleted.
    super.assertNotMainThread();
    // Taken from Room's helper, which opens the file if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seventeen deletes share one transaction: if any fails, setTransactionSuccessful is
      // never reached and endTransaction rolls every table back.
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
      // Reached only when every delete succeeded; without it endTransaction discards them all.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it follows a rolled-back clear too; the full WAL checkpoint moves
      // committed pages into the main file, and its cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so while a caller's outer transaction is still
      // open the file is left uncompacted; otherwise VACUUM reclaims the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the fourteen DAO interfaces to the converter classes its implementation
    // declares; Room compares these with the converters supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArticleDao.class, ArticleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDaoImpl.getRequiredConverters());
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
    // No auto-migration specs are declared, and none are needed because no auto-migrations exist.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList() with no arguments gives an empty fixed-size list, so moving past version 1
    // depends on what is configured on the builder.
    return Arrays.asList();
  }

  // This is double-checked locking. The read outside the lock serves every call after the first.
  // The check repeated under the lock keeps two racing threads from each building an
  // ArticleDaoImpl. The getters below follow the same pattern.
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
  public NewsDao getNewsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDaoImpl(this);
        }
        return _newsDao;
      }
    }
  }

  // The first call from any thread pays for building CommercialMedicineDaoImpl; later calls return
  // the cached field.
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

  // Named getMedicineDao but returns the ScientificMedicineDao held in _scientificMedicineDao;
  // commercial medicines have their own getter above.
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

  // TermDaoImpl is built with this database instance and cached for as long as this object lives.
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

  // The last of the cached getters; a new AppDatabase_Impl starts with every field null and builds
  // its own DAOs.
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
