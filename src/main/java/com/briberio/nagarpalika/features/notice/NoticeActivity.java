/*
 * Shows a vertical list of notices and switches between the list, a loading animation and a
 * network-lost animation. onCreate binds the views, gets the view model from ViewModelProviders
 * and hands it to the adapter. It then observes three values from the view model: notices, loading
 * and error. All three observers set visibility on the same views, so the screen shows whatever
 * the most recent callback left. Up navigation and the back button both close the screen with the
 * same slide-out animation pair.
 */
package com.briberio.nagarpalika.features.notice;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.notice.NoticeAdapter;
import app.notice.NoticeViewModel;
import app.core.main.decoration.RecyclerSpacingDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.briberio.nagarpalika.R;

public class NoticeActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public NoticeViewModel viewModel;
    public NoticeAdapter adapter;
    public RecyclerSpacingDecoration itemDecoration;
    public LottieAnimationView loadingAnimation, networkLostAnimation;

    @Override
    public boolean onSupportNavigateUp() {
        // The transition is requested right after finish so that it replaces the default exit
        // animation.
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
        setContentView(R.layout.activity_notice);

        ActionBar actionBar = getSupportActionBar();
        // The activity theme must supply an action bar, because getSupportActionBar returns null
        // when there is none.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.activity_notice);

        recyclerView = findViewById(R.id.recyclerView_notice_activity);
        loadingAnimation = findViewById(R.id.anim_notice_loading);
        networkLostAnimation = findViewById(R.id.anim_notice_network_lost);

        itemDecoration = new RecyclerSpacingDecoration(this, R.dimen.dp_02);

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // ViewModelProviders returns the same view model instance for this activity across
        // configuration changes, so the data survives a rotation.
        viewModel = ViewModelProviders.of(this).get(NoticeViewModel.class);
        viewModel.init(this);

        adapter = new NoticeAdapter(viewModel, this);
        recyclerView.setAdapter(adapter);

        // Any delivery, even null, hides both animations, but only a non-null list shows the
        // recycler.
        viewModel.getNotices().observe(this, items -> {
            if (items != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }

            networkLostAnimation.setVisibility(View.GONE);
            loadingAnimation.setVisibility(View.GONE);

        });

        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading != null) {
                loadingAnimation.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }

            // When loading is true, the list and the network-lost animation are hidden. When
            // loading is false, only the loader is hidden, and the list stays as the notices
            // observer left it.
            if (isLoading != null && isLoading) {
                recyclerView.setVisibility(View.GONE);
                networkLostAnimation.setVisibility(View.GONE);
            }
        });

        viewModel.getError().observe(this, isError -> {

            if (isError != null && isError) {
                networkLostAnimation.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                loadingAnimation.setVisibility(View.GONE);
            }
            else {
                networkLostAnimation.setVisibility(View.GONE);
            }
        });

    }


}
