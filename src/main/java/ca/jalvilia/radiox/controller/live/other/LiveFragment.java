/*
 * Drives the live radio screen. It binds a show header, the player controls, a now-playing panel
 * and a grid of extrait items, then updates them from EventBus events. Play and pause clicks on
 * the controller become PlayerCommandEvent posts, and PLAY carries the current station's MP3
 * stream location. PlaybackStateEvent updates the button and the adapter's playing URL, while
 * OnAirEvent switches between a song view with a blurred fan-art background and a plain themed
 * header. The adapter exists only between onCreateView and onDestroyView, so the handlers that use
 * it check it for null.
 */
package ca.jalvilia.radiox.controller.live.other;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseActivity;
import ca.jalvilia.radiox.BaseFragment;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.SplitFragment;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.controller.extrait.ExtraitAdapter;
import ca.jalvilia.radiox.controller.extrait.ExtraitDetailFragment;
import ca.jalvilia.radiox.controller.live.MusicLivePlayView;
import ca.jalvilia.radiox.controller.live.RecentlyOnAirFragment;
import ca.jalvilia.radiox.controller.live.ShowHeaderView;
import ca.jalvilia.radiox.model.extrait.Extrait;
import ca.jalvilia.radiox.model.starx.callsigns.CallsignsSerializer;
import ca.jalvilia.radiox.model.starx.onair.SongSerializer;
import ca.jalvilia.radiox.util.OnLoadMoreScrollListener;
import ca.jalvilia.radiox.util.PicassoScrollListener;
import ca.jalvilia.radiox.util.RNCAdapter;

import com.flurry.android.FlurryAgent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.greenrobot.event.EventBus;

import jp.wasabeef.blurry.Blurry;

/**
 * Implements RecentlyPlayedClickListener so the now-playing panel can call openRecentlyOnAir on
 * this fragment.
 */
public class LiveFragment extends BaseFragment implements MusicLivePlayView.RecentlyPlayedClickListener {
    @BindView(R.id.showheaderview_live_fragment)
    ShowHeaderView showHeaderView;
    OnLoadMoreScrollListener scrollListener;
    private ExtraitAdapter extraitAdapter;
    /**
     * Reset to null both on pull-to-refresh and in onDestroyView.
     */
    private Integer refreshToken;

    @BindView(R.id.liveplayercontroller_live_fragment)
    LivePlayerControllerView playerControllerView;
    @BindView(R.id.musicliveplayview_live_fragment)
    MusicLivePlayView mMusicLivePlayView;
    @BindView(R.id.imageview_header_background_live_fragment)
    ImageView mBackgroundImageView;
    @BindView(R.id.swiperefreshlayout_live_fragment_extrait_list)
    SwipeRefreshLayout extraitSwipeRefreshLayout;
    @BindView(R.id.recyclerview_live_fragment_extrait_list)
    RecyclerView extraitRecyclerView;
    @BindView(R.id.layout_empty_list_live)
    EmptyListView extraitLiveEmpty;
    @BindView(R.id.imageview_drop_shadow_live_fragment)
    ImageView mDropShadowImageView;

    private boolean hasStarted = false;
    /**
     * When true, the next PlaybackStateEvent clicks the play button once and then clears the flag.
     */
    private boolean autoPlayPending = false;
    private boolean isInitialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment_live layout is added before binding because the bound ids come from it;
        // binding first would fail on views that are not there yet.
        addMasterView(inflater, R.layout.fragment_live);
        ButterKnife.bind(this, view);

        playerControllerView.bringToFront();

        mMusicLivePlayView.bringToFront();
        mMusicLivePlayView.setRecentlyPlayedVisibility(View.GONE);
        mMusicLivePlayView.setOnRecentlyPlayedClickInterface(this);



        extraitRecyclerView.setVisibility(View.GONE);
        extraitAdapter = new ExtraitAdapter();
        // Stable ids need the adapter to give each item a unique getItemId; with them,
        // notifyDataSetChanged (as called from onLoadMore) can reuse matching item views.
        extraitAdapter.setHasStableIds(true);
        extraitRecyclerView.setHasFixedSize(true);
        // The grid has 4 columns on a tablet in landscape, 3 on a tablet in portrait and 2 on any
        // phone; onConfigurationChanged applies the same rule on rotation.
        if (SplitFragment.isTablet(getContext()))
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                extraitRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            else
                extraitRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        else
            extraitRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        extraitRecyclerView.setAdapter(extraitAdapter);
        // Each click builds a new detail fragment for the clicked extrait, shows it and logs a
        // Flurry event.
        extraitAdapter.setOnItemClickListener(new RNCAdapter.OnItemClickListener<Extrait>() {
            @Override
            public void onItemClick(Extrait extrait) {
                ExtraitDetailFragment fragment = new ExtraitDetailFragment();
                fragment.setExtrait(extrait);

                showDetailFragment(fragment);
                FlurryAgent.logEvent("SELECT: Extrait detail");
            }
        });

        extraitSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh turns the spinner on itself and resets the refresh token to null.
                extraitSwipeRefreshLayout.setRefreshing(true);
                refreshToken = null;
            }
        });
        ((GridLayoutManager) extraitRecyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // When the adapter does not exist yet, or after onDestroyView has cleared it,
                // every position takes one column. With 2 columns on a phone a type-2 item fills a
                // whole row; with 4 columns on a landscape tablet it leaves room for two single
                // items.
                if (extraitAdapter == null) return 1;

                // items of view type 2 take two columns
                return extraitAdapter.getItemViewType(position) == 2 ? 2 : 1;
            }
        });

        // Only onLoadMore does work: it puts the adapter into its loading state and redraws the
        // whole list.
        scrollListener = new OnLoadMoreScrollListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onLoadMore() {
                extraitAdapter.setLoading(true);
                extraitAdapter.notifyDataSetChanged();
            }
        };
        extraitRecyclerView.addOnScrollListener(scrollListener);
        extraitRecyclerView.addOnScrollListener(new PicassoScrollListener(getContext()));

        // Button state 1 posts PAUSE and state 0 posts PLAY for the current station; any other
        // value posts nothing.
        playerControllerView.setListener(new LivePlayerControllerView.PlayerControllerListener() {
            @Override
            public void onPlayPauseClick(int playButtonState) {
                Log.d("LIVE", "onPlayPauseButtonClick");

                switch (playButtonState) {
                    case 1:
                        Log.d("LIVE", "onPlayPauseButtonClick STATE_PAUSE");
                        EventBus.getDefault().post(new BaseActivity.PlayerCommandEvent(1, BaseActivity.PlayerCommandEvent.PAUSE, "",""));
                        break;
                    case 0:
                        Log.d("LIVE", "onPlayPauseButtonClick STATE_PLAY");
                        CallsignsSerializer station = RNCApplication.getCurrentStation();
                        // With no current station there is no stream to play, so the click posts
                        // nothing.
                        if (station != null){
                            Log.d("LIVE", "onPlayPauseButtonClick station != null");
                            EventBus.getDefault().post(new BaseActivity.PlayerCommandEvent(1, BaseActivity.PlayerCommandEvent.PLAY, station.getStreams().getMp3().getLocation(), getString(R.string.live_fragment_live_streaming_label)));
                        }
                        break;
                }
            }
        });

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape and portrait change the grid; any other orientation value keeps the
        // current column count. For example, a tablet rotated to portrait goes from 4 to 3
        // columns, while a phone stays at 2 either way.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((GridLayoutManager) extraitRecyclerView.getLayoutManager()).setSpanCount(SplitFragment.isTablet(getContext()) ? 4 : 2);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((GridLayoutManager) extraitRecyclerView.getLayoutManager()).setSpanCount(SplitFragment.isTablet(getContext()) ? 3 : 2);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView release its item views, and nulling the
        // field makes the event handlers skip adapter work until the view is created again.
        extraitRecyclerView.setAdapter(null);
        extraitAdapter = null;
        refreshToken = null;
        super.onDestroyView();
    }


    public void onEvent(RNCApplication.CallsignsUpdatedEvent event) {
        // A count of zero or less means nothing is listed yet, so the refresh spinner is turned on
        // while station data updates; a non-empty list is left as it is.
        if (extraitAdapter != null && extraitAdapter.getItemCount() <= 0)
            extraitSwipeRefreshLayout.setRefreshing(true);
    }

    public void onEvent(BaseActivity.PlaybackStateEvent event) {

        // Events can arrive before the views are bound or after their fields are cleared. With no
        // current station there is also no live stream to compare against, so both cases return
        // early.
        if (playerControllerView == null)
            return;

        CallsignsSerializer station = RNCApplication.getCurrentStation();
        if (station == null)
            return;

        // greenrobot EventBus runs onEvent on the posting thread, so the view updates are moved to
        // the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {


                // The simulated click goes through the button's listener to the controller
                // listener set in onCreateView. The flag is cleared only once the click is made,
                // so a missing controller keeps it pending.
                if(autoPlayPending){
                    Log.d("Live", "autoplay true");
                    if(playerControllerView != null) {
                        Log.d("Live", "onResume playerControllerView not null");
                        playerControllerView.playPauseButton.callOnClick();
                        autoPlayPending = false;
                    }
                }

                // The adapter gets the event URL for every event, live stream or not. For example,
                // if the URL is not the station's MP3 location, the adapter receives it while the
                // controller is set to state 0.
                if (extraitAdapter != null)
                    extraitAdapter.setCurrentPlayingUrl(event.url);

                // the live stream is shown as stopped while another source is playing
                if (!event.isPlayingUrl(station.getStreams().getMp3().getLocation()))
                    playerControllerView.setPlayerServiceState(0);
                else
                    playerControllerView.setPlayerServiceState(event.state);
            }
        });
    }


    public void onEvent(RNCApplication.OnAirEvent event){
        Log.d("LiveFragment", "MessageEventOnAirNow");
        // A song on air shows the now-playing panel, background and drop shadow and hides the
        // controller's live label; otherwise the reverse happens.
        if(event != null && event.onAir != null && event.onAir.getSong() != null) {
            playerControllerView.setOnAirVisibility(View.GONE);
            mMusicLivePlayView.setVisibility(View.VISIBLE);

            mBackgroundImageView.setVisibility(View.VISIBLE);
            mDropShadowImageView.setVisibility(View.VISIBLE);


            TypedValue typedValueColor = new TypedValue();
            // With resolveRefs false, the attribute's reference is not followed, so data is used
            // as a color resource id by both getColor calls.
            getContext().getTheme().resolveAttribute(R.attr.primaryColor, typedValueColor, false);

            final int color = typedValueColor.data;
            showHeaderView.setBackgroundColor(getResources().getColor(color));
            mDropShadowImageView.setColorFilter(ContextCompat.getColor(getContext(), color));

            bindSong(event.onAir.getSong());
        }
        else{
            if(event == null)
                Log.d("LiveFragment", "event == null");
            else if(event.onAir == null)
                Log.d("LiveFragment", "event.onAir == null");
            else if(event.onAir.getSong() == null)
                Log.d("LiveFragment", "event.onAir.getSong() == null");

            Log.d("LiveFragment", "Hide background and music live play");

            playerControllerView.setOnAirVisibility(View.VISIBLE);
            mMusicLivePlayView.setVisibility(View.GONE);
            mBackgroundImageView.setVisibility(View.GONE);
            mDropShadowImageView.setVisibility(View.GONE);


            TypedValue typedValueColor = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.backgroundColor, typedValueColor, false);
            final int color = typedValueColor.data;
            showHeaderView.setBackgroundColor(getResources().getColor(color));
        }

        // The header image is chosen apart from the song: the show's app on-air image when the
        // show and its images exist, otherwise the station icon resource from the theme.
        if(showHeaderView != null && event != null && event.onAir != null && event.onAir.getShow() != null && event.onAir.getShow().getShowImages() != null){
            Log.d("Radio", "HeaderImage : " + event.onAir.getShow().getShowImages().getAppOnair());
            showHeaderView.setHeaderImage(event.onAir.getShow().getShowImages().getAppOnair());
        }
        else if(showHeaderView != null){
            TypedValue typedValueIcon = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.rncStationIcon, typedValueIcon, false);
            int stationIconResId = typedValueIcon.data;
            showHeaderView.setHeaderImage(stationIconResId);
        }
    }

    /**
     * Kept in a field because Picasso holds a Target only by a weak reference, so a local object
     * could be collected before the image loads. Failures and placeholders are ignored, which
     * leaves the previous background in place.
     */
    private Target backgroundTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            // The load can finish after the views or the context are gone, so the blur is applied
            // only while all three are present. It uses radius 10 and a light black tint of alpha
            // 20 out of 255.
            if (mBackgroundImageView != null && bitmap != null && getContext() != null) {
                Blurry.with(getContext()).color(Color.argb(20, 0, 0, 0)).radius(10).from(bitmap).into(mBackgroundImageView);
            }

            mMusicLivePlayView.invalidate();
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * A null song does nothing, and null fields keep the previous values; for example, a song with
     * a title but no artist keeps the last artist text. Only the first cover and the first
     * background are used, each only when its list is non-empty and its URL is set.
     */
    private void bindSong(SongSerializer song){
        if(song != null){
            if(song.getSongName() != null) {
                mMusicLivePlayView.setCurrentSongText(song.getSongName());
            }

            if(song.getArtistName() != null) {
                mMusicLivePlayView.setCurrentArtistText(song.getArtistName());
            }

            if(song.getFanarts() != null && song.getFanarts().getCovers() != null && song.getFanarts().getCovers().size() > 0 && song.getFanarts().getCovers().get(0).getUrl() != null)
                mMusicLivePlayView.setDiscImage(song.getFanarts().getCovers().get(0).getUrl());


            if(song.getFanarts() != null && song.getFanarts().getBackgrounds() != null && song.getFanarts().getBackgrounds().size() > 0 && song.getFanarts().getBackgrounds().get(0).getUrl() != null)
                Picasso.with(getContext()).load(song.getFanarts().getBackgrounds().get(0).getUrl()).into(backgroundTarget);
        }
    }

    @Override
    public void openRecentlyOnAir() {
        showDetailFragment(new RecentlyOnAirFragment());
        FlurryAgent.logEvent("SELECT: RecentlyOnAirFragment");
    }
}
