/*
 * Lists family members in a RecyclerView, binding each row's layout to one MemberEntryModel and
 * passing row taps to a MemberClickListener. Row identity comes from each member's id, and the
 * list the caller passes in is the one shown.
 */
package app.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.databinding.MemberDetailBinding;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter {

    public List<MemberEntryModel> members = new ArrayList<>();
    public LayoutInflater inflater;
    public MemberAdapter.MemberClickListener listener;

    public MemberAdapter(List<MemberEntryModel> members, MemberAdapter.MemberClickListener listener) {
        // The caller's list is kept, not copied, so a change to it appears only after the caller
        // notifies the adapter.
        this.members = members;
        this.listener = listener;
        // Stable ids let RecyclerView match rows by getItemId across data changes instead of by
        // position alone.
        setHasStableIds(true);
    }

    @Override
    public MemberAdapter.MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One inflater, taken from the first parent's context, serves every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        final MemberDetailBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_member_recyclerview, parent, false);

        return new MemberAdapter.MemberViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        MemberViewHolder holder = (MemberViewHolder) viewHolder;
        MemberEntryModel member = members.get(position);
        (holder.binding.getRoot()).setOnClickListener(view -> MemberViewHolder.onRowClick(listener, member, view));
        holder.binding.setModel(member);
        // Applies the new values at once, not on the next frame, so a reused row never draws its
        // old member.
        holder.binding.executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        // The id is the String hash of the member id, so two different member ids with the same
        // hash share one item id.
        return members.get(position).getMemberId().hashCode();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public MemberDetailBinding binding;

        public MemberViewHolder(MemberDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static void onRowClick(MemberAdapter.MemberClickListener listener, MemberEntryModel member, View view) {
            listener.onMemberClick(member);
        }
    }

    public interface MemberClickListener {
        void onMemberClick(MemberEntryModel member);
    }
}
