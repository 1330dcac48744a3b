/*
 * Lists charters from CharterViewModel in a vertical, spaced RecyclerView and opens
 * CharterDetailActivity for the tapped item. onCreate wires the layout, decoration, view model and
 * adapter, then observes two LiveData streams. The charter list reveals the RecyclerView and hides
 * both animations once it holds items. The network-error flag swaps the list for the network-lost
 * animation. The activity is also the adapter's click listener and passes the chosen
 * CharterResponse as the "charterItem" extra that the detail screen reads back.
 */
package com.briberio.nagarpalika.features.charters.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.LoadingRecyclerBindingBase;
import app.core.main.decoration.RecyclerSpacingDecoration;
import app.charter.CharterAdapter;
import app.charter.CharterClickListener;
import app.charter.CharterViewModel;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.CharterResponse;
import com.briberio.nagarpalika.features.charters.details.CharterDetailActivity;

public class CharterActivity extends AppCompatActivity implements CharterClickListener {
    public CharterViewModel viewModel;
    public LoadingRecyclerBindingBase binding;
    public RecyclerSpacingDecoration itemDecoration;
    public CharterAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.activity_charter);
        itemDecoration = new RecyclerSpacingDecoration(this, R.dimen.dp_02);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(itemDecoration);
        viewModel = ViewModelProviders.of(this).get(CharterViewModel.class);
        viewModel.init(this);
        // The adapter is handed the view model itself and this activity as the click listener, so
        // the view model is initialized first.
        adapter = new CharterAdapter(viewModel, this, this);
        binding.recyclerView.setAdapter(adapter);

        viewModel.getCharters().observe(this, charterResponses -> {
            // For a null or empty list only the network-lost animation is switched on. The list
            // and the loading animation keep whatever visibility they had, so with zero charters
            // the loading animation stays as it was.
            if (charterResponses != null && charterResponses.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.networkLostAnimation.setVisibility(View.GONE);
                binding.loadingAnimation.setVisibility(View.GONE);
            } else {
                binding.networkLostAnimation.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getNetworkError().observe(this, networkError -> {
            // A null value is ignored. False only hides the network-lost animation and does not
            // re-show the list; that happens in the charters observer when items arrive.
            if (networkError != null) {
                if (networkError) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.networkLostAnimation.setVisibility(View.VISIBLE);
                    binding.loadingAnimation.setVisibility(View.GONE);
                } else {
                    binding.networkLostAnimation.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onCharterClick(CharterResponse item) {
        Intent intent = new Intent(this, CharterDetailActivity.class);
        // The item travels as a Serializable extra, and CharterDetailActivity casts
        // getSerializableExtra under this same key back to CharterResponse.
        intent.putExtra("charterItem", item);
        startActivity(intent);
        // The slide in from the right mirrors the pull-in-left and push-out-right pair played when
        // the detail screen is left.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }
}
