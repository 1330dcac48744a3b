/*
 * Builds and manages a local Room database of ten tables, and hands out one DAO object per table
 * group. createOpenHelper wraps a delegate in a RoomOpenHelper and passes it as the callback to
 * the configured SQLite helper factory. The delegate's methods therefore run when the database
 * file is created, opened or checked against the expected layout. createInvalidationTracker names
 * the same ten tables so that data changes reach observers, and clearAllTables empties them all in
 * one transaction. Each getter builds its DAO under the instance lock on first use and passes this
 * database to the DAO's constructor.
 */
package com.briberio.nagarpalika.data.local.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CharterDao;
import app.data.dao.CharterQueries;
import app.data.dao.DownloadDao;
import app.data.dao.DownloadQueries;
import app.data.dao.EmergencyContactDao;
import app.data.dao.EmergencyContactQueries;
import app.data.dao.FamilyDataDao;
import app.data.dao.FamilyDataDaoImpl;
import app.data.dao.FamilyMemberDao;
import app.data.dao.FamilyMemberDaoImpl;
import app.data.dao.NoticeDao;
import app.data.dao.NoticeDaoImpl;
import app.data.dao.ProfileDao;
import app.data.dao.ProfileDaoImpl;
import app.data.dao.ProgramScheduleDao;
import app.data.dao.ProgramScheduleDaoImpl;
import app.data.dao.RefreshTimeDao;
import app.data.dao.RefreshTimeDaoImpl;
import app.data.dao.SyncStatusDao;
import app.data.dao.SyncStatusQueries;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Local database with ten tables. Table creation, dropping and layout checks live in the callback
 * handed to the open helper built in createOpenHelper(). Each DAO is created on first request and then kept in
 * its volatile field.
 */
public final class NagarpalikaDatabase_Impl extends NagarpalikaDatabase {
  /**
   * Set only by getEmergencyContactQueries(), which stores an EmergencyContactDao here; it stays
   * null until that first call.
   */
  public volatile EmergencyContactQueries emergencyContactQueries;

  /**
   * Holds the CharterDao built by getCharterQueries(); typed as the CharterQueries interface, so
   * callers see only that contract.
   */
  public volatile CharterQueries charterQueries;

  /**
   * Filled by getRefreshTimeDao() with a RefreshTimeDaoImpl.
   */
  public volatile RefreshTimeDao refreshTimeDao;

  /**
   * Filled by getProgramScheduleDao() with a ProgramScheduleDaoImpl.
   */
  public volatile ProgramScheduleDao programScheduleDao;

  /**
   * Filled by getNoticeDao() with a NoticeDaoImpl.
   */
  public volatile NoticeDao noticeDao;

  /**
   * Holds the DownloadDao built by getDownloadQueries().
   */
  public volatile DownloadQueries downloadQueries;

  /**
   * Filled by getProfileDao() with a ProfileDaoImpl.
   */
  public volatile ProfileDao profileDao;

  /**
   * Filled by getFamilyDataDao() with a FamilyDataDaoImpl.
   */
  public volatile FamilyDataDao familyDataDao;

  /**
   * Filled by getFamilyMemberDao() with a FamilyMemberDaoImpl.
   */
  public volatile FamilyMemberDao familyMemberDao;

  /**
   * Holds the SyncStatusDao built by getSyncStatusQueries().
   */
  public volatile SyncStatusQueries syncStatusQueries;

