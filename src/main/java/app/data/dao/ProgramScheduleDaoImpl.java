/*
 * Stores and reads the program schedule through Room. insert writes a list of program responses
 * into program_schedule inside one transaction, using an INSERT OR REPLACE adapter. getAllPrograms
 * returns a LiveData that reads every row on the database's query executor. The first compute
 * registers a weak invalidation observer on program_schedule, so each later write to that table,
 * including insert, triggers a fresh compute and publishes a new list.
 */
package app.data.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.network.response.ProgramsReponse;

import java.util.ArrayList;
import java.util.List;

public final class ProgramScheduleDaoImpl implements ProgramScheduleDao {
    /**
     * Both methods go through this database: getAllPrograms uses its query executor and
     * invalidation tracker, and insert uses its transaction calls.
     */
    public  final RoomDatabase database;
    public final EntityInsertionAdapter programInsertionAdapter;

    public ProgramScheduleDaoImpl(final RoomDatabase __db){
        this.database=__db;
       // The eight placeholders are filled by position in bind, so positions 1 to 8 must follow
       // the column list here; adding a column means changing both the SQL and bind. A row whose
       // id already exists replaces the old row rather than failing.
       this.programInsertionAdapter=new EntityInsertionAdapter(__db){
           public String createQuery(){return "INSERT OR REPLACE INTO `program_schedule`(`id`,`title`,`programDate`,`startTime`,`endTime`,`organizer`,`venue`,`description`) VALUES (?,?,?,?,?,?,?,?)";
           }

           @Override
           public void bind(SupportSQLiteStatement stmt, Object object) {
               // The adapter is untyped, so any list element that is not a ProgramsReponse throws
               // ClassCastException during insert.
               ProgramsReponse value = (ProgramsReponse) object;
               // getAllPrograms reads id back with cursor.getInt, so stored ids are expected to
               // fit in an int.
               stmt.bindLong(1,value.getId());
               // Each nullable field goes through the bindNull call rather than passing null
               // on. id always takes the two-argument form.
               if(value.getTitle()==null){
                   stmt.bindNull(2);
               }else {
                   stmt.bindString(2,value.getTitle());
               }
               if(value.getProgramDate()==null){
                   stmt.bindNull(3);
               }else {
                   stmt.bindString(3,value.getProgramDate());
               }
               if(value.getStartTime()==null){
                   stmt.bindNull(4);
               }else {
                   stmt.bindString(4,value.getStartTime());
               }
               if(value.getEndTime()==null){
                   stmt.bindNull(5);
               }else {
                   stmt.bindString(5,value.getEndTime());
               }
               if(value.getOrganizer()==null){
                   stmt.bindNull(6);
               }else {
                   stmt.bindString(6,value.getOrganizer());
               }
               if(value.getVenue()==null){
                   stmt.bindNull(7);

               }else {
                   stmt.bindString(7,value.getVenue());
               }
               if(value.getDescription()==null){
                   stmt.bindNull(8);
               }else {
                   stmt.bindString(8,value.getDescription());
               }
               }

       };
       new SharedSQLiteStatement(__db){
           public String createQuery(){return "DELETE FROM program_schedule";
           }
       };
    }

    /**
     * Each call acquires its own query and returns a new LiveData; compute runs on the query
     * executor when the LiveData is observed and again after each invalidation.
     */
    public LiveData<List<ProgramsReponse>> getAllPrograms() {
        // The argument count is 0 because the SQL has no placeholders to bind.
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire("SELECT * FROM program_schedule",0);
        return new ComputableLiveData(database.getQueryExecutor()){
            // The tracker holds the observer only weakly, so this field is what keeps it alive for
            // as long as this ComputableLiveData exists.
            public InvalidationTracker.Observer observer;

            @Override
            public void finalize() {
                // Returns the acquired query to Room's pool once this object is collected.
                _statement.release();
            }

            @Override
            public List<ProgramsReponse> compute() {
                // The observer is created on the first compute only; later computes reuse it, so
                // the table is never watched twice.
                if(null==observer){
                    observer=new ProgramInvalidationObserver(this,"program_schedule");
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                final Cursor cursor = database.query(_statement);
                try {
                    // Indices are looked up by name, once per compute rather than per row; a
                    // renamed or dropped column throws IllegalArgumentException here.
                    final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfProgramDate = cursor.getColumnIndexOrThrow("programDate");
                    final int _cursorIndexOfStartTime = cursor.getColumnIndexOrThrow("startTime");
                    final int _cursorIndexOfEndTime = cursor.getColumnIndexOrThrow("endTime");
                    final int _cursorIndexOfOrganizer = cursor.getColumnIndexOrThrow("organizer");
                    final int _cursorIndexOfVenue = cursor.getColumnIndexOrThrow("venue");
                    final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
                    // Sized to the row count up front; an empty table yields an empty list, not
                    // null.
                    final List<ProgramsReponse> _result=new ArrayList<ProgramsReponse>(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop ends once it returns false after the last row.
                    while (cursor.moveToNext()){
                        final ProgramsReponse _item;
                        final int _tmpId;
                        _tmpId=cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        // getString returns null for a NULL column, the reverse of bindNull in the
                        // insertion adapter.
                        _tmpTitle=cursor.getString(_cursorIndexOfTitle);
                        final String _tmpProgramDate;
                        _tmpProgramDate=cursor.getString(_cursorIndexOfProgramDate);
                        final String _tmpStartTime;
                        _tmpStartTime=cursor.getString(_cursorIndexOfStartTime);
                        final String _tmpEndTime;
                        _tmpEndTime=cursor.getString(_cursorIndexOfEndTime);
                        final String _tmpOrganizer;
                        _tmpOrganizer=cursor.getString(_cursorIndexOfOrganizer);
                        final String _tmpVenue;
                        _tmpVenue=cursor.getString(_cursorIndexOfVenue);
                        final String _tmpDescription;
                        _tmpDescription=cursor.getString(_cursorIndexOfDescription);
                        // The argument order must match the ProgramsReponse constructor: id,
                        // title, date, start, end, organizer, venue, description.
                        _item=new ProgramsReponse(_tmpId,_tmpTitle,_tmpProgramDate,_tmpStartTime,_tmpEndTime,_tmpOrganizer,_tmpVenue,_tmpDescription);
                        _result.add(_item);

                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even when a column lookup
                    // throws.
                    cursor.close();

                }
            }
        }.getLiveData();
    }

    /**
     * All rows go in together or none do: if the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the batch back. An empty list commits an empty transaction.
     */
    public void insert(final List<ProgramsReponse> programs) {
        database.beginTransaction();
        try {
            programInsertionAdapter.insert(programs);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if the transaction was marked successful and rolls back
            // otherwise; it runs in finally so the transaction is always closed.
            database.endTransaction();
        }
    }
}
