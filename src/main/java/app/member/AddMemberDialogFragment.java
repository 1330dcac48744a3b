/*
 * Shows a dialog that edits one family member: the member passed in the arguments, or a new one
 * tied to the family id. The member object is bound to the form, so on save the fields are read
 * from it rather than from the views. Save checks name, occupation, relation, education and date
 * of birth in that order. Only when all five pass does it queue the member for insert through
 * MemberViewModel, show a toast with the values and close.
 */
package app.member;

import app.databinding.MemberFormBinding;

import androidx.lifecycle.ViewModelProviders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddMemberDialogFragment extends DialogFragment {

    public MemberFormBinding binding;
    public MemberEntryModel member;
    public MemberViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_family_member, container, false);
        viewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
        // Reads the family id under family_form_id and an optional existing member under
        // member_data_passed.
        Bundle bundle = getArguments();
        // A missing family id becomes the empty string, and a new member is stored with that.
        String parentId = bundle.getString("family_form_id", "");
        MemberEntryModel tempMember = (MemberEntryModel) bundle.getSerializable("member_data_passed");

        if (tempMember != null) {
            member = tempMember;
        } else {
            member = new MemberEntryModel();
            Date date = new Date();
            // The new id is the 14-digit local time down to the second, so two members made within
            // the same second get the same id.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            member.setMemberId(sdf.format(date));
            member.setMainId(parentId);
        }

        binding.setModel(member);

        // Back press and taps outside do nothing; only Save with valid input or Cancel closes the
        // dialog.
        setCancelable(false);

        binding.saveButton.setOnClickListener(view -> {

            String name = member.getName();
            String occupation = member.getOccupation();
            String relation = member.getRelation();
            String education = member.getEducation();
            String dateOfBirth = member.getDateOfBirth();

            // The keyboard is hidden before any check, whether or not the input then passes.
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    binding.getRoot().getWindowToken(), 0);

            // Validation stops at the first invalid field
            if (name == null || name.isEmpty()) {
                binding.labelInputName.setError("Name is empty");
                binding.labelInputName.requestFocus();
                return;
            } else if (name.length() < 3) {
                binding.labelInputName.setError("Please input valid name");
                binding.labelInputName.requestFocus();
                return;
            } else
                binding.labelInputName.setError(null);
            if (occupation == null || occupation.isEmpty()) {
                binding.labelMemberOccupation.setError("Occupation is empty");
                binding.labelMemberOccupation.requestFocus();
                return;
            } else
                binding.labelMemberOccupation.setError(null);

            if (relation == null || relation.isEmpty()) {
                binding.labelMemberRelation.setError("Relation is empty");
                binding.labelMemberRelation.requestFocus();
                return;
            } else
                binding.labelMemberRelation.setError(null);

            if (education == null || education.isEmpty()) {
                binding.labelMemberEducation.setError("Education is empty");
                binding.labelMemberEducation.requestFocus();
                return;
            } else
                binding.labelMemberEducation.setError(null);

            if (dateOfBirth == null || dateOfBirth.isEmpty()) {
                binding.dateOfBirthEdit.setError("Date of Birth is empty");
                binding.dateOfBirthEdit.requestFocus();
                return;
            } else {
                binding.dateOfBirthEdit.setError(null);
            }

            String text = name + " " + occupation + " " + relation + " " + education + " " + dateOfBirth;

            // The insert is only queued, and the dialog closes without waiting for it.
            viewModel.insertMember(member);
            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
            dismiss();
        });

        binding.cancelButton.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

}
