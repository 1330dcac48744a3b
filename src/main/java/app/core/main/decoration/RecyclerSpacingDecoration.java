/*
 * Adds the same pixel gap on all four sides of every item of a RecyclerView; the gap is read once,
 * in the constructor, from a dimension resource.
 */
package app.core.main.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given dimension as space around every list item.
 */
public class RecyclerSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public RecyclerSpacingDecoration(Context context, @DimenRes int spacingRes) {
        spacing = context.getResources().getDimensionPixelSize(spacingRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both neighbours add their own spacing, so two adjacent items end up twice the edge gap
        // apart: 8px of spacing gives 16px between rows.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
