package app.data.dao;

import com.briberio.nagarpalika.data.local.entity.RefreshTIme;

public final class RefreshTimeDaoImpl implements RefreshTimeDao {

    public RefreshTimeDaoImpl(final b.v.e_2 __db){
        new b.v.c_2(__db){
            public String c(){
                return "INSERT OR REPLACE INTO `data_refresh`(`id`,`dataInserted`) VALUES (?,?)";
            }

            @Override
            public void a(b.x.a.f_2 stmt, Object object) {
                RefreshTIme value = (RefreshTIme) object;
                 stmt.a(1,value.getId());
                final Long _tmp;
                // dataInserted is converted to a Long first, and a null result takes the
                // one-argument call.
                _tmp = b.y.w.a(value.getDataInserted());
                if (_tmp == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, _tmp.longValue());
                }
            }
        };
       new b.v.b_2<RefreshTIme>(__db){
           public String c(){
               // id is bound twice, once as the new value and once to pick the row. OR ABORT stops
               // the statement on a constraint clash.
               return "UPDATE OR ABORT `data_refresh` SET `id` = ?,`dataInserted` = ? WHERE `id` = ?";
           }
       };
    }
}
