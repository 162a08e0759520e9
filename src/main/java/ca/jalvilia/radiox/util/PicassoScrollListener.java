/*
 * Pauses Picasso requests tagged with the given Context while a RecyclerView is dragging or
 * settling, and resumes them once scrolling is idle. RNCAdapter tags its image loads with the item
 * view's context, so pausing only reaches them when that is the same Context passed here.
 */
package ca.jalvilia.radiox.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.squareup.picasso.Picasso;

public class PicassoScrollListener extends RecyclerView.OnScrollListener {

    final private Context context;

    public PicassoScrollListener(Context context) {
        this.context = context;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Log.d("radiox", "picasso scroll listener on scroll state change" + newState);
        Picasso picasso = Picasso.with(context);
        // Every state other than idle, dragging or settling, pauses the tag.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            picasso.resumeTag(context);

            Log.d("radiox", "picasso scroll listener resume:" + context);
        } else {
            picasso.pauseTag(context);

            Log.d("radiox", "picasso scroll listener pause");
        }
    }

    /**
     * Left empty on purpose: only changes of scroll state matter here.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }


}
