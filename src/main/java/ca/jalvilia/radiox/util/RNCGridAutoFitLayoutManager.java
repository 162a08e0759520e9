/*
 * GridLayoutManager that derives its span count from a target column width. On layout it divides
 * the usable width, or the height when horizontal, less padding, by that width. The count is
 * worked out only when a new width has been set and the view has a nonzero size. A column width of
 * zero or less becomes 48dp.
 */
package ca.jalvilia.radiox.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

public class RNCGridAutoFitLayoutManager extends GridLayoutManager {

    private int columnWidth;
    private boolean needsRecalculate = true;

    public RNCGridAutoFitLayoutManager(Context context, int columnWidth) {
        // One span is used until the first layout with a real size replaces it.
        super(context, 1 /* initial span */);

        setColumnWidth(resolveColumnWidth(context, columnWidth));
    }

    public RNCGridAutoFitLayoutManager(Context context, int columnWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
        setColumnWidth(resolveColumnWidth(context, columnWidth));
    }

    private int resolveColumnWidth(Context context, int columnWidth) {
        // Converts 48dp to pixels with the screen density; values above zero are taken as pixels.
        if (columnWidth <= 0) {
            /* Default columnWidth value of 48dp. */
            columnWidth = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                            context.getResources().getDisplayMetrics());
        }
        return columnWidth;
    }

    public void setColumnWidth(int newColumnWidth) {
        // Non-positive or unchanged widths are ignored, so a repeated call does not force a
        // recount.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            needsRecalculate = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (needsRecalculate && columnWidth > 0 && getWidth() > 0 && getHeight() > 0) {
            int totalSpace;
            if (getOrientation() == VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // Example: 1080 px width, no padding and 300 px columns give 1080/300 = 3 spans. A
            // column wider than the space still yields 1.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            // Later layouts, including those after a size change, keep this count until
            // setColumnWidth sets a different width.
            needsRecalculate = false;
        }
        super.onLayoutChildren(recycler, state);
    }


}
