/*
 * Shows a vertical list of programs, with a loading animation and a text view for network errors.
 * onCreate binds the views, gets the view model, attaches the adapter and shows the loader at
 * once. It then observes three values: programs, loading and error. The three observers share the
 * same views, and the latest callback decides what is visible. Back and Up both end the screen
 * with the same slide animation.
 */
package com.briberio.nagarpalika.features.programs;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.nagar.app.features.programs.ProgramAdapter;
import com.nagar.app.features.programs.ProgramViewModel;
import app.core.main.decoration.RecyclerSpacingDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.nagarpalika.R;

public class ProgramsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public RecyclerSpacingDecoration itemDecoration;
    public LottieAnimationView loadingAnimation;
    public TextView errorText;
    public ProgramViewModel viewModel;
    public ProgramAdapter adapter;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programs);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.activity_program);

        recyclerView = findViewById(R.id.recyclerView_programs_activity);
        loadingAnimation = findViewById(R.id.anim_program_lottie);
        errorText = findViewById(R.id.textview_program_error);

        itemDecoration = new RecyclerSpacingDecoration(this, R.dimen.dp_02);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(itemDecoration);

        viewModel = ViewModelProviders.of(this).get(ProgramViewModel.class);
        viewModel.init(this);

        adapter = new ProgramAdapter(viewModel, this);
        recyclerView.setAdapter(adapter);

        // The loader is shown before any observer fires, so the screen starts in a loading state
        // even if the loading value has not been set yet.
        loadingAnimation.setVisibility(View.VISIBLE);

        viewModel.getPrograms().observe(this, items -> {
            // A null list leaves every view as it was. A non-null list, even an empty one, shows
            // the recycler and hides the loader and the error text.
            if (items != null) {
                recyclerView.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.GONE);
                loadingAnimation.setVisibility(View.GONE);
            }
        });

        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading != null) {
                loadingAnimation.setVisibility(isLoading ? View.VISIBLE : View.GONE);

                // When loading is false, only the loader is hidden, and the list and error text
                // keep the state the other observers gave them.
                if (isLoading) {
                    errorText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getError().observe(this, isError -> {

            // A null error value is ignored. False hides the text and also clears it, so an old
            // message is not left behind.
            if (isError != null) {
                if (isError) {
                    errorText.setVisibility(View.VISIBLE);
                    loadingAnimation.setVisibility(View.GONE);
                    // The message is fixed text, because the error value is only a flag and
                    // carries no detail.
                    errorText.setText("An error occured in network connection during the data retrieval");
                    recyclerView.setVisibility(View.GONE);
                }
                else {
                    errorText.setVisibility(View.GONE);
                    errorText.setText(null);
                }

            }
        });
    }


}
