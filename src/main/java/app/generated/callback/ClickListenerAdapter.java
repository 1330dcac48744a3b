package app.generated.callback;

import android.view.View;

/**
 * A click listener that reports its source id to the binding that created it.
 */
public final class ClickListenerAdapter implements View.OnClickListener {

    public final OnItemClickListener listener;
    public final int sourceId;

    public ClickListenerAdapter(OnItemClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId, view);
    }

    public interface OnItemClickListener {
        void handleClick(int sourceId, View view);
    }
}
