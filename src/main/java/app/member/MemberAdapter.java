package app.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.l.f_2;

import app.databinding2.MemberDetailBinding;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.f_2 {

    public List<MemberEntryModel> members = new ArrayList<>();
    public LayoutInflater inflater;
    public MemberAdapter.MemberClickListener listener;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list change what the
     * adapter reads.
     */
    public MemberAdapter(List<MemberEntryModel> members, MemberAdapter.MemberClickListener listener) {
        this.members = members;
        this.listener = listener;
        a(true);
    }

    @Override
    public MemberAdapter.MemberViewHolder b(ViewGroup parent, int viewType) {

        // Made once from the first parent's context and reused for every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        final MemberDetailBinding itemBinding = f_2.a(inflater, R.layout.row_member_recyclerview, parent, false);

        return new MemberAdapter.MemberViewHolder(itemBinding);
    }

    @Override
    public void b(RecyclerView.c0 viewHolder, int position) {

        MemberViewHolder holder = (MemberViewHolder) viewHolder;
        MemberEntryModel member = members.get(position);
        (holder.binding.f).setOnClickListener(view -> MemberViewHolder.onRowClick(listener, member, view));
        holder.binding.setModel(member);
        holder.binding.b();
    }

    @Override
    public int a() {
        // Row count follows the list size, so the list must not be null.
        return members.size();
    }

    public static class MemberViewHolder extends RecyclerView.c0 {
        public MemberDetailBinding binding;

        public MemberViewHolder(MemberDetailBinding binding) {
            super(binding.f);
            this.binding = binding;
        }

        /**
         * Static and stateless; listener must be non-null, or a click throws.
         */
        public static void onRowClick(MemberAdapter.MemberClickListener listener, MemberEntryModel _data, View view) {
            listener.onMemberClick(_data);
        }
    }

    public interface MemberClickListener {
        void onMemberClick(MemberEntryModel _data);
    }
}