  /**
   * Builds the open helper from the given configuration. The callback's createAllTables creates
   * every table, dropAllTables drops them, and validateMigration verifies each table's layout
   * against what this class expects.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is created with schema version 1, and RoomOpenHelper compares that number with
    // the version stored in the file.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Builds the schema through RoomOpenHelper; IF NOT EXISTS keeps a repeated call from failing
      // on tables that are already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table except sync_status uses a caller-supplied primary key, so inserting a row
        // whose key already exists collides with the stored row instead of adding a new one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emergency_contact` (`id` INTEGER NOT NULL, `title` TEXT, `number` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charter_table` (`id` INTEGER NOT NULL, `title` TEXT, `duration` TEXT, `price` TEXT, `branch` TEXT, `officer` TEXT, `contactOfficer` TEXT, `description` TEXT, `createdAt` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_refresh` (`id` INTEGER NOT NULL, `dataInserted` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `program_schedule` (`id` INTEGER NOT NULL, `title` TEXT, `programDate` TEXT, `startTime` TEXT, `endTime` TEXT, `organizer` TEXT, `venue` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notice_table` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `createdAt` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_table` (`id` INTEGER NOT NULL, `pdfName` TEXT, `docName` TEXT, PRIMARY KEY(`id`))");
        // profile_data is keyed by a TEXT id, unlike the INTEGER keys above, so rows are matched
        // on exact string values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_data` (`id` TEXT NOT NULL, `name` TEXT, `designation` TEXT, `username` TEXT, `contact` TEXT, `email` TEXT, `filename` TEXT, `status` TEXT, `createdDate` TEXT, PRIMARY KEY(`id`))");
        // status and submit are NOT NULL with no default, so every insert must supply both;
        // entryDate is an INTEGER that may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_data` (`mainId` TEXT NOT NULL, `gpsLocation` TEXT, `houseNumber` TEXT, `mainMember` TEXT, `entryDate` INTEGER, `status` INTEGER NOT NULL, `submit` INTEGER NOT NULL, `totalMember` TEXT, PRIMARY KEY(`mainId`))");
        // mainId shares its name with family_data's key, but no foreign key is declared, so
        // deleting a family_data row leaves matching member rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_member` (`memberId` TEXT NOT NULL, `mainId` TEXT, `name` TEXT, `occupation` TEXT, `relation` TEXT, `education` TEXT, `dateOfBirth` TEXT, PRIMARY KEY(`memberId`))");
        // With AUTOINCREMENT, SQLite assigns ever-increasing ids and never reuses the id of a
        // deleted row; id is the only column the caller need not supply.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncDate` INTEGER, `status` INTEGER NOT NULL)");
        // room_master_table stores the identity string that RoomOpenHelper reads back on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single row, and the string written matches the
        // first identity string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a23274e303f0a12dc5e36b30f1d189d2\")");
      }

      // Drops the ten data tables but leaves room_master_table, so the stored identity row
      // survives until createAllTables replaces it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `emergency_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `charter_table`");
        _db.execSQL("DROP TABLE IF EXISTS `data_refresh`");
        _db.execSQL("DROP TABLE IF EXISTS `program_schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `notice_table`");
        _db.execSQL("DROP TABLE IF EXISTS `download_table`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_data`");
        _db.execSQL("DROP TABLE IF EXISTS `family_data`");
        _db.execSQL("DROP TABLE IF EXISTS `family_member`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_status`");
      }

      // Forwards creation to every registered callback in list order; mCallbacks is null when none
      // were registered, so it is checked first.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened; mDatabase is set first so the base class holds the
      // open handle before tracker setup and the registered callbacks run.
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

      // For each table, builds the expected columns with empty foreign-key and index sets, reads
      // the layout actually in the database and compares the two. The first mismatch throws, and
      // tables after it are not checked.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEmergencyContact = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, declared type, not-null and primary-key position: "id",
        // "INTEGER", true, 1 means a required column that is first in the key, while 0 marks a
        // column outside the key.
        _columnsEmergencyContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEmergencyContact.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsEmergencyContact.put("number", new TableInfo.Column("number", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmergencyContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmergencyContact = new TableInfo("emergency_contact", _columnsEmergencyContact, _foreignKeysEmergencyContact, _indicesEmergencyContact);
        final TableInfo _existingEmergencyContact = TableInfo.read(_db, "emergency_contact");
        // TableInfo equality covers columns, foreign keys and indices, so an extra index or a
        // changed nullability in the stored table also fails here, and the message prints both
        // layouts.
        if (! _infoEmergencyContact.equals(_existingEmergencyContact)) {
          throw new IllegalStateException("Migration didn't properly handle emergency_contact(com.briberio.nagarpalika.data.network.response.EmergencyContactResponse).\n"
                  + " Expected:\n" + _infoEmergencyContact + "\n"
                  + " Found:\n" + _existingEmergencyContact);
        }
        // The map is sized to the nine columns created for charter_table; names, types and
        // nullability must match that CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsCharterTable = new HashMap<String, TableInfo.Column>(9);
        _columnsCharterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCharterTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCharterTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsCharterTable.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsCharterTable.put("branch", new TableInfo.Column("branch", "TEXT", false, 0));
        _columnsCharterTable.put("officer", new TableInfo.Column("officer", "TEXT", false, 0));
        _columnsCharterTable.put("contactOfficer", new TableInfo.Column("contactOfficer", "TEXT", false, 0));
        _columnsCharterTable.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsCharterTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharterTable = new TableInfo("charter_table", _columnsCharterTable, _foreignKeysCharterTable, _indicesCharterTable);
        final TableInfo _existingCharterTable = TableInfo.read(_db, "charter_table");
        if (! _infoCharterTable.equals(_existingCharterTable)) {
          throw new IllegalStateException("Migration didn't properly handle charter_table(com.briberio.nagarpalika.data.network.response.CharterResponse).\n"
                  + " Expected:\n" + _infoCharterTable + "\n"
                  + " Found:\n" + _existingCharterTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDataRefresh = new HashMap<String, TableInfo.Column>(2);
        _columnsDataRefresh.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataRefresh.put("dataInserted", new TableInfo.Column("dataInserted", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataRefresh = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataRefresh = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataRefresh = new TableInfo("data_refresh", _columnsDataRefresh, _foreignKeysDataRefresh, _indicesDataRefresh);
        final TableInfo _existingDataRefresh = TableInfo.read(_db, "data_refresh");
        if (! _infoDataRefresh.equals(_existingDataRefresh)) {
          throw new IllegalStateException("Migration didn't properly handle data_refresh(com.briberio.nagarpalika.data.local.entity.RefreshTIme).\n"
                  + " Expected:\n" + _infoDataRefresh + "\n"
                  + " Found:\n" + _existingDataRefresh);
        }
        final HashMap<String, TableInfo.Column> _columnsProgramSchedule = new HashMap<String, TableInfo.Column>(8);
        _columnsProgramSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProgramSchedule.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsProgramSchedule.put("programDate", new TableInfo.Column("programDate", "TEXT", false, 0));
        _columnsProgramSchedule.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
        _columnsProgramSchedule.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0));
        _columnsProgramSchedule.put("organizer", new TableInfo.Column("organizer", "TEXT", false, 0));
        _columnsProgramSchedule.put("venue", new TableInfo.Column("venue", "TEXT", false, 0));
        _columnsProgramSchedule.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramSchedule = new TableInfo("program_schedule", _columnsProgramSchedule, _foreignKeysProgramSchedule, _indicesProgramSchedule);
        final TableInfo _existingProgramSchedule = TableInfo.read(_db, "program_schedule");
        if (! _infoProgramSchedule.equals(_existingProgramSchedule)) {
          throw new IllegalStateException("Migration didn't properly handle program_schedule(com.briberio.nagarpalika.data.network.response.ProgramsReponse).\n"
                  + " Expected:\n" + _infoProgramSchedule + "\n"
                  + " Found:\n" + _existingProgramSchedule);
        }
        final HashMap<String, TableInfo.Column> _columnsNoticeTable = new HashMap<String, TableInfo.Column>(4);
        _columnsNoticeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNoticeTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNoticeTable.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsNoticeTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoticeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoticeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoticeTable = new TableInfo("notice_table", _columnsNoticeTable, _foreignKeysNoticeTable, _indicesNoticeTable);
        final TableInfo _existingNoticeTable = TableInfo.read(_db, "notice_table");
        if (! _infoNoticeTable.equals(_existingNoticeTable)) {
          throw new IllegalStateException("Migration didn't properly handle notice_table(com.briberio.nagarpalika.data.network.response.NoticeResponse).\n"
                  + " Expected:\n" + _infoNoticeTable + "\n"
                  + " Found:\n" + _existingNoticeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadTable = new HashMap<String, TableInfo.Column>(3);
        _columnsDownloadTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDownloadTable.put("pdfName", new TableInfo.Column("pdfName", "TEXT", false, 0));
        _columnsDownloadTable.put("docName", new TableInfo.Column("docName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadTable = new TableInfo("download_table", _columnsDownloadTable, _foreignKeysDownloadTable, _indicesDownloadTable);
        final TableInfo _existingDownloadTable = TableInfo.read(_db, "download_table");
        if (! _infoDownloadTable.equals(_existingDownloadTable)) {
          throw new IllegalStateException("Migration didn't properly handle download_table(com.briberio.nagarpalika.data.local.entity.DownloadFile).\n"
                  + " Expected:\n" + _infoDownloadTable + "\n"
                  + " Found:\n" + _existingDownloadTable);
        }
        final HashMap<String, TableInfo.Column> _columnsProfileData = new HashMap<String, TableInfo.Column>(9);
        // The expected key here is TEXT, matching the CREATE statement; an INTEGER id in an
        // existing file would fail the check.
        _columnsProfileData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsProfileData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProfileData.put("designation", new TableInfo.Column("designation", "TEXT", false, 0));
        _columnsProfileData.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsProfileData.put("contact", new TableInfo.Column("contact", "TEXT", false, 0));
        _columnsProfileData.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsProfileData.put("filename", new TableInfo.Column("filename", "TEXT", false, 0));
        _columnsProfileData.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsProfileData.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileData = new TableInfo("profile_data", _columnsProfileData, _foreignKeysProfileData, _indicesProfileData);
        final TableInfo _existingProfileData = TableInfo.read(_db, "profile_data");
        if (! _infoProfileData.equals(_existingProfileData)) {
          throw new IllegalStateException("Migration didn't properly handle profile_data(com.briberio.nagarpalika.data.network.response.EmployeeDataResponse).\n"
                  + " Expected:\n" + _infoProfileData + "\n"
                  + " Found:\n" + _existingProfileData);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyData = new HashMap<String, TableInfo.Column>(8);
        _columnsFamilyData.put("mainId", new TableInfo.Column("mainId", "TEXT", true, 1));
        _columnsFamilyData.put("gpsLocation", new TableInfo.Column("gpsLocation", "TEXT", false, 0));
        _columnsFamilyData.put("houseNumber", new TableInfo.Column("houseNumber", "TEXT", false, 0));
        _columnsFamilyData.put("mainMember", new TableInfo.Column("mainMember", "TEXT", false, 0));
        _columnsFamilyData.put("entryDate", new TableInfo.Column("entryDate", "INTEGER", false, 0));
        // status and submit are marked not-null but carry key position 0, so they are required
        // without being part of the key.
        _columnsFamilyData.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsFamilyData.put("submit", new TableInfo.Column("submit", "INTEGER", true, 0));
        _columnsFamilyData.put("totalMember", new TableInfo.Column("totalMember", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyData = new TableInfo("family_data", _columnsFamilyData, _foreignKeysFamilyData, _indicesFamilyData);
        final TableInfo _existingFamilyData = TableInfo.read(_db, "family_data");
        if (! _infoFamilyData.equals(_existingFamilyData)) {
          throw new IllegalStateException("Migration didn't properly handle family_data(com.briberio.nagarpalika.data.local.entity.MainFormModel).\n"
                  + " Expected:\n" + _infoFamilyData + "\n"
                  + " Found:\n" + _existingFamilyData);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyMember = new HashMap<String, TableInfo.Column>(7);
        _columnsFamilyMember.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 1));
        // mainId is nullable with position 0 here, consistent with it being an ordinary column in
        // family_member.
        _columnsFamilyMember.put("mainId", new TableInfo.Column("mainId", "TEXT", false, 0));
        _columnsFamilyMember.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFamilyMember.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0));
        _columnsFamilyMember.put("relation", new TableInfo.Column("relation", "TEXT", false, 0));
        _columnsFamilyMember.put("education", new TableInfo.Column("education", "TEXT", false, 0));
        _columnsFamilyMember.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyMember = new TableInfo("family_member", _columnsFamilyMember, _foreignKeysFamilyMember, _indicesFamilyMember);
        final TableInfo _existingFamilyMember = TableInfo.read(_db, "family_member");
        if (! _infoFamilyMember.equals(_existingFamilyMember)) {
          throw new IllegalStateException("Migration didn't properly handle family_member(com.briberio.nagarpalika.data.local.entity.MemberEntryModel).\n"
                  + " Expected:\n" + _infoFamilyMember + "\n"
                  + " Found:\n" + _existingFamilyMember);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncStatus = new HashMap<String, TableInfo.Column>(3);
        // AUTOINCREMENT is not part of the compared column info; only type INTEGER, not-null and
        // key position 1 must match.
        _columnsSyncStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSyncStatus.put("syncDate", new TableInfo.Column("syncDate", "INTEGER", false, 0));
        _columnsSyncStatus.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncStatus = new TableInfo("sync_status", _columnsSyncStatus, _foreignKeysSyncStatus, _indicesSyncStatus);
        final TableInfo _existingSyncStatus = TableInfo.read(_db, "sync_status");
        if (! _infoSyncStatus.equals(_existingSyncStatus)) {
          throw new IllegalStateException("Migration didn't properly handle sync_status(com.briberio.nagarpalika.data.local.entity.SyncModel).\n"
                  + " Expected:\n" + _infoSyncStatus + "\n"
                  + " Found:\n" + _existingSyncStatus);
        }
      }
    }, "a23274e303f0a12dc5e36b30f1d189d2", "763cf116d0324491118309db43cb7128");
    // The context and name come from the configuration after the delegate is built, and they are
    // used only to build the SQLite configuration.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Building the SQLite configuration needs a context, so a missing one stops here with an
    // IllegalArgumentException before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper is registered as the callback, which is how SQLite create, open and
    // upgrade events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
    // The factory carried by the configuration decides which concrete helper implementation is
    // returned.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The table list must match the tables created above; a table left off would produce no change
    // notifications for observers of its data.
    return new InvalidationTracker(this, "emergency_contact", "charter_table", "data_refresh", "program_schedule", "notice_table", "download_table", "profile_data", "family_data", "family_member", "sync_status");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    // The writable handle is taken before the transaction begins because the checkpoint and VACUUM
    // in the finally block also use it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes commit together; if any throws, setTransactionSuccessful is skipped and
      // endTransaction rolls every one of them back.
      super.beginTransaction();
      // Only the data tables are emptied, so the identity row in room_master_table is kept.
      _db.execSQL("DELETE FROM `emergency_contact`");
      _db.execSQL("DELETE FROM `charter_table`");
      _db.execSQL("DELETE FROM `data_refresh`");
      _db.execSQL("DELETE FROM `program_schedule`");
      _db.execSQL("DELETE FROM `notice_table`");
      _db.execSQL("DELETE FROM `download_table`");
      _db.execSQL("DELETE FROM `profile_data`");
      _db.execSQL("DELETE FROM `family_data`");
      _db.execSQL("DELETE FROM `family_member`");
      _db.execSQL("DELETE FROM `sync_status`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // cleanup steps.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file; the returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // it is still open after endTransaction, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: a non-null volatile read returns without locking. Otherwise the second
   * check under the lock ensures that when two threads both saw null, only the first builds the
   * DAO and the second returns that same instance.
   */
  @Override
  public RefreshTimeDao getRefreshTimeDao() {
    if (refreshTimeDao != null) {
      return refreshTimeDao;
    } else {
      synchronized(this) {
        if(refreshTimeDao == null) {
          refreshTimeDao = new RefreshTimeDaoImpl(this);
        }
        return refreshTimeDao;
      }
    }
  }

