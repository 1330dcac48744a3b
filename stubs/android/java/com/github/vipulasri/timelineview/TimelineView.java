// Stand-in for the timeline view library (com.github.vipulasri.timelineview) written for this app
// (only the members the app calls).
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** A round marker with a vertical line above and/or below it, for one row of a timeline list. */
public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private static final int LINE_COLOR = 0xFFBDBDBD;

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int markerSize;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    /**
     * The attrs here go only to View. Marker size, marker and line colours and line width are
     * fixed, whereas the library's TimelineView reads them from its XML attributes.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerSize = dp(24);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(0xFF3F51B5);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(dp(2));
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void setMarkerSize(int px) {
        markerSize = Math.max(0, px);
        requestLayout();
        invalidate();
    }

    public void setMarkerColor(int color) {
        markerPaint.setColor(color);
        invalidate();
    }

    public void initLine(int viewType) {
        drawStartLine = viewType != START && viewType != ONLYONE;
        drawEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minWidth = Math.max(getSuggestedMinimumWidth(), markerSize + getPaddingLeft() + getPaddingRight());
        int minHeight = Math.max(getSuggestedMinimumHeight(), markerSize + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(minWidth, widthMeasureSpec), resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentWidth = getWidth() - left - getPaddingRight();
        int contentHeight = getHeight() - top - getPaddingBottom();
        float cx = left + contentWidth / 2f;
        float cy = top + contentHeight / 2f;
        float radius = Math.min(markerSize, Math.min(contentWidth, contentHeight)) / 2f;

        if (drawStartLine) {
            canvas.drawLine(cx, 0, cx, cy - radius, linePaint);
        }
        if (drawEndLine) {
            canvas.drawLine(cx, cy + radius, cx, getHeight(), linePaint);
        }
        // The marker is a circle painted with markerPaint, where the library's view draws a marker
        // Drawable.
        if (radius > 0) {
            canvas.drawCircle(cx, cy, radius, markerPaint);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
