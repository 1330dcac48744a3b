/*
 * RecyclerView adapter that shows programs as data-bound cards. The constructor subscribes to the
 * view model's program LiveData, and each emission replaces the adapter's list and redraws it.
 * Each bound row hands its program to the card's binding.
 */
package com.nagar.app.features.programs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgramBaseBinding;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.ProgramsReponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists programs as cards. The list is owned here and refilled in place on each emission from the
 * view model, whose init() must have run first.
 */
public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ProgramViewHolder> {

    public LayoutInflater inflater;
    public final List<ProgramsReponse> programs = new ArrayList<>();

    public ProgramAdapter(ProgramViewModel viewModel, LifecycleOwner lifecycleOwner) {
        // The observer is tied to the lifecycle owner, so it is removed when that owner is
        // destroyed.
        viewModel.getPrograms().observe(lifecycleOwner, programResponses -> {
            // Clearing and then adding keeps the same list object; an empty emission leaves zero
            // rows.
            programs.clear();
            programs.addAll(programResponses);
            // Redraws every row, since the code does not work out which rows changed.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because the RecyclerView adds the row itself; the layout must
        // produce a ProgramBaseBinding, or this assignment fails at runtime.
        ProgramBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_recyclerview_program, parent, false);
        return new ProgramViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {
        holder.binding.setProgram(programs.get(position));
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    public class ProgramViewHolder extends RecyclerView.ViewHolder {
        public ProgramBaseBinding binding;

        public ProgramViewHolder(ProgramBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
