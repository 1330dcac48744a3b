/*
 * Shows emergency contacts from EmergencyContactViewModel in a vertical, spaced RecyclerView. The
 * view model is initialized with the application context. Each time its contacts LiveData emits, a
 * new EmergencyContactAdapter is built from that list and set on the RecyclerView, replacing the
 * previous adapter. Leaving by Back or by the up arrow plays the left-to-right slide.
 */
package com.briberio.nagarpalika.features.emergency;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.decoration.RecyclerSpacingDecoration;
import app.emergency.EmergencyContactAdapter;
import app.emergency.EmergencyContactViewModel;

import com.briberio.nagarpalika.R;

public class EmergencyContactActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public EmergencyContactViewModel viewModel;
    public RecyclerSpacingDecoration itemDecoration;
    public EmergencyContactAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.activity_emergency);
        recyclerView = findViewById(R.id.recyclerView_emergency_activity);
        itemDecoration = new RecyclerSpacingDecoration(this, R.dimen.dp_02);
        recyclerView.addItemDecoration(itemDecoration);
        viewModel = ViewModelProviders.of(this).get(EmergencyContactViewModel.class);
        viewModel.initialize(getApplicationContext());
        // The layout manager is set here, but no adapter exists until the first contacts emission,
        // so the list shows nothing before then.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewModel.getContacts().observe(this, contacts -> {
            // A fresh adapter is built per emission rather than updating the existing one, so each
            // new list fully replaces the last.
            adapter = new EmergencyContactAdapter(getApplicationContext(), contacts);
            recyclerView.setAdapter(adapter);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }
}
