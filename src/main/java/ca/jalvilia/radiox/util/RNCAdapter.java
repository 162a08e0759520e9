/*
 * Generic RecyclerView adapter that shows a list of items followed by one trailing loader row with
 * a progress bar. Item rows use a shared small-button layout, and the subclass fills them in
 * bindItem. Clicks go to an optional OnItemClickListener. setLoading only stores a flag, which the
 * loader row reads when it is next bound, so a rebind is needed for a change to show.
 */
package ca.jalvilia.radiox.util;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;

import java.util.ArrayList;

public abstract class RNCAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only when the loader row is bound.
     */
    protected boolean loading;
    protected OnItemClickListener<T> itemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Backing list; the loader row takes the position one past its end.
     */
    protected ArrayList<T> items = new ArrayList<>();

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    /**
     * Appends the elements and refreshes every row; a null argument is ignored.
     */
    public void addItems(ArrayList<T> items) {
        if (items != null && this.items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the backing list with a new empty one. With no items getItemCount returns 0, so the
     * loader row disappears as well.
     */
    public void clear() {
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public RNCAdapter() {

    }

    //region Adapter
    //abstract methods
    protected abstract void bindItem(RNCListViewHolder holder, T item);

    /**
     * View type 1 inflates an item row, whose anonymous holder sends onBindItem to this adapter's
     * bindItem; any other type gets the loader layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) throws IllegalArgumentException {
        View view;
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.button_rnc_small, parent, false);
            viewHolder = new RNCListViewHolder<T>(view) {
                @Override
                protected void onBindItem(RNCListViewHolder holder, T item) {
                    bindItem(holder, item);
                }
            };
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_extrait_loader, parent, false);
            viewHolder = new RNCListLoaderViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Log.d("radiox", "POSITION:" + position);

        // The loader row's position has no item, so it returns before items is indexed.
        if (viewHolder instanceof RNCListLoaderViewHolder) {
            RNCListLoaderViewHolder holder = ((RNCListLoaderViewHolder) viewHolder);
            if (loading) {
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }

            return;
        }

        RNCListViewHolder holder = ((RNCListViewHolder) viewHolder);
        // The final local lets the click listener capture the item bound now. The listener is set
        // again on each bind because holders are recycled between positions.
        final T item = items.get(position);
        holder.bind(item);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });

    }

    /**
     * Example: 5 items give 6 rows, positions 0-4 for items and 5 for the loader. A null or empty
     * list gives 0 rows and no loader.
     */
    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 0;
        } else {
            return items.size() + 1;
        }
    }

    /**
     * Every position except the last is type 1. With 3 items the count is 4, so positions 0-2 are
     * item rows and 3 is the loader, type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position != (getItemCount() - 1)) {
            return 1;
        } else {
            return 2;
        }
    }

    //endregion

    //region View Holder
    public abstract static class RNCListViewHolder<T> extends RecyclerView.ViewHolder {

        /**
         * Last item passed to bind, stored before onBindItem runs.
         */
        private T item;
        //region Variables

        @BindView(R.id.imageview_rnc_small_button)
        public ImageView backgroundImageView;

        @BindView(R.id.textview_rnc_small_button_topic)
        public TextView topicTextView;

        @BindView(R.id.textview_rnc_small_button_title)
        public TextView titleTextView;

        @BindView(R.id.textview_rnc_small_button_subtitle)
        public TextView subTitleTextView;

        @BindView(R.id.imageview_rnc_small_button_playing)
        public ImageView playingIconImageView;


        //endregion

        public RNCListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Loads the URL with no memory cache, fitted to the view and tagged with the context, so a
         * PicassoScrollListener holding the same Context can pause it. A null or empty URL loads
         * the theme's rncStationIcon instead.
         */
        public void loadBackgroundImage(String backgroundImageURL) {

            if (backgroundImageView != null && backgroundImageURL != null && !backgroundImageURL.equals("")) {
                Picasso.with(itemView.getContext())
                        .load(backgroundImageURL)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .fit()
                        .tag(itemView.getContext())
                        .into(backgroundImageView);
                Log.d("radiox", "Tag" + itemView.getContext());

            }


            if (backgroundImageURL == null || backgroundImageURL.equals("")) {
                // the image url is null or empty, then set the image to be default station icon
                Log.d("radiox", "SHOULD NOT BE CALLED");
                TypedValue stationIcon = new TypedValue();
                // Resolves the theme attribute to a drawable resource id for Picasso to load.
                itemView.getContext().getTheme().resolveAttribute(R.attr.rncStationIcon, stationIcon, true);
                Picasso.with(itemView.getContext())
                        .load(stationIcon.resourceId)
                        .fit()
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .tag(itemView.getContext())
                        .into(backgroundImageView);

            }
        }

        protected abstract void onBindItem(RNCListViewHolder holder, T item);

        /**
         * Stores the item, then hands the filling of the views to the subclass.
         */
        public void bind(T item) {
            this.item = item;
            onBindItem(this, item);
        }

        /**
         * INVISIBLE rather than GONE keeps the icon's space in the layout; a null icon view is
         * skipped.
         */
        public void setPlayingIconVisible(boolean visible) {
            if (visible && playingIconImageView != null) {
                playingIconImageView.setVisibility(View.VISIBLE);
            } else if (playingIconImageView != null) {
                playingIconImageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holder for the trailing loader row; its progressBar is shown or hidden from the adapter's
     * loading flag.
     */
    public static class RNCListLoaderViewHolder extends RecyclerView.ViewHolder {

        //region Variables
        @BindView(R.id.progressbar_extrait_load_view)
        ProgressBar progressBar;

        //endregion
        public RNCListLoaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    //endregion

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
