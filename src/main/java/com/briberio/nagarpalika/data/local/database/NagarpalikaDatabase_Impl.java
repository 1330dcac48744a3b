package com.briberio.nagarpalika.data.local.database;

import android.content.Context;

import b.v.f_2;

import app.data.dao.CharterDao;
import app.data.dao.CharterQueries;
import app.data.dao.DownloadDao;
import app.data.dao.DownloadQueries;
import app.data.dao.EmergencyContactDao;
import app.data.dao.EmergencyContactQueries;
import app.data.dao.EntityDaoBase;
import app.data.dao.FamilyDataDao;
import app.data.dao.FamilyDataDaoImpl;
import app.data.dao.FamilyMemberDao;
import app.data.dao.FamilyMemberDaoImpl;
import app.data.dao.NoticeDao;
import app.data.dao.NoticeDaoImpl;
import app.data.dao.ProfileDaoImpl;
import com.app.nagarpalika.data.local.dao.ProgramScheduleDao;
import app.data.dao.ProgramScheduleDaoImpl;
import app.data.dao.RefreshTimeDao;
import app.data.dao.RefreshTimeDaoImpl;
import app.data.dao.SyncStatusDao;
import app.data.dao.SyncStatusQueries;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Local database with ten tables. Table creation, dropping and layout checks live in the callback
 * handed to the open helper built in a(). Each DAO is created on first request and then kept in
 * its volatile field.
 */
public final class NagarpalikaDatabase_Impl extends NagarpalikaDatabase {
  public volatile EmergencyContactQueries emergencyContactQueries;

  public volatile CharterQueries charterQueries;

  public volatile RefreshTimeDao refreshTimeDao;

  public volatile ProgramScheduleDao programScheduleDao;

  public volatile NoticeDao noticeDao;

  public volatile DownloadQueries downloadQueries;

  public volatile EntityDaoBase profileDao;

  public volatile FamilyDataDao familyDataDao;

  public volatile FamilyMemberDao familyMemberDao;

  public volatile SyncStatusQueries syncStatusQueries;

