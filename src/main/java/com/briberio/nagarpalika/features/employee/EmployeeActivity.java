/*
 * Shows a vertical list of employees supplied by EmployeeViewModel and switches between the list,
 * a loading animation and a network-lost animation as two LiveData streams change. onCreate binds
 * the views, gets the view model and calls init before anything observes it, then hands the view
 * model to the adapter. The employee stream reveals the list when a value arrives, and the error
 * stream hides it when it reports true. Back and up navigation both leave with the same slide
 * animation pair.
 */
package com.briberio.nagarpalika.features.employee;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.core.main.decoration.RecyclerSpacingDecoration;
import app.employee.EmployeeAdapter;
import app.employee.EmployeeViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.nagarpalika.R;

public class EmployeeActivity extends AppCompatActivity {

    public EmployeeViewModel viewModel;
    public RecyclerSpacingDecoration spacingDecoration;
    public EmployeeAdapter adapter;

    public LottieAnimationView loadingAnimation;
    public LottieAnimationView networkLostAnimation;
    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default close animation with the same pair used in onSupportNavigateUp(), so both ways out
        // look the same.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee);
        // Assumes the theme provides a support action bar, since the result is used without a null
        // check; the up arrow enabled here is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.activity_employee);

        recyclerView = findViewById(R.id.recyclerView_employee_activity);
        networkLostAnimation = findViewById(R.id.anim_employee_network_lost);
        loadingAnimation = findViewById(R.id.anim_employee_loading);

        // Spacing between rows comes from the R.dimen.dp_02 dimension resource.
        spacingDecoration = new RecyclerSpacingDecoration(EmployeeActivity.this, R.dimen.dp_02);
        viewModel = ViewModelProviders.of(this).get(EmployeeViewModel.class);
        // init runs before getEmployees and getError are observed below.
        viewModel.init();


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(spacingDecoration);
        // The adapter gets the view model itself rather than a list; the observer below only
        // toggles visibility and passes no data to the adapter.
        adapter = new EmployeeAdapter(viewModel, this);
        recyclerView.setAdapter(adapter);
        // A non-null value shows the list and hides both animations; null hides only the
        // network-lost animation and leaves the list and loading animation as they were.
        viewModel.getEmployees().observe(EmployeeActivity.this, employeeResponses -> {
            if (employeeResponses != null) {
                recyclerView.setVisibility(View.VISIBLE);
                networkLostAnimation.setVisibility(View.GONE);
                loadingAnimation.setVisibility(View.GONE);
            } else {
                networkLostAnimation.setVisibility(View.GONE);
            }
        });

        // A true value hides the list and shows the network lost animation
        viewModel.getError().observe(EmployeeActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                // A null value changes nothing, and false only hides the network-lost animation.
                if (error != null) {
                    if (error) {
                        recyclerView.setVisibility(View.GONE);
                        networkLostAnimation.setVisibility(View.VISIBLE);
                        loadingAnimation.setVisibility(View.GONE);
                    } else {
                        networkLostAnimation.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The transition is overridden after finish so it applies to this closing; returning true
        // marks the up navigation as handled.
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }

}
