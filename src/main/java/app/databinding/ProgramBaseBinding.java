/*
 * Abstract binding base for a program card: the constructor takes all fifteen views of the card in
 * a fixed order and keeps seven text views. A subclass's setProgram fills them from a
 * ProgramsReponse.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.briberio.nagarpalika.data.network.response.ProgramsReponse;

/**
 * Base for a program card: the seven texts that show one program, and the program. Labels and
 * dividers are accepted in constructor order but not kept.
 */
public abstract class ProgramBaseBinding extends ViewDataBinding {

    public final TextView descriptionText;
    public final TextView endTimeText;
    public final TextView organizerText;
    public final TextView programDateText;
    public final TextView startTimeText;
    public final TextView titleText;
    public final TextView venueText;
    /**
     * Starts null, because the constructor never assigns it.
     */
    public ProgramsReponse program;

    /**
     * Order is the whole contract: twelve of these arguments are TextView, so a caller that passes
     * two of them the other way round still compiles. Five TextViews and three Views are dropped
     * once the constructor returns.
     */
    public ProgramBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
        , TextView endTimeText
        , TextView organizerText
        , TextView programDateText
        , TextView startTimeText
        , TextView textView
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView titleText
        , TextView venueText
        , View view
        , View viewVertical
        , View viewVertical2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.endTimeText = endTimeText;
        this.organizerText = organizerText;
        this.programDateText = programDateText;
        this.startTimeText = startTimeText;
        this.titleText = titleText;
        this.venueText = venueText;
    }

    /**
     * ProgramAdapter.onBindViewHolder calls this for each row, passing the program at that row's
     * position.
     */
    public abstract void setProgram(ProgramsReponse program);
}
