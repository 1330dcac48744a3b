package com.briberio.nagarpalika.features.programs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;

import com.nagar.app.features.programs.ProgramAdapter;
import com.nagar.app.features.programs.ProgramViewModel;
import com.nagar.app.ui.RecyclerSpacingDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.nagarpalika.R;

/**
 * Screen listing programs. Here an error text takes the place of the network-lost animation used
 * on the notice screen.
 */
public class ProgramsActivity extends l {

    public RecyclerView recyclerView;
    public RecyclerSpacingDecoration itemDecoration;
    public LottieAnimationView loadingAnimation;
    public TextView errorText;
    public ProgramViewModel viewModel;
    public ProgramAdapter adapter;

    @Override
    public boolean p() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

        return true;
    }

    @Override
    public void onBackPressed() {
        e.a();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programs);
        b.b.k.a_2 actionBar = l();
        actionBar.c(true);
        setTitle(R.string.activity_program);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_programs_activity);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.anim_program_lottie);
        errorText = (TextView) findViewById(R.id.textview_program_error);

        itemDecoration = new RecyclerSpacingDecoration(this, R.dimen.dp_02);

        // The layout manager and spacing are set before the adapter, so the first layout pass uses
        // both.
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        recyclerView.a(itemDecoration);

        viewModel = a.a.a.b.a_2.a(this).a(ProgramViewModel.class);
        viewModel.init(this);

        adapter = new ProgramAdapter(viewModel, this);
        recyclerView.setAdapter(adapter);

        // The loading animation shows from the start, so the screen is not blank before the first
        // loading value arrives.
        loadingAnimation.setVisibility(View.VISIBLE);

        // A null list changes nothing, so the loading animation stays until a loading or error
        // value hides it.
        viewModel.getPrograms().a(this, items -> {
            if (items != null) {
                recyclerView.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.GONE);
                loadingAnimation.setVisibility(View.GONE);
            }
        });

        viewModel.getLoading().a(this, isLoading -> {
            // Null loading values are ignored entirely, so the views keep their last state.
            if (isLoading != null) {
                loadingAnimation.setVisibility(isLoading ? View.VISIBLE : View.GONE);

                if (isLoading) {
                    errorText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getError().a(this, isError -> {

            if (isError != null) {
                if (isError) {
                    errorText.setVisibility(View.VISIBLE);
                    loadingAnimation.setVisibility(View.GONE);
                    // The text is fixed here because the error value only says whether an error
                    // happened.
                    errorText.setText("An error occured in network connection during the data retrieval");
                    recyclerView.setVisibility(View.GONE);
                }
                else {
                    // A false error clears both visibility and text, so an old message cannot
                    // reappear.
                    errorText.setVisibility(View.GONE);
                    errorText.setText(null);
                }

            }
        });
    }


}
