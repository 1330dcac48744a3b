/*
 * Holds the app's Room database as a process-wide singleton and exposes one abstract accessor per
 * DAO for Room to implement. getDatabase builds the instance lazily, using double-checked locking
 * on a volatile field. warmUp can then be called to open the file before the first query.
 */
package com.briberio.nagarpalika.data.local.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.CharterQueries;
import app.data.dao.DownloadQueries;
import app.data.dao.EmergencyContactQueries;
import app.data.dao.FamilyDataDao;
import app.data.dao.FamilyMemberDao;
import app.data.dao.NoticeDao;
import app.data.dao.ProfileDao;
import app.data.dao.ProgramScheduleDao;
import app.data.dao.RefreshTimeDao;
import app.data.dao.SyncStatusQueries;

public abstract class NagarpalikaDatabase extends RoomDatabase {

    public abstract CharterQueries getCharterQueries();
    public abstract DownloadQueries getDownloadQueries();
    public abstract EmergencyContactQueries getEmergencyContactQueries();
    public abstract ProfileDao getProfileDao();
    public abstract FamilyDataDao getFamilyDataDao();
    public abstract FamilyMemberDao getFamilyMemberDao();
    public abstract NoticeDao getNoticeDao();
    public abstract ProgramScheduleDao getProgramScheduleDao();
    public abstract RefreshTimeDao getRefreshTimeDao();
    public abstract SyncStatusQueries getSyncStatusQueries();

    /**
     * Volatile ensures that a thread which sees a non-null value also sees the fully built
     * instance. The field is public and stays null until the first getDatabase call.
     */
    public static volatile NagarpalikaDatabase database;

    /**
     * Opens the database file now, so that the first query does not have to.
     */
    public void warmUp() {
        // Opening the file, and creating it on first use, blocks the calling thread.
        getOpenHelper().getWritableDatabase();
    }

    public static NagarpalikaDatabase getDatabase(Context context){
        if (database==null){
            synchronized (NagarpalikaDatabase.class){
                if (database ==null){
                    // The application context keeps the singleton from holding a passed-in
                    // Activity, and it is used only on the first call. allowMainThreadQueries lets
                    // DAO calls run on the UI thread without Room throwing.
                    database = Room.databaseBuilder(context.getApplicationContext(),NagarpalikaDatabase.class,"nagarpalika_database")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return database;
    }
}
