/*
 * Fills a list row from a Video: the name goes into the title, the creation date formatted with
 * the short date pattern from resources goes into the subtitle, and the feature image, when
 * present, is loaded as the row background.
 */
package ca.jalvilia.radiox.controller.extra.video;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.model.video.Video;
import ca.jalvilia.radiox.util.RNCAdapter;

import java.text.SimpleDateFormat;

public class VideoAdapter extends RNCAdapter<Video> {
    private Video video;

    @Override
    protected void bindItem(RNCAdapter.RNCListViewHolder holder, Video item) {
        this.video = item;
        if(this.video != null){
            if(holder.titleTextView != null){
                holder.titleTextView.setText(this.video.name);
            }
            if(holder.subTitleTextView != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(holder.itemView.getContext().getString(R.string.general_date_format_short));
                holder.subTitleTextView.setText(dateFormat.format(this.video.createdAt.date));
            }
            // Missing or empty image paths are skipped, so the holder's background is not touched
            // for that item.
            if(this.video.videoImages != null && this.video.videoImages.appFeatureImg != null && !this.video.videoImages.appFeatureImg.equals("")) {
                holder.loadBackgroundImage(this.video.videoImages.appFeatureImg);
            }
        }
    }
}
