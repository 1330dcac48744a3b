/*
 * Lists the members of one family form and opens a dialog to add or edit them. The family comes in
 * as the serializable intent extra "family_data", and its main id keys both the observed member
 * list and the add dialog. Member updates from MemberViewModel are copied into the adapter's list.
 * Choosing the submit menu item asks the view model to mark the family submitted. Once familyData
 * reports submitted, tapping a member only shows a toast, and no menu items are shown. Back and up
 * navigation both start DashboardActivity and finish this screen.
 */
package com.briberio.nagarpalika.featemployee.dataentry.familymember;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.member.AddMemberDialogFragment;
import app.member.MemberAdapter;
import app.member.MemberViewModel;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.MainFormModel;
import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;
import app.databinding.RecyclerListBinding;
import com.briberio.nagarpalika.featemployee.dashboard.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends AppCompatActivity {

    public MemberViewModel memberViewModel;
    public MainFormModel familyData;
    /**
     * Starts empty and is handed to the adapter when the adapter is built.
     */
    public List<MemberEntryModel> memberList = new ArrayList<>();
    public MemberAdapter memberAdapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always returns to a new dashboard instead of whatever is below this screen, and
        // finish then drops this activity.
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
        // Called after finish so the closing transition slides in from the left.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_activity_member));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Required: the launching intent must carry this extra, because the listeners and the menu
        // call familyData without a null check.
        familyData = (MainFormModel) getIntent().getSerializableExtra("family_data");

        // Scoped to this activity, so the same view model outlives configuration changes such as
        // rotation.
        memberViewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
        MemberAdapter.MemberClickListener memberClickListener = model -> {
            // Checks the submitted flag on the copy received in the intent.
            if (familyData.isSubmit()) {
                Toast.makeText(this, "Data is already submitted.", Toast.LENGTH_SHORT).show();
            }else {
                AddMemberDialogFragment addMemberDialogFragment = new AddMemberDialogFragment();
                Bundle bundle = new Bundle();
                // Editing passes the tapped member under "member_data_passed", while adding passes
                // only the family id under "family_form_id".
                bundle.putSerializable("member_data_passed", model);
                addMemberDialogFragment.setArguments(bundle);
                addMemberDialogFragment.show(getSupportFragmentManager(), "MEMBER_DIALOG");
                Toast.makeText(this, model.toString(), Toast.LENGTH_LONG).show();
            }
        };

        memberAdapter = new MemberAdapter(memberList,memberClickListener);
        binding.recyclerView.setAdapter(memberAdapter);

        // Replace the listed members with the latest ones of this family
        memberViewModel.observeMembers(familyData.getMainId()).observe(this, members -> {
            // Clearing before addAll keeps each emission from stacking duplicates onto the
            // previous list, and notifyDataSetChanged redraws every row.
            memberAdapter.members.clear();
            memberAdapter.members.addAll(members);
            memberAdapter.notifyDataSetChanged();
        });



        binding.addButton.setOnClickListener(view -> {
            AddMemberDialogFragment addMemberDialogFragment = new AddMemberDialogFragment();
            Bundle bundle = new Bundle();
            // The dialog gets only the family id, so a new member is tied to this family.
            bundle.putString("family_form_id",familyData.getMainId());
            addMemberDialogFragment.setArguments(bundle);
            addMemberDialogFragment.show(getSupportFragmentManager(), "MEMBER_DIALOG");
        });


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The familySubmit item asks for confirmation and, on yes, marks this family submitted;
        // no just closes the dialog.
        if (id == R.id.familySubmit) {
            new AlertDialog.Builder(this)
                    .setTitle("Delete entry")
                    .setMessage("Are you sure you want to delete this entry?")
                    .setPositiveButton(android.R.string.yes, (di, i) -> {
                        // Runs only on the positive button; the negative button has no listener
                        // and only closes the dialog.
                        memberViewModel.markFamilySubmitted(familyData.getMainId());
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // Once the family is submitted, no menu items are inflated, so the submit action cannot be
        // reached again.
        if(!familyData.isSubmit()){
            inflater.inflate(R.menu.data_menu, menu);
        }
        // Returning true still shows the menu, even when it is left empty.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
        return true;
    }

}
