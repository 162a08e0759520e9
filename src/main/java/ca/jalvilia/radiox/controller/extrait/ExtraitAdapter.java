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
    private String playingUrl;

    public void setCurrentPlayingUrl( String url) {

        Log.d("rnc", "extrait adapter set current playing url : "+playingUrl+" - "+url);
        if ( playingUrl == null || !playingUrl.equals(url)) {
            playingUrl = url;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void bindItem(RNCListViewHolder view, Extrait item) {
        Log.d("test","setItemView");
        boundItem = item;
        if ( boundItem != null) {
            if ( view.topicTextView != null)
                view.topicTextView.setText(boundItem.mainTopic);

            if ( view.titleTextView != null)
                view.titleTextView.setText(boundItem.title);

            if ( view.subTitleTextView != null) {
                SimpleDateFormat sdf = new SimpleDateFormat(view.itemView.getContext().getString(R.string.general_date_format_short));
                view.subTitleTextView.setText(sdf.format(boundItem.beginTime.date));
            }

            Log.d("radiox","view:"+view+" url:"+(boundItem.image != null ? boundItem.image.appHeader : null));
            if ( boundItem.image != null)
                view.loadBackgroundImage(boundItem.image.appHeader);
            else
                view.loadBackgroundImage("");

            if ( playingUrl != null && boundItem.getMediaURL() != null && playingUrl.equals(boundItem.getMediaURL()))
                view.setPlayingIconVisible(true);
            else
                view.setPlayingIconVisible(false);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
