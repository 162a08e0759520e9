/*
 * Binds extrait rows into list view holders, filling topic, title, a short-format date, the header
 * image and a playing indicator. setCurrentPlayingUrl stores the URL reported for the player and
 * refreshes the whole list only when it differs from the stored one. bindItem then compares each
 * row's media URL against it to decide whether that row shows the playing icon.
 */
package ca.jalvilia.radiox.controller.extrait;

import android.util.Log;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.model.extrait.Extrait;
import ca.jalvilia.radiox.util.RNCAdapter;

import java.text.SimpleDateFormat;

/**
 * Adapter that displays {@link Extrait} rows.
 */
public class ExtraitAdapter extends RNCAdapter<Extrait> {

    private Extrait boundItem;
    /**
     * URL of the media now playing, or null; every row whose media URL equals it shows the playing
     * icon.
     */
    private String playingUrl;

    public void setCurrentPlayingUrl( String url) {

        Log.d("rnc", "extrait adapter set current playing url : "+playingUrl+" - "+url);
        // Equal URLs skip the full list refresh. A null stored URL always refreshes, even when url
        // is also null.
        if ( playingUrl == null || !playingUrl.equals(url)) {
            playingUrl = url;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void bindItem(RNCListViewHolder holder, Extrait item) {
        Log.d("test","setItemView");
        // Overwritten on every bind, so it only ever holds the most recently bound row.
        boundItem = item;
        if ( boundItem != null) {
            if ( holder.topicTextView != null)
                holder.topicTextView.setText(boundItem.mainTopic);

            if ( holder.titleTextView != null)
                holder.titleTextView.setText(boundItem.title);

            if ( holder.subTitleTextView != null) {
                // The date pattern comes from a string resource and is applied to beginTime.date.
                SimpleDateFormat sdf = new SimpleDateFormat(holder.itemView.getContext().getString(R.string.general_date_format_short));
                holder.subTitleTextView.setText(sdf.format(boundItem.beginTime.date));
            }

            Log.d("radiox","view:"+holder+" url:"+(boundItem.image != null ? boundItem.image.appHeader : null));
            // Every bound row gets a loadBackgroundImage call, with an empty string when the
            // extrait has no image object.
            if ( boundItem.image != null)
                holder.loadBackgroundImage(boundItem.image.appHeader);
            else
                holder.loadBackgroundImage("");

            // Non-matching rows explicitly hide the icon, so a reused holder never keeps an icon
            // from an earlier row.
            if ( playingUrl != null && boundItem.getMediaURL() != null && playingUrl.equals(boundItem.getMediaURL()))
                holder.setPlayingIconVisible(true);
            else
                holder.setPlayingIconVisible(false);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change whenever rows shift.
        return position;
    }

}
