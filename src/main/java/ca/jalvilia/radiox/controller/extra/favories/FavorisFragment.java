/*
 * Shows the user's favourite excerpts in a two-column grid and opens an excerpt's detail when one
 * is tapped. loadFavorites reads the favourite ids from AppPrefs, clears the adapter and starts a
 * worker thread that sends one API request per id, appending each response to the adapter. A
 * CountDownLatch sized to the number of ids holds that thread until the responses are in, then a
 * post to the main looper refreshes the list, hides the spinners and clears the loading flag. The
 * first load, pull-to-refresh and scroll-to-load-more all go through loadFavorites, and the
 * loading flag keeps their fetches from overlapping.
 */
package ca.jalvilia.radiox.controller.extra.favories;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.BaseFragment;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.ApiClient;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.controller.extrait.ExtraitAdapter;
import ca.jalvilia.radiox.controller.extrait.ExtraitDetailFragment;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.extrait.Extrait;
import ca.jalvilia.radiox.model.station.Station;
import ca.jalvilia.radiox.util.OnLoadMoreScrollListener;
import ca.jalvilia.radiox.util.RNCAdapter;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class FavorisFragment extends BaseFragment {

    // Butterknife ViewBinder
    private Unbinder unbinder;

    // Privates variables
    private ExtraitAdapter adapter;
    private Station station;
    /**
     * True from the start of a fetch until the main-thread post that follows all responses. While
     * it is set, loadFavorites does nothing when favourites exist, so a second refresh or scroll
     * does not start a second pass.
     */
    private boolean loading = false;

    // Views
    @BindView(R.id.recyclerview_favoris_fragment_extrait_list)
    RecyclerView recyclerView;

    @BindView(R.id.swiperefreshlayout_favoris_fragment_extrait_list)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.layout_favorit_empty)
    EmptyListView emptyFavorit;

    /**
     * Created in onCreateView and added to the recycler view. Only onLoadMore does work; onShow
     * and onHide are left empty.
     */
    OnLoadMoreScrollListener scrollListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        addMasterView(inflater, R.layout.fragment_favoris);

        // Binding runs after addMasterView. The binding looks up all three ids as required views
        // in the returned view.
        unbinder = ButterKnife.bind(this, view);

        recyclerView.setHasFixedSize(true);
        // The 2 is the column count, so excerpts are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        adapter = new ExtraitAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RNCAdapter.OnItemClickListener<Extrait>() {
            @Override
            public void onItemClick(Extrait extrait) {
                ExtraitDetailFragment fragment = new ExtraitDetailFragment();
                fragment.setExtrait(extrait);
                // The click also logs an analytics event under a fixed name after the detail
                // fragment is shown.
                showDetailFragment(fragment);
                FlurryAgent.logEvent("SELECT: Extrait detail");
            }
        });

        scrollListener = new OnLoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // The adapter shows its loading state first. loadFavorites then reloads the whole
                // favourites list rather than a next page. If a pass is already running, only that
                // pass's final post turns the loading state off.
                adapter.setLoading(true);
                adapter.notifyDataSetChanged();
                loadFavorites();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                }
                // The adapter is cleared before loadFavorites. If a pass is already running, the
                // new call does nothing and the running pass refills the cleared list.
                adapter.clear();
                loadFavorites();
            }
        });

        // The first load starts as soon as the view is built, with the refresh spinner shown until
        // the main-thread post clears it.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        loadFavorites();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind butterknife
        unbinder.unbind();
    }


    /**
     * Fetches one excerpt list per saved favourite id and shows the empty or no-internet view when
     * nothing is added. With null favourites it resets every indicator at once and shows the empty
     * list. An empty but non-null array takes the else branch: the latch starts at zero, await
     * returns at once, and only the indicators are reset.
     */
    private void loadFavorites() {
        final String[] favorites = AppPrefs.getFavorites();
        if (favorites == null) {
            adapter.setLoading(false);
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(false);
            loading = false;
            emptyFavorit.setVisibility(View.VISIBLE);
            emptyFavorit.showEmptyList();

        } else {
            if (!loading) {
                loading = true;
                // Clearing here, under the flag, means the list holds only the results of this
                // pass.
                adapter.clear();
                new Thread() {
                    @Override
                    public void run() {
                        // The count equals the number of ids. For example, 3 favourites send 3
                        // requests, and await returns after 3 countDown calls from onSuccess or
                        // onError.
                        final CountDownLatch latch = new CountDownLatch(favorites.length);

                        Log.d("FavoritList2", String.valueOf(favorites.length));
                        for (int i = 0; i < favorites.length; i++) {
                            ApiClient.rmsService()
                                    .getExcerpt(favorites[i])
                                    .enqueue(new ApiCallback<ArrayList<Extrait>>() {
                                        @Override
                                        public void onSuccess(ArrayList<Extrait> data) {
                                            // A response is counted and added only when both the
                                            // adapter and data are non-null. Items are appended
                                            // per response, so their order follows the order in
                                            // which responses arrive.
                                            if (adapter != null && data != null) {
                                                adapter.addItems(data);
                                                latch.countDown();
                                                if (!data.isEmpty()) {
                                                    // The empty view is changed only while the fragment
                                                    // manager is alive and the view is still bound. Any
                                                    // non-empty result hides it.
                                                    if (getFragmentManager() != null && !getFragmentManager().isDestroyed() && emptyFavorit != null)
                                                        emptyFavorit.setVisibility(View.GONE);

                                                } else {
                                                    // An empty response shows the empty state only if
                                                    // nothing has been added yet, so one id with no
                                                    // excerpts does not hide results from the others.
                                                    if (adapter.getItemCount() == 0 && getFragmentManager() != null && !getFragmentManager().isDestroyed() && emptyFavorit != null) {
                                                        emptyFavorit.setVisibility(View.VISIBLE);
                                                        emptyFavorit.showEmptyList();
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(String msg, Integer code, ArrayList<RNCBaseError> errors) {
                                            // A failed request is counted too, so one bad id does
                                            // not leave await waiting. The no-internet view
                                            // appears only if the list is still empty.
                                            latch.countDown();
                                            if (adapter != null && adapter.getItemCount() == 0 && getFragmentManager() != null && !getFragmentManager().isDestroyed() && emptyFavorit != null) {
                                                emptyFavorit.setVisibility(View.VISIBLE);
                                                emptyFavorit.showNoInternet();
                                            }
                                        }
                                    });
                        }

                        try {
                            // This blocks the worker thread, not the UI thread, until the count
                            // reaches zero.
                            latch.await();
                            // The adapter notification, spinner reset and flag reset are posted to
                            // the main looper because views must be touched on that thread.
                            // Clearing loading there lets the next refresh or scroll start a new
                            // pass.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("FavoritList5", "FavoritList5");
                                    adapter.notifyDataSetChanged();
                                    adapter.setLoading(false);
                                    if (swipeRefreshLayout != null)
                                        swipeRefreshLayout.setRefreshing(false);
                                    loading = false;
                                }
                            });
                        } catch (InterruptedException e) {

                            e.printStackTrace();
                            emptyFavorit.setVisibility(View.VISIBLE);
                            emptyFavorit.showNoInternet();
                        }
                    }
                }.start();
            }
        }
    }

}
