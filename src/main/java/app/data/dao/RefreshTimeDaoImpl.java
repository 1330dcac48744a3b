/*
 * Builds two objects against the given Room database: an insert adapter for data_refresh, which
 * turns dataInserted into a Long through AppUtils.dateToTimestamp before binding, and an
 * update-by-id statement. Neither object is kept in a field.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briberio.nagarpalika.data.local.entity.RefreshTIme;
import com.briberio.nagarpalika.utility.AppUtils;

public final class RefreshTimeDaoImpl implements RefreshTimeDao {

    public RefreshTimeDaoImpl(final RoomDatabase __db){
        new EntityInsertionAdapter(__db){
            public String createQuery(){
                // OR REPLACE makes a row with an existing id overwrite the old one.
                return "INSERT OR REPLACE INTO `data_refresh`(`id`,`dataInserted`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object object) {
                RefreshTIme value = (RefreshTIme) object;
                 stmt.bindLong(1,value.getId());
                final Long _tmp;
                // dataInserted is converted to a Long first, and a null result takes the
                // bindNull call.
                _tmp = AppUtils.dateToTimestamp(value.getDataInserted());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp.longValue());
                }
            }
        };
       new SharedSQLiteStatement(__db){
           public String createQuery(){
               // id is bound twice: position 1 gives the new id and position 3 selects the row to
               // change. OR ABORT stops the statement on a constraint conflict.
               return "UPDATE OR ABORT `data_refresh` SET `id` = ?,`dataInserted` = ? WHERE `id` = ?";
           }
       };
    }
}
