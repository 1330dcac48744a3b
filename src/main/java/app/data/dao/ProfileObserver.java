package app.data.dao;

import java.util.Set;

public class ProfileObserver extends b.v.d_2.c_2 {
    public final b.p.c_2 owner;
    public ProfileObserver(b.p.c_2 owner, String table, String... tables) {
        super(table, tables);
        this.owner = owner;

    }

    /**
     * Forwards every callback to its owner and ignores which tables changed.
     */
    @Override
    public void a(Set<String> tables) {
        owner.b();
    }
}
