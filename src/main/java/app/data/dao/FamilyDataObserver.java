package app.data.dao;

import java.util.Set;

public class FamilyDataObserver extends b.v.d_2.c_2 {
    public final b.p.c_2 owner;
    public FamilyDataObserver(b.p.c_2 owner, String table, String... tables) {
        super(table, tables);
        this.owner = owner;
    }

    @Override
    public void a(Set<String> tables) {
        owner.b();
    }
}
