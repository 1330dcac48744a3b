/*
 * Shows emergency contacts as a timeline, where each row has a title, a number and a marker line
 * whose shape depends on the row's place in the list. The view type carries that shape.
 * getItemViewType computes it from the position and the total count, and the holder built for that
 * type draws its line once in its constructor.
 */
package app.emergency;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.EmergencyContactResponse;

import java.util.List;

/**
 * Adapter for showing emergency numbers.
 */
public class EmergencyContactAdapter extends RecyclerView.Adapter<EmergencyContactAdapter.EmergencyContactViewHolder> {

  public List<EmergencyContactResponse> contacts;

  public class EmergencyContactViewHolder extends RecyclerView.ViewHolder {

    public TimelineView timelineView;
    public AppCompatTextView titleView, numberView;

    public EmergencyContactViewHolder(@NonNull View itemView, int viewType) {
      super(itemView);
      titleView = itemView.findViewById(R.id.title_row_emergency);
      numberView = itemView.findViewById(R.id.number_row_emergency);
      timelineView = itemView.findViewById(R.id.timeline);
      timelineView.setMarkerSize(40);
      timelineView.setMarkerColor(Color.LTGRAY);
      // Drawn only when the holder is built; recycling reuses holders of the same view type, so
      // the line shape still fits the row.
      timelineView.initLine(viewType);
    }
  }

  public EmergencyContactAdapter(Context context, List<EmergencyContactResponse> contacts) {
    this.contacts = contacts;
  }

  @Override
  public int getItemViewType(int position) {
    // For example, with three contacts, positions 0, 1 and 2 get the first, middle and last types.
    return TimelineView.getTimeLineViewType(position, getItemCount());
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so no rows are bound.
    if (contacts != null)
      return contacts.size();
    else
      return 0;
  }

  @NonNull
  @Override
  public EmergencyContactViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.row_recyclerview_emergency, viewGroup, false);
    return new EmergencyContactViewHolder(view, viewType );
  }

  @Override
  public void onBindViewHolder(@NonNull EmergencyContactViewHolder holder, int position) {
    holder.titleView.setText(contacts.get(position).getTitle());
    holder.numberView.setText(contacts.get(position).getNumber());
  }
}