  /**
   * Same lazy pattern as getRefreshTimeDao(); the object built is a DownloadDao, returned as
   * DownloadQueries.
   */
  @Override
  public DownloadQueries getDownloadQueries() {
    if (downloadQueries != null) {
      return downloadQueries;
    } else {
      synchronized(this) {
        if(downloadQueries == null) {
          downloadQueries = new DownloadDao(this);
        }
        return downloadQueries;
      }
    }
  }

  /**
   * Builds an EmergencyContactDao once, returned as EmergencyContactQueries, using the same lock
   * on this database instance.
   */
  @Override
  public EmergencyContactQueries getEmergencyContactQueries() {
    if (emergencyContactQueries != null) {
      return emergencyContactQueries;
    } else {
      synchronized(this) {
        if(emergencyContactQueries == null) {
          emergencyContactQueries = new EmergencyContactDao(this);
        }
        return emergencyContactQueries;
      }
    }
  }

  /**
   * Same lazy pattern; the field and return type are ProfileDao, while the instance built is a
   * ProfileDaoImpl.
   */
  @Override
  public ProfileDao getProfileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new ProfileDaoImpl(this);
        }
        return profileDao;
      }
    }
  }

  /**
   * All getters lock on this database, so the first call to one getter briefly blocks first calls
   * to the others.
   */
  @Override
  public FamilyDataDao getFamilyDataDao() {
    if (familyDataDao != null) {
      return familyDataDao;
    } else {
      synchronized(this) {
        if(familyDataDao == null) {
          familyDataDao = new FamilyDataDaoImpl(this);
        }
        return familyDataDao;
      }
    }
  }

  /**
   * Returns the FamilyMemberDaoImpl kept in familyMemberDao, constructing it under the lock only
   * when the field is still null.
   */
  @Override
  public FamilyMemberDao getFamilyMemberDao() {
    if (familyMemberDao != null) {
      return familyMemberDao;
    } else {
      synchronized(this) {
        if(familyMemberDao == null) {
          familyMemberDao = new FamilyMemberDaoImpl(this);
        }
        return familyMemberDao;
      }
    }
  }

  /**
   * Builds a NoticeDaoImpl on first use; later calls return the cached object without locking.
   */
  @Override
  public NoticeDao getNoticeDao() {
    if (noticeDao != null) {
      return noticeDao;
    } else {
      synchronized(this) {
        if(noticeDao == null) {
          noticeDao = new NoticeDaoImpl(this);
        }
        return noticeDao;
      }
    }
  }

  /**
   * Builds a ProgramScheduleDaoImpl on first use and caches it in programScheduleDao.
   */
  @Override
  public ProgramScheduleDao getProgramScheduleDao() {
    if (programScheduleDao != null) {
      return programScheduleDao;
    } else {
      synchronized(this) {
        if(programScheduleDao == null) {
          programScheduleDao = new ProgramScheduleDaoImpl(this);
        }
        return programScheduleDao;
      }
    }
  }

  /**
   * Builds a CharterDao once, returned as CharterQueries, via the same double-checked lock.
   */
  @Override
  public CharterQueries getCharterQueries() {
    if (charterQueries != null) {
      return charterQueries;
    } else {
      synchronized(this) {
        if(charterQueries == null) {
          charterQueries = new CharterDao(this);
        }
        return charterQueries;
      }
    }
  }

  /**
   * Builds a SyncStatusDao on first use, returned as SyncStatusQueries; later calls skip the lock.
   */
  @Override
  public SyncStatusQueries getSyncStatusQueries() {
    if (syncStatusQueries != null) {
      return syncStatusQueries;
    } else {
      synchronized(this) {
        if(syncStatusQueries == null) {
          syncStatusQueries = new SyncStatusDao(this);
        }
        return syncStatusQueries;
      }
    }
  }
}
