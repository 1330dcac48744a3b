package app.document;

import android.content.Context;

import b.m.a.j;
import b.m.a.q;

public class DocumentPagerAdapter extends q {

    public int offscreenLimit = 2;
    public final Context context;

    /**
     * Passes the fragment manager to the superclass and keeps the context.
     */
    public DocumentPagerAdapter(Context context, j fm) {
        super(fm);
        this.context = context;
    }



}
