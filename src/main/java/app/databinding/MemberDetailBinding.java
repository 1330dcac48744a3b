/*
 * Abstract base for a member card: it keeps the five text views that show a member's name,
 * relation, education, occupation and date of birth, and declares setModel for the member shown.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MemberDetailBinding extends ViewDataBinding {

    public MemberDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.Barrier barrier
        , @NonNull TextView labelDateOfBirth
        , @NonNull TextView labelEducation
        , @NonNull TextView labelMemberName
        , @NonNull TextView labelOccupation
        , @NonNull TextView labelRelation
        , @NonNull TextView dateOfBirthText
        , @NonNull TextView educationText
        , @NonNull TextView nameText
        , @NonNull TextView occupationText
        , @NonNull TextView relationText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateOfBirthText = dateOfBirthText;
    this.educationText = educationText;
    this.nameText = nameText;
    this.occupationText = occupationText;
    this.relationText = relationText;
    }

    @NonNull
    public final TextView dateOfBirthText;
    @NonNull
    public final TextView educationText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView occupationText;
    @NonNull
    public final TextView relationText;
    /**
     * The subclass stores the member and registers to observe it, so a single-field change can
     * refresh one view.
     */
    public abstract void setModel(@Nullable com.briberio.nagarpalika.data.local.entity.MemberEntryModel model);
    /**
     * The member currently shown; when null, the subclass clears every text.
     */
    public com.briberio.nagarpalika.data.local.entity.MemberEntryModel mModel;


}