  /**
   * Builds the open helper from the given configuration. The callback's a creates every table, b
   * drops them, and c verifies each table's layout against what this class expects.
   */
  @Override
  public b.x.a.c_2 a(b.v.a_2 configuration) {
    final f_2 _openHelper = new f_2(configuration, new f_2.a_2(1) {
      @Override
      public void a(b.x.a.b_2 _db) {
        // Statements run directly on the wrapped SQLiteDatabase
        final b.x.a.g.a_2 _frameworkDb = (b.x.a.g.a_2) _db;
        // Every statement uses IF NOT EXISTS, so running this against a database that already has
        // a table leaves that table's columns as they are instead of failing. A changed column
        // layout is never applied to an existing table here. No table declares a foreign key, so
        // the creation order carries no dependency.
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `emergency_contact` (`id` INTEGER NOT NULL, `title` TEXT, `number` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `charter_table` (`id` INTEGER NOT NULL, `title` TEXT, `duration` TEXT, `price` TEXT, `branch` TEXT, `officer` TEXT, `contactOfficer` TEXT, `description` TEXT, `createdAt` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `data_refresh` (`id` INTEGER NOT NULL, `dataInserted` INTEGER, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `program_schedule` (`id` INTEGER NOT NULL, `title` TEXT, `programDate` TEXT, `startTime` TEXT, `endTime` TEXT, `organizer` TEXT, `venue` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `notice_table` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `createdAt` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `download_table` (`id` INTEGER NOT NULL, `pdfName` TEXT, `docName` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `profile_data` (`id` TEXT NOT NULL, `name` TEXT, `designation` TEXT, `username` TEXT, `contact` TEXT, `email` TEXT, `filename` TEXT, `status` TEXT, `createdDate` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `family_data` (`mainId` TEXT NOT NULL, `gpsLocation` TEXT, `houseNumber` TEXT, `mainMember` TEXT, `entryDate` INTEGER, `status` INTEGER NOT NULL, `submit` INTEGER NOT NULL, `totalMember` TEXT, PRIMARY KEY(`mainId`))");
        // family_member.mainId is nullable and has no foreign key to family_data. The database
        // therefore does not require a member's mainId to exist, and dropping or deleting
        // family_data rows leaves members in place.
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `family_member` (`memberId` TEXT NOT NULL, `mainId` TEXT, `name` TEXT, `occupation` TEXT, `relation` TEXT, `education` TEXT, `dateOfBirth` TEXT, PRIMARY KEY(`memberId`))");
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. sync_status is the only
        // table created with it; the others take whatever ids are inserted.
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `sync_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncDate` INTEGER, `status` INTEGER NOT NULL)");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row however often this
        // method runs. The hash literal is the same one passed to the open helper as its first
        // string after the callback, so keep the two identical.
        _frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a23274e303f0a12dc5e36b30f1d189d2\")");
      }

      @Override
      public void b(b.x.a.b_2 _db) {
        // The cast means any other implementation of b.x.a.b_2 passed in fails here with
        // ClassCastException. Table creation relies on the same cast.
        final b.x.a.g.a_2 _frameworkDb = (b.x.a.g.a_2) _db;
        // Only the ten entity tables are dropped; room_master_table and its row stay.
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `emergency_contact`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `charter_table`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `data_refresh`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `program_schedule`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `notice_table`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `download_table`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `profile_data`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `family_data`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `family_member`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `sync_status`");
      }

      // Tables are checked in a fixed order and the first mismatch throws, so tables after it are
      // never compared in that run.
      @Override
      public void c(b.x.a.b_2 _db) {
        // Each block builds the expected layout of one table and compares it with the one built
        // from `_db` for that table name. Any difference throws IllegalStateException with both
        // layouts in the message. Each column entry must match its CREATE statement above: the
        // boolean mirrors NOT NULL, and the integer is the column's position in the primary key (1
        // for the single key column, 0 otherwise). For example, `status` in family_data is created
        // INTEGER NOT NULL, so its entry is ("status", "INTEGER", true, 0). Editing only one side
        // makes this comparison fail.
        final HashMap<String, b.v.j.a_2.a_3> _columnsEmergencyContact = new HashMap<String, b.v.j.a_2.a_3>(3);
        _columnsEmergencyContact.put("id", new b.v.j.a_2.a_3("id", "INTEGER", true, 1));
        _columnsEmergencyContact.put("title", new b.v.j.a_2.a_3("title", "TEXT", false, 0));
        _columnsEmergencyContact.put("number", new b.v.j.a_2.a_3("number", "TEXT", false, 0));
        // Foreign keys and indices are empty for every table, because the CREATE statements
        // declare neither. Adding either to a table means adding it both to the statement and to
        // these sets.
        final HashSet<b.v.j.a_2.b_2> _foreignKeysEmergencyContact = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesEmergencyContact = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoEmergencyContact = new b.v.j.a_2("emergency_contact", _columnsEmergencyContact, _foreignKeysEmergencyContact, _indicesEmergencyContact);
        final b.v.j.a_2 _existingEmergencyContact = b.v.j.a_2.a(_db, "emergency_contact");
        if (! _infoEmergencyContact.equals(_existingEmergencyContact)) {
          throw new IllegalStateException("Migration didn't properly handle emergency_contact(com.briberio.nagarpalika.data.network.response.EmergencyContactResponse).\n"
                  + " Expected:\n" + _infoEmergencyContact + "\n"
                  + " Found:\n" + _existingEmergencyContact);
        }
        final HashMap<String, b.v.j.a_2.a_3> _columnsCharterTable = new HashMap<String, b.v.j.a_2.a_3>(9);
        _columnsCharterTable.put("id", new b.v.j.a_2.a_3("id", "INTEGER", true, 1));
        _columnsCharterTable.put("title", new b.v.j.a_2.a_3("title", "TEXT", false, 0));
        _columnsCharterTable.put("duration", new b.v.j.a_2.a_3("duration", "TEXT", false, 0));
        _columnsCharterTable.put("price", new b.v.j.a_2.a_3("price", "TEXT", false, 0));
        _columnsCharterTable.put("branch", new b.v.j.a_2.a_3("branch", "TEXT", false, 0));
        _columnsCharterTable.put("officer", new b.v.j.a_2.a_3("officer", "TEXT", false, 0));
        _columnsCharterTable.put("contactOfficer", new b.v.j.a_2.a_3("contactOfficer", "TEXT", false, 0));
        _columnsCharterTable.put("description", new b.v.j.a_2.a_3("description", "TEXT", false, 0));
        _columnsCharterTable.put("createdAt", new b.v.j.a_2.a_3("createdAt", "TEXT", false, 0));
        final HashSet<b.v.j.a_2.b_2> _foreignKeysCharterTable = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesCharterTable = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoCharterTable = new b.v.j.a_2("charter_table", _columnsCharterTable, _foreignKeysCharterTable, _indicesCharterTable);
        final b.v.j.a_2 _existingCharterTable = b.v.j.a_2.a(_db, "charter_table");
        if (! _infoCharterTable.equals(_existingCharterTable)) {
          throw new IllegalStateException("Migration didn't properly handle charter_table(com.briberio.nagarpalika.data.network.response.CharterResponse).\n"
                  + " Expected:\n" + _infoCharterTable + "\n"
                  + " Found:\n" + _existingCharterTable);
        }
        final HashMap<String, b.v.j.a_2.a_3> _columnsDataRefresh = new HashMap<String, b.v.j.a_2.a_3>(2);
        _columnsDataRefresh.put("id", new b.v.j.a_2.a_3("id", "INTEGER", true, 1));
        _columnsDataRefresh.put("dataInserted", new b.v.j.a_2.a_3("dataInserted", "INTEGER", false, 0));
        final HashSet<b.v.j.a_2.b_2> _foreignKeysDataRefresh = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesDataRefresh = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoDataRefresh = new b.v.j.a_2("data_refresh", _columnsDataRefresh, _foreignKeysDataRefresh, _indicesDataRefresh);
        final b.v.j.a_2 _existingDataRefresh = b.v.j.a_2.a(_db, "data_refresh");
        if (! _infoDataRefresh.equals(_existingDataRefresh)) {
          throw new IllegalStateException("Migration didn't properly handle data_refresh(com.briberio.nagarpalika.data.local.entity.RefreshTIme).\n"
                  + " Expected:\n" + _infoDataRefresh + "\n"
                  + " Found:\n" + _existingDataRefresh);
        }
        final HashMap<String, b.v.j.a_2.a_3> _columnsProgramSchedule = new HashMap<String, b.v.j.a_2.a_3>(8);
        _columnsProgramSchedule.put("id", new b.v.j.a_2.a_3("id", "INTEGER", true, 1));
        _columnsProgramSchedule.put("title", new b.v.j.a_2.a_3("title", "TEXT", false, 0));
        _columnsProgramSchedule.put("programDate", new b.v.j.a_2.a_3("programDate", "TEXT", false, 0));
        _columnsProgramSchedule.put("startTime", new b.v.j.a_2.a_3("startTime", "TEXT", false, 0));
        _columnsProgramSchedule.put("endTime", new b.v.j.a_2.a_3("endTime", "TEXT", false, 0));
        _columnsProgramSchedule.put("organizer", new b.v.j.a_2.a_3("organizer", "TEXT", false, 0));
        _columnsProgramSchedule.put("venue", new b.v.j.a_2.a_3("venue", "TEXT", false, 0));
        _columnsProgramSchedule.put("description", new b.v.j.a_2.a_3("description", "TEXT", false, 0));
        final HashSet<b.v.j.a_2.b_2> _foreignKeysProgramSchedule = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesProgramSchedule = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoProgramSchedule = new b.v.j.a_2("program_schedule", _columnsProgramSchedule, _foreignKeysProgramSchedule, _indicesProgramSchedule);
        final b.v.j.a_2 _existingProgramSchedule = b.v.j.a_2.a(_db, "program_schedule");
        if (! _infoProgramSchedule.equals(_existingProgramSchedule)) {
          throw new IllegalStateException("Migration didn't properly handle program_schedule(com.briberio.nagarpalika.data.network.response.ProgramsReponse).\n"
                  + " Expected:\n" + _infoProgramSchedule + "\n"
                  + " Found:\n" + _existingProgramSchedule);
        }
        final HashMap<String, b.v.j.a_2.a_3> _columnsNoticeTable = new HashMap<String, b.v.j.a_2.a_3>(4);
        _columnsNoticeTable.put("id", new b.v.j.a_2.a_3("id", "INTEGER", true, 1));
        _columnsNoticeTable.put("title", new b.v.j.a_2.a_3("title", "TEXT", false, 0));
        _columnsNoticeTable.put("description", new b.v.j.a_2.a_3("description", "TEXT", false, 0));
        _columnsNoticeTable.put("createdAt", new b.v.j.a_2.a_3("createdAt", "TEXT", false, 0));
        final HashSet<b.v.j.a_2.b_2> _foreignKeysNoticeTable = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesNoticeTable = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoNoticeTable = new b.v.j.a_2("notice_table", _columnsNoticeTable, _foreignKeysNoticeTable, _indicesNoticeTable);
        final b.v.j.a_2 _existingNoticeTable = b.v.j.a_2.a(_db, "notice_table");
        if (! _infoNoticeTable.equals(_existingNoticeTable)) {
          throw new IllegalStateException("Migration didn't properly handle notice_table(com.briberio.nagarpalika.data.network.response.NoticeResponse).\n"
                  + " Expected:\n" + _infoNoticeTable + "\n"
                  + " Found:\n" + _existingNoticeTable);
        }
        final HashMap<String, b.v.j.a_2.a_3> _columnsDownloadTable = new HashMap<String, b.v.j.a_2.a_3>(3);
        _columnsDownloadTable.put("id", new b.v.j.a_2.a_3("id", "INTEGER", true, 1));
        _columnsDownloadTable.put("pdfName", new b.v.j.a_2.a_3("pdfName", "TEXT", false, 0));
        _columnsDownloadTable.put("docName", new b.v.j.a_2.a_3("docName", "TEXT", false, 0));
        final HashSet<b.v.j.a_2.b_2> _foreignKeysDownloadTable = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesDownloadTable = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoDownloadTable = new b.v.j.a_2("download_table", _columnsDownloadTable, _foreignKeysDownloadTable, _indicesDownloadTable);
        final b.v.j.a_2 _existingDownloadTable = b.v.j.a_2.a(_db, "download_table");
        if (! _infoDownloadTable.equals(_existingDownloadTable)) {
          throw new IllegalStateException("Migration didn't properly handle download_table(com.briberio.nagarpalika.data.local.entity.DownloadFile).\n"
                  + " Expected:\n" + _infoDownloadTable + "\n"
                  + " Found:\n" + _existingDownloadTable);
        }
        // profile_data keys on a TEXT id, unlike the INTEGER keys of the earlier tables, so the
        // key entry is ("id", "TEXT", true, 1).
        final HashMap<String, b.v.j.a_2.a_3> _columnsProfileData = new HashMap<String, b.v.j.a_2.a_3>(9);
        _columnsProfileData.put("id", new b.v.j.a_2.a_3("id", "TEXT", true, 1));
        _columnsProfileData.put("name", new b.v.j.a_2.a_3("name", "TEXT", false, 0));
        _columnsProfileData.put("designation", new b.v.j.a_2.a_3("designation", "TEXT", false, 0));
        _columnsProfileData.put("username", new b.v.j.a_2.a_3("username", "TEXT", false, 0));
        _columnsProfileData.put("contact", new b.v.j.a_2.a_3("contact", "TEXT", false, 0));
        _columnsProfileData.put("email", new b.v.j.a_2.a_3("email", "TEXT", false, 0));
        _columnsProfileData.put("filename", new b.v.j.a_2.a_3("filename", "TEXT", false, 0));
        _columnsProfileData.put("status", new b.v.j.a_2.a_3("status", "TEXT", false, 0));
        _columnsProfileData.put("createdDate", new b.v.j.a_2.a_3("createdDate", "TEXT", false, 0));
        final HashSet<b.v.j.a_2.b_2> _foreignKeysProfileData = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesProfileData = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoProfileData = new b.v.j.a_2("profile_data", _columnsProfileData, _foreignKeysProfileData, _indicesProfileData);
        final b.v.j.a_2 _existingProfileData = b.v.j.a_2.a(_db, "profile_data");
        if (! _infoProfileData.equals(_existingProfileData)) {
          throw new IllegalStateException("Migration didn't properly handle profile_data(com.briberio.nagarpalika.data.network.response.EmployeeDataResponse).\n"
                  + " Expected:\n" + _infoProfileData + "\n"
                  + " Found:\n" + _existingProfileData);
        }
        // status and submit are the only NOT NULL columns besides the key, so their entries carry
        // true, matching the CREATE statement.
        final HashMap<String, b.v.j.a_2.a_3> _columnsFamilyData = new HashMap<String, b.v.j.a_2.a_3>(8);
        _columnsFamilyData.put("mainId", new b.v.j.a_2.a_3("mainId", "TEXT", true, 1));
        _columnsFamilyData.put("gpsLocation", new b.v.j.a_2.a_3("gpsLocation", "TEXT", false, 0));
        _columnsFamilyData.put("houseNumber", new b.v.j.a_2.a_3("houseNumber", "TEXT", false, 0));
        _columnsFamilyData.put("mainMember", new b.v.j.a_2.a_3("mainMember", "TEXT", false, 0));
        _columnsFamilyData.put("entryDate", new b.v.j.a_2.a_3("entryDate", "INTEGER", false, 0));
        _columnsFamilyData.put("status", new b.v.j.a_2.a_3("status", "INTEGER", true, 0));
        _columnsFamilyData.put("submit", new b.v.j.a_2.a_3("submit", "INTEGER", true, 0));
        _columnsFamilyData.put("totalMember", new b.v.j.a_2.a_3("totalMember", "TEXT", false, 0));
        final HashSet<b.v.j.a_2.b_2> _foreignKeysFamilyData = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesFamilyData = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoFamilyData = new b.v.j.a_2("family_data", _columnsFamilyData, _foreignKeysFamilyData, _indicesFamilyData);
        final b.v.j.a_2 _existingFamilyData = b.v.j.a_2.a(_db, "family_data");
        if (! _infoFamilyData.equals(_existingFamilyData)) {
          throw new IllegalStateException("Migration didn't properly handle family_data(com.briberio.nagarpalika.data.local.entity.MainFormModel).\n"
                  + " Expected:\n" + _infoFamilyData + "\n"
                  + " Found:\n" + _existingFamilyData);
        }
        final HashMap<String, b.v.j.a_2.a_3> _columnsFamilyMember = new HashMap<String, b.v.j.a_2.a_3>(7);
        _columnsFamilyMember.put("memberId", new b.v.j.a_2.a_3("memberId", "TEXT", true, 1));
        _columnsFamilyMember.put("mainId", new b.v.j.a_2.a_3("mainId", "TEXT", false, 0));
        _columnsFamilyMember.put("name", new b.v.j.a_2.a_3("name", "TEXT", false, 0));
        _columnsFamilyMember.put("occupation", new b.v.j.a_2.a_3("occupation", "TEXT", false, 0));
        _columnsFamilyMember.put("relation", new b.v.j.a_2.a_3("relation", "TEXT", false, 0));
        _columnsFamilyMember.put("education", new b.v.j.a_2.a_3("education", "TEXT", false, 0));
        _columnsFamilyMember.put("dateOfBirth", new b.v.j.a_2.a_3("dateOfBirth", "TEXT", false, 0));
        final HashSet<b.v.j.a_2.b_2> _foreignKeysFamilyMember = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesFamilyMember = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoFamilyMember = new b.v.j.a_2("family_member", _columnsFamilyMember, _foreignKeysFamilyMember, _indicesFamilyMember);
        final b.v.j.a_2 _existingFamilyMember = b.v.j.a_2.a(_db, "family_member");
        if (! _infoFamilyMember.equals(_existingFamilyMember)) {
          throw new IllegalStateException("Migration didn't properly handle family_member(com.briberio.nagarpalika.data.local.entity.MemberEntryModel).\n"
                  + " Expected:\n" + _infoFamilyMember + "\n"
                  + " Found:\n" + _existingFamilyMember);
        }
        // Both id and status are NOT NULL in the CREATE statement, hence true on both entries;
        // syncDate is nullable.
        final HashMap<String, b.v.j.a_2.a_3> _columnsSyncStatus = new HashMap<String, b.v.j.a_2.a_3>(3);
        _columnsSyncStatus.put("id", new b.v.j.a_2.a_3("id", "INTEGER", true, 1));
        _columnsSyncStatus.put("syncDate", new b.v.j.a_2.a_3("syncDate", "INTEGER", false, 0));
        _columnsSyncStatus.put("status", new b.v.j.a_2.a_3("status", "INTEGER", true, 0));
        final HashSet<b.v.j.a_2.b_2> _foreignKeysSyncStatus = new HashSet<b.v.j.a_2.b_2>(0);
        final HashSet<b.v.j.a_2.d_2> _indicesSyncStatus = new HashSet<b.v.j.a_2.d_2>(0);
        final b.v.j.a_2 _infoSyncStatus = new b.v.j.a_2("sync_status", _columnsSyncStatus, _foreignKeysSyncStatus, _indicesSyncStatus);
        final b.v.j.a_2 _existingSyncStatus = b.v.j.a_2.a(_db, "sync_status");
        if (! _infoSyncStatus.equals(_existingSyncStatus)) {
          throw new IllegalStateException("Migration didn't properly handle sync_status(com.briberio.nagarpalika.data.local.entity.SyncModel).\n"
                  + " Expected:\n" + _infoSyncStatus + "\n"
                  + " Found:\n" + _existingSyncStatus);
        }
      }
    }, "a23274e303f0a12dc5e36b30f1d189d2", "763cf116d0324491118309db43cb7128");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context throws IllegalArgumentException here, after the open helper has been built
    // but before any helper configuration is made. `_name` is passed on without a null check.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.x.a.c_2.b_2 _sqliteConfig = new b.x.a.c_2.b_2(_context, _name, _openHelper);
    // The factory held in configuration.a is cast to b.x.a.g.c_2, so a configuration carrying any
    // other factory type fails here with ClassCastException.
    final b.x.a.c_2 _helper = ((b.x.a.g.c_2) configuration.a).a(_sqliteConfig);
    return _helper;
  }

  @Override
  public b.v.d_2 c() {
    // Lists the same ten tables created above, in the same order, and leaves out
    // room_master_table. A new table must be added here as well as to the CREATE, DROP and check
    // lists.
    return new b.v.d_2(this, "emergency_contact", "charter_table", "data_refresh", "program_schedule", "notice_table", "download_table", "profile_data", "family_data", "family_member", "sync_status");
  }

  /**
   * Double-checked lazy creation. The volatile read lets the common path return without locking.
   * The second null test inside the lock makes two racing threads build only one
   * RefreshTimeDaoImpl, which is then reused for the life of this object. Every getter locks on
   * `this`, so first-time creation of different DAOs is serialised against one another.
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
   * Same lazy pattern as above. The field is typed as DownloadQueries while the instance built is
   * a DownloadDao.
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
   * Same lazy pattern; the field and return type are EntityDaoBase, while the instance built is a
   * ProfileDaoImpl.
   */
  @Override
  public EntityDaoBase getProfileDao() {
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
