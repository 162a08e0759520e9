/*
 * Shows the current station's videos in a two-column grid and pages through them from the network.
 * onCreateView wires the adapter, an infinite-scroll listener and pull-to-refresh, and each of
 * them ends in loadVideos, which asks rmsService for the next page using the current station's
 * short name. The fields loading and page are shared by every caller: loading lets only one
 * request run at a time, and page holds the last page asked for, with null meaning the next
 * request starts again at page 0. A response for page 0 replaces the grid, later pages are
 * appended, and both callbacks then update the empty view and the refresh spinner.
 */
package ca.jalvilia.radiox.controller.extra.video;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseFragment;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.ApiClient;
import ca.jalvilia.radiox.center.network.RmsService;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.video.Video;
import ca.jalvilia.radiox.util.OnLoadMoreScrollListener;
import ca.jalvilia.radiox.util.RNCAdapter;

import java.util.ArrayList;

import org.parceler.Parcels;

public class VideoListFragment extends BaseFragment {

    @BindView(R.id.swiperefreshlayout_video_fragment_extrait_list)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview_video_fragment_extrait_list)
    RecyclerView videoRecyclerView;
    @BindView(R.id.layout_video_empty)
    EmptyListView emptyVideo;
    private VideoAdapter adapter;
    private OnLoadMoreScrollListener scrollListener;
    /**
     * True while a request is in flight; loadVideos does nothing while it is set, and both
     * callbacks clear it before anything else.
     */
    private boolean loading = false;
    /**
     * Only saved and restored here; the requests themselves are built from the current station,
     * not from this video.
     */
    private Video video;
    /**
     * Last page number requested; null means nothing has been requested yet or a refresh is
     * pending, so the next loadVideos asks for page 0.
     */
    private Integer page;


    // SAVE AND RESTORE STATE
    // ----------------------------------------------------------

    @Override
    protected void saveState(Bundle bundle) {
        // The video is wrapped with Parceler so restoreState can unwrap it under the same key.
        bundle.putParcelable("video", Parcels.wrap(video));
    }

    @Override
    protected void restoreState(Bundle bundle) {
        // Restoring goes through setVideo, so a non-null saved video also starts a load.
        setVideo((Video) Parcels.unwrap(bundle.getParcelable("video")));
    }

    /*
     * Sets the video of the fragment and reloads the list
     */
    public void setVideo(Video video) {
        this.video = video;
        // A null video leaves the list as it is, and a load asked for while another request runs
        // is ignored by the loading guard in loadVideos.
        if(this.video != null){
            loadVideos(); // Reload data for the new video
        }
    }

    // LIFECYCLE
    // --------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment layout is added to the base view, so ButterKnife binds against the view
        // returned by the base class.
        addMasterView(inflater, R.layout.fragment_video);
        ButterKnife.bind(this, view);

        // SETUP RECYCLERVIEW
        videoRecyclerView.setVisibility(View.GONE); // Hidden until videos are loaded
        videoRecyclerView.setHasFixedSize(true);

        videoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ((GridLayoutManager) videoRecyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Until the adapter exists every position takes one of the two columns.
                if(adapter != null) {
                    if (adapter.getItemViewType(position) == 2) { // Items of view type 2 span both columns
                        return 2;
                    }
                }
                return 1;
            }
        });

        adapter = new VideoAdapter();
        videoRecyclerView.setAdapter(adapter);

        // ON ITEM CLICK - Start video player activity to play the video
        adapter.setOnItemClickListener(new RNCAdapter.OnItemClickListener<Video>() {
            @Override
            public void onItemClick(Video item) {
                // Only a video with a non-empty mobile MP4 link opens the player; any other video
                // shows a dialog built from the empty-link strings.
                if(item.videoFiles.mp4MobileFile != null && !item.videoFiles.mp4MobileFile.isEmpty()) {
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    // The whole Video travels wrapped by Parceler, and VideoPlayerActivity unwraps
                    // it under EXTRA_VIDEO.
                    intent.putExtra(VideoPlayerActivity.EXTRA_VIDEO, Parcels.wrap(item));
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle(getString(R.string.video_empty_link_title))
                            .setMessage(getString(R.string.video_empty_link_message))
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
            }
        });

        // INFINITE SCROLL
        scrollListener = new OnLoadMoreScrollListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onLoadMore() {
                // The adapter is marked as loading before the request is sent; the success and
                // error callbacks set it back to false once the view is ready.
                adapter.setLoading(true);
                adapter.notifyDataSetChanged(); // Refresh list
                // page is not reset here, so loadVideos asks for the page after the last one
                // requested.
                loadVideos();
            }
        };
        videoRecyclerView.addOnScrollListener(scrollListener);

        // PULL TO REFRESH
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                // Clearing page makes the next request ask for page 0; if a request is already
                // running, its callback sees the null page and reloads from page 0.
                page = null;
                loadVideos(); // Reload videos
            }
        });
        // The spinner shows during this first load and is turned off by the callbacks once the
        // view is ready.
        swipeRefreshLayout.setRefreshing(true);

        // the adapter is new: start again from the first page
        page = null;
        loadVideos();

        return view;
    }

    // LOAD VIDEOS
    // --------------------------------------------------------------------
    private void loadVideos(){
        // Example: after pages 0 and 1 have been requested, page is 1, so this call asks for page
        // 2; after a refresh page is null and the call asks for page 0.
        if(!loading) {
            loading = true;

            if (page == null) {
                page = 0;
            } else {
                page = page + 1;
            }
            // Without a current station that has a short name, no request is sent.
            if(RNCApplication.getInstance() != null && RNCApplication.getCurrentStation() != null && RNCApplication.getCurrentStation().getCrtcShortName() != null) {
                RmsService rmsService = ApiClient.rmsService();
                rmsService.getVideosByCallsign(RNCApplication.getCurrentStation().getCrtcShortName(), page)
                        .enqueue(new ApiCallback<ArrayList<Video>>() {
                            @Override
                            public void onSuccess(ArrayList<Video> result) {
                                loading = false;
                                // Example: page 3 is in flight, the user pulls to refresh and page
                                // becomes null; when page 3 arrives it is dropped and page 0 is
                                // requested.
                                if (page == null) {
                                    // a refresh came while this page loaded: load the first page instead
                                    loadVideos();
                                    return;
                                }
                                // The view fields are checked because the response can arrive
                                // after unbind has set them to null.
                                if(isViewReady() && emptyVideo != null) {
                                    // Page 0 replaces the grid, so the scroll listener's stored
                                    // total is reset too; later pages only append.
                                    if (page <= 0) {
                                        adapter.clear(); // First page: clear current items
                                        scrollListener.resetPreviousTotal();
                                    }

                                    // An empty later page leaves the grid and empty view as they
                                    // are, so only an empty first page shows the empty list.
                                    if (!result.isEmpty()) {
                                        videoRecyclerView.setVisibility(View.VISIBLE);
                                        emptyVideo.setVisibility(View.GONE);
                                    } else if (page <= 0) {
                                        emptyVideo.setVisibility(View.VISIBLE);
                                        emptyVideo.showEmptyList();
                                    }

                                    adapter.addItems(result);
                                    // Children are appended after the whole page, not next to
                                    // their parent: for a result of A (with children a1, a2) and
                                    // B, the grid gets A, B, a1, a2.
                                    for (Video video : result) {
                                        if (video.children != null) {
                                            adapter.addItems(video.children); // Add child videos
                                        }
                                    }
                                    adapter.setLoading(false);
                                    swipeRefreshLayout.setRefreshing(false);
                                    adapter.notifyDataSetChanged(); // Refresh to change loading from true to false
                                }
                            }

                            @Override
                            public void onError(String error, Integer code, ArrayList<RNCBaseError> errors) {
                                loading = false;
                                // As on success, a refresh during the request drops this error and
                                // restarts from page 0.
                                if (page == null) {
                                    loadVideos();
                                    return;
                                }
                                // Whatever happens below, the last statement steps page back: page
                                // 3 failing leaves 2, so the next load asks for 3 again, and page
                                // 0 failing leaves null, so the next load asks for 0.
                                if (emptyVideo != null && adapter != null && swipeRefreshLayout != null){
                                    // Here the recycler view is gone while the other views remain,
                                    // so only the no-internet message is shown.
                                    if (!isViewReady()) {
                                        emptyVideo.setVisibility(View.VISIBLE);
                                        emptyVideo.showNoInternet();
                                    } else {
                                        // Only a failed first page replaces the screen with the
                                        // no-internet message; a failed later page keeps the
                                        // videos already shown.
                                        if (page <= 0) {
                                            emptyVideo.setVisibility(View.VISIBLE);
                                            emptyVideo.showNoInternet();
                                        }
                                        adapter.setLoading(false);
                                        swipeRefreshLayout.setRefreshing(false);
                                        adapter.notifyDataSetChanged(); // Refresh to change loading from true to false
                                    }
                                }
                                // the failed page is to be asked again
                                page = page > 0 ? page - 1 : null;
                            }
                        });
            }
        }
    }

    // CHECKERS
    // --------------------------------------------------------------------

    private boolean isViewReady() {
        // True only when the adapter, the refresh layout and the recycler view are all non-null;
        // the bound views become null after unbind.
        return adapter != null && swipeRefreshLayout != null && videoRecyclerView != null;
    }
}
