/*
 * Abstract binding base for the charter detail layout: the constructor receives every view of the
 * layout in a fixed order and keeps seven text views as final fields. A subclass implements
 * setCharter to fill those texts from a CharterResponse.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briberio.nagarpalika.data.network.response.CharterResponse;

/**
 * Base for the charter detail screen: the seven texts that show one charter, and the charter.
 * Labels, guidelines, the barrier and the lines are accepted in constructor order but not kept.
 */
public abstract class CharterBaseBinding extends ViewDataBinding {

    public final TextView branchText;
    public final TextView officerText;
    public final TextView contactOfficerText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView durationText;
    public final TextView titleText;
    /**
     * Starts null, because the constructor never sets it; only a subclass can give it a value.
     */
    public CharterResponse charter;

    /**
     * Arguments are positional and most are TextView, so swapping officerText and
     * contactOfficerText in a caller would still compile and show each value in the other's place.
     */
    public CharterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierLabel
        , TextView branchText
        , Guideline guidelineLeftCharterDetails
        , Guideline guidelineRightCharterDetails
        , TextView labelCharterDetailsDescription
        , TextView labelComplainOfficer
        , TextView labelWorkDuration
        , TextView labelWorkOfficer
        , TextView labelWorkPrice
        , TextView labelWorkSection
        , View lineBelowCharterDetail
        , TextView officerText
        , TextView contactOfficerText
        , TextView priceText
        , TextView descriptionText
        , TextView durationText
        , TextView titleText
        , View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.branchText = branchText;
        this.officerText = officerText;
        this.contactOfficerText = contactOfficerText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the text views stay as inflated until a concrete subclass fills them.
     */
    public abstract void setCharter(CharterResponse charter);
}
