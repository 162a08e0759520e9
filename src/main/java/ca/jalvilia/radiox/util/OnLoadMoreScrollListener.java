/*
 * RecyclerView scroll callback with two independent jobs: asking for the next page when the list
 * nears its end, and hiding or showing controls as the user scrolls down or up. Subclasses react
 * through onLoadMore, onHide and onShow. Paging uses loading and previousTotal: after a load
 * request, no new request is made until the adapter's item count grows past the count last
 * recorded.
 */
package ca.jalvilia.radiox.util;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    int totalItemCount;
    int visibleItemCount;
    int firstVisibleItem;
    private int scrollThreshold = 40;
    private int scrolledDistance = 0;
    private int previousTotal = 0;
    /**
     * Starts true, so the first onScrolled call with items records their count as previousTotal
     * before the end check can run.
     */
    private boolean loading = true;
    /**
     * How close, in items, the first visible position must be to the end before onLoadMore fires.
     */
    private int visibleThreshold = 2;
    private boolean loadMoreEnabled = true;
    private boolean controlsVisible = true;


    public abstract void onShow(); // controls should be shown
    public abstract void onHide(); // controls should be hidden
    public abstract void onLoadMore(); // the list is close to its last item

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();

        // Attached child views stand in for the visible item count.
        visibleItemCount = recyclerView.getChildCount();

        // GridLayoutManager is tested first because it extends LinearLayoutManager. Other layout
        // managers leave the previous values in place.
        if (layout instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layout;
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
            totalItemCount = gridLayoutManager.getItemCount();

        } else if (layout instanceof LinearLayoutManager) {

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layout;
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            totalItemCount = linearLayoutManager.getItemCount();
        }

        if (loadMoreEnabled) {
            if (loading) {
                // Growth of the item count is taken as the sign that the last requested page
                // arrived.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }

            // Example: with 20 items, 6 visible and first visible 12, 20-6=14 is at most 12+2, so
            // onLoadMore fires. Loading then stays true until the count exceeds 20.
            if (!loading && (totalItemCount - visibleItemCount)
                    <= (firstVisibleItem + visibleThreshold)) {
                Log.d("RNC", "OnLoadMoreScrollListener");
                onLoadMore();
                loading = true;

            }

        }


        // At the top of the list the controls are always shown.
        if (firstVisibleItem == 0) {
            if (!controlsVisible) {
                onShow();
                controlsVisible = true;
            }
        } else {
            // After 20 pixels in one direction the controls flip and the sum is reset.
            if (scrolledDistance > 20 && controlsVisible) {
                onHide();
                controlsVisible = false;
                scrolledDistance = 0;
            } else if (scrolledDistance < -20 && !controlsVisible) {
                onShow();
                controlsVisible = true;
                scrolledDistance = 0;
            }

            // dy is added only while it moves toward the opposite visibility: downward while
            // shown, upward while hidden.
            if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                scrolledDistance += dy;
            }
        }


    }

    /**
     * Lets a list that is smaller than before grow past previousTotal again; loading is left
     * unchanged.
     */
    public void resetPreviousTotal() {
        this.previousTotal = 0;
    }
}
