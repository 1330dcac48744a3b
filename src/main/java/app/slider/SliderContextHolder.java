package app.slider;

import android.content.Context;

/**
 * Keeps the given context in a public field and declares no methods of its own.
 */
public class SliderContextHolder implements g.a.a.b_2
{
    public Context context;

    public SliderContextHolder(Context context) {
        this.context = context;
    }

}
