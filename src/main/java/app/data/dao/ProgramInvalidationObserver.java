package app.data.dao;

import java.util.Set;

// Recomputes the program list whenever the watched table changes.
public class ProgramInvalidationObserver extends b.v.d_2.c_2 {
    public final  b.p.c_2 handler;

    public ProgramInvalidationObserver(b.p.c_2 handler,String tableName,String... tables) {
        super(tableName, tables);
        this.handler=handler;
    }

    /**
     * The changed table names are ignored, and every notification goes to the handler.
     */
    @Override
    public void a(Set<String> tables) {
        handler.b();
    }
}
