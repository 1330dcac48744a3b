package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.nagarpalika.data.network.response.ProgramsReponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes program_schedule rows as ProgramsReponse objects. The list query re-runs when
 * that table is reported changed.
 */
public final class ProgramScheduleDaoImpl implements ProgramScheduleDao {
    public  final b.v.e_2 database;
    public final b.v.c_2 programInsertionAdapter;

    public ProgramScheduleDaoImpl(final b.v.e_2 __db){
        this.database=__db;
       // Placeholders 1 to 8 follow the column list in the SQL. A row that clashes with an
       // existing key replaces that row instead of being rejected.
       this.programInsertionAdapter=new b.v.c_2(__db){
           public String c(){return "INSERT OR REPLACE INTO `program_schedule`(`id`,`title`,`programDate`,`startTime`,`endTime`,`organizer`,`venue`,`description`) VALUES (?,?,?,?,?,?,?,?)";
           }

           @Override
           public void a(b.x.a.f_2 stmt, Object object) {
               ProgramsReponse value = (ProgramsReponse) object;
               stmt.a(1,value.getId());
               // Each nullable field goes through the one-argument call rather than passing null
               // on. id always takes the two-argument form.
               if(value.getTitle()==null){
                   stmt.a(2);
               }else {
                   stmt.a(2,value.getTitle());
               }
               if(value.getProgramDate()==null){
                   stmt.a(3);
               }else {
                   stmt.a(3,value.getProgramDate());
               }
               if(value.getStartTime()==null){
                   stmt.a(4);
               }else {
                   stmt.a(4,value.getStartTime());
               }
               if(value.getEndTime()==null){
                   stmt.a(5);
               }else {
                   stmt.a(5,value.getEndTime());
               }
               if(value.getOrganizer()==null){
                   stmt.a(6);
               }else {
                   stmt.a(6,value.getOrganizer());
               }
               if(value.getVenue()==null){
                   stmt.a(7);

               }else {
                   stmt.a(7,value.getVenue());
               }
               if(value.getDescription()==null){
                   stmt.a(8);
               }else {
                   stmt.a(8,value.getDescription());
               }
               }

       };
       new b.v.h_2(__db){
           public String c(){return "DELETE FROM program_schedule";
           }
       };
    }

    public LiveData<List<ProgramsReponse>> getAllPrograms() {
        final b.v.g_2 _statement=b.v.g_2.a("SELECT * FROM program_schedule",0);
        return new b.p.c_2(database.h()){
            public b.v.d_2.c_2 observer;

            @Override
            public void finalize() {
                _statement.b();
            }

            @Override
            public List<ProgramsReponse> a() {
                // The observer is created and registered only on the first computation, so later
                // re-runs don't stack more registrations on the database.
                if(null==observer){
                    observer=new ProgramInvalidationObserver(this,"program_schedule");
                    database.f().b(observer);
                }
                final Cursor cursor = database.a(_statement);
                try {
                    // Column positions are looked up once per run, before the loop. A missing
                    // column makes getColumnIndexOrThrow throw IllegalArgumentException.
                    final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfProgramDate = cursor.getColumnIndexOrThrow("programDate");
                    final int _cursorIndexOfStartTime = cursor.getColumnIndexOrThrow("startTime");
                    final int _cursorIndexOfEndTime = cursor.getColumnIndexOrThrow("endTime");
                    final int _cursorIndexOfOrganizer = cursor.getColumnIndexOrThrow("organizer");
                    final int _cursorIndexOfVenue = cursor.getColumnIndexOrThrow("venue");
                    final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
                    // Sized to the row count. An empty table yields an empty list, never null.
                    final List<ProgramsReponse> _result=new ArrayList<ProgramsReponse>(cursor.getCount());
                    while (cursor.moveToNext()){
                        final ProgramsReponse _item;
                        final int _tmpId;
                        _tmpId=cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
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
                        // Argument order must match the ProgramsReponse constructor: id, title,
                        // date, start, end, organizer, venue, description.
                        _item=new ProgramsReponse(_tmpId,_tmpTitle,_tmpProgramDate,_tmpStartTime,_tmpEndTime,_tmpOrganizer,_tmpVenue,_tmpDescription);
                        _result.add(_item);

                    }
                    return _result;
                } finally {
                    // Runs both on success and on any exception while reading, so the cursor is
                    // never left open.
                    cursor.close();

                }
            }
        }.b_4;
    }

}
