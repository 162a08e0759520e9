/*
 * Shows the excerpts of one show in a paged grid, with a radio group that switches between two
 * lists built from the same server response. Each returned Extrait goes whole into
 * completShowAdapter, and its children go into extraitAdapter. The RecyclerView shows whichever
 * adapter the checked button selects. Creation, pull-to-refresh, scrolling near the end and
 * setShow all fetch through loadExtraits. They share the page and loading fields, so only one
 * request runs at a time. The show survives recreation by being parceled in saveState and handed
 * back to setShow in restoreState.
 */
package ca.jalvilia.radiox.controller.emission;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseActivity;
import ca.jalvilia.radiox.BaseFragment;
import ca.jalvilia.radiox.SplitFragment;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.ApiClient;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.controller.extrait.ExtraitAdapter;
import ca.jalvilia.radiox.controller.extrait.ExtraitDetailFragment;
import ca.jalvilia.radiox.controller.live.ShowHeaderView;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.extrait.Extrait;
import ca.jalvilia.radiox.model.show.Show;
import ca.jalvilia.radiox.util.OnLoadMoreScrollListener;
import ca.jalvilia.radiox.util.RNCAdapter;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

import org.parceler.Parcels;

public class EmissionDetailFragment extends BaseFragment {

    @BindView(R.id.layout_emission_detail_empty)
    EmptyListView emptyListView;

    @BindView(R.id.showheaderview_emission_fragment)
    ShowHeaderView showHeaderView;

    @BindView(R.id.swiperefreshlayout_emission_fragment_extrait_list)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerview_emission_fragment_extrait_list)
    RecyclerView extraitRecyclerView;

    @BindView(R.id.radiogroup_emission_fragment)
    RadioGroup radioGroup;

    @BindView(R.id.radiobutton_emission_fragment_extrait)
    RadioButton radioButtonExtrait;

    @BindView(R.id.radiobutton_emission_fragment_complet_show)
    RadioButton radioButtonEmission;

    /**
     * Can be set before or after the views exist; while it is null, loadExtraits only stops the
     * progress indicators.
     */
    private Show show;

    /**
     * True from the moment a request is enqueued until its callback runs; loadExtraits ignores
     * calls while it is set, so scrolling and refreshing cannot stack requests.
     */
    private boolean loading = false;

    /**
     * page is the index last requested, and null means the next load starts again at page 0. A
     * refresh sets it to null while a request is in flight, which both callbacks check for.
     */
    private Integer page, lastLoadedPage;

    private OnLoadMoreScrollListener loadMoreListener;

    /**
     * The two adapters show the same response in two ways. Both are created in onCreateView, so
     * they are null until the first view exists, which areViewsReady checks.
     */
    private ExtraitAdapter extraitAdapter;
    private ExtraitAdapter completShowAdapter;

    @Override
    protected void saveState(Bundle savedInstanceState) {
        // Parceler wraps the Show so it fits in the Bundle; restoreState unwraps it under the same
        // "show" key.
        savedInstanceState.putParcelable("show", Parcels.wrap(Show.class, show));
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        // Going through setShow means a restored show also starts a load if the views are already
        // bound.
        setShow((Show) Parcels.unwrap(savedInstanceState.getParcelable("show")));
    }

    public void setShow(Show show) {
        this.show = show;

        // A show set before the views exist is not loaded here; the loadExtraits call at the end
        // of onCreateView picks it up instead.
        if (show != null && areViewsReady()) {
            loadExtraits();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);

        addMasterView(inflater, R.layout.fragment_emission);

        // Binding comes after addMasterView has been given the layout, and the views are looked up
        // inside parentView.
        ButterKnife.bind(this, parentView);

        extraitRecyclerView.setHasFixedSize(false);

        // Tablets in landscape get three columns; phones, and tablets in portrait, get two.
        // onConfigurationChanged keeps this in step later.
        if (SplitFragment.isTablet(getContext())) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                extraitRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            } else {
                extraitRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
        } else {
            extraitRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }

        ((GridLayoutManager) extraitRecyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 2 take two columns, all others one
                int spanSize = 2;

                // The lookup asks the adapter that matches the checked button, because the two
                // adapters can put view type 2 at different positions. Example: with the excerpt
                // button checked and extraitAdapter returning type 2 at position 5, position 5
                // spans two columns and its neighbours one. With neither button checked, or the
                // views unbound, every item takes one column.
                if (radioButtonExtrait != null && radioButtonExtrait.isChecked() && extraitAdapter != null) {
                    if (extraitAdapter.getItemViewType(position) != 2) {
                        spanSize = 1;
                    }
                } else if (radioButtonEmission != null && radioButtonEmission.isChecked() && completShowAdapter != null) {
                    if (completShowAdapter.getItemViewType(position) != 2) {
                        spanSize = 1;
                    }
                } else {
                    spanSize = 1;
                }

                return spanSize;
            }
        });

        // New adapters on each view creation mean earlier items are dropped and must be fetched
        // again, which is why page is reset below.
        extraitAdapter = new ExtraitAdapter();
        completShowAdapter = new ExtraitAdapter();

        // extraitAdapter is shown first whatever the radio state is; the check-change handlers
        // swap adapters later.
        extraitRecyclerView.setAdapter(extraitAdapter);

        extraitAdapter.setOnItemClickListener(new RNCAdapter.OnItemClickListener<Extrait>() {
            @Override
            public void onItemClick(Extrait object) {
                ExtraitDetailFragment fragment = new ExtraitDetailFragment();
                fragment.setExtrait(object);

                showDetailFragment(fragment);

                FlurryAgent.logEvent("SELECT: Extrait detail");
            }
        });

        completShowAdapter.setOnItemClickListener(new RNCAdapter.OnItemClickListener<Extrait>() {
            @Override
            public void onItemClick(Extrait object) {
                ExtraitDetailFragment fragment = new ExtraitDetailFragment();
                fragment.setExtrait(object);

                showDetailFragment(fragment);

                FlurryAgent.logEvent("SELECT: Extrait detail");
            }
        });

        loadMoreListener = new OnLoadMoreScrollListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onLoadMore() {
                Log.d("RNC", "OnLoadMore");
                // Both adapters show loading before the request because the next page feeds both.
                // If a request is already running, loadExtraits does nothing, and the flags stay
                // set until that request's callback clears them.
                extraitAdapter.setLoading(true);
                extraitAdapter.notifyDataSetChanged();

                completShowAdapter.setLoading(true);
                completShowAdapter.notifyDataSetChanged();
                loadExtraits();
            }
        };

        extraitRecyclerView.addOnScrollListener(loadMoreListener);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);

                // Clearing page makes the next load ask for page 0. It also makes a callback of a
                // request still in flight restart at page 0 instead of appending its stale page.
                page = null;
                lastLoadedPage = null;

                loadExtraits();
            }
        });

        // The indicator runs until the first response, or until loadExtraits finds no show.
        swipeRefreshLayout.setRefreshing(true);

        // the adapters are new: start again from the first page
        page = null;
        loadExtraits();

        return parentView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The column count changes in place without recreating the view. Only tablets get three
        // columns in landscape; any other orientation value leaves the count unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((GridLayoutManager) extraitRecyclerView.getLayoutManager()).setSpanCount(SplitFragment.isTablet(getContext()) ? 3 : 2);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((GridLayoutManager) extraitRecyclerView.getLayoutManager()).setSpanCount(2);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnCheckedChanged(R.id.radiobutton_emission_fragment_extrait)
    public void onSelectExtrait(boolean checked) {
        // Only the newly checked button acts; the unchecked event of the other button is ignored.
        if (checked) {
            extraitRecyclerView.setAdapter(extraitAdapter);
        }
    }

    @OnCheckedChanged(R.id.radiobutton_emission_fragment_complet_show)
    public void onSelectCompletShow(boolean checked) {
        if (checked) {
            extraitRecyclerView.setAdapter(completShowAdapter);
        }
    }

    /**
     * Returns early once detached from an activity. Otherwise it posts to the UI thread, where
     * state 1 turns on both adapters' loading state and any other state turns it off.
     */
    public void onEvent(final BaseActivity.PlaybackStateEvent event) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (extraitAdapter != null) {
                    extraitAdapter.setLoading(event.state == 1);
                }

                if (completShowAdapter != null) {
                    completShowAdapter.setLoading(event.state == 1);
                }
            }
        });
    }

    private void loadExtraits() {

        // Without a show nothing can be fetched, so only the indicators are cleared.
        if (show == null) {
            extraitAdapter.setLoading(false);
            completShowAdapter.setLoading(false);
            swipeRefreshLayout.setRefreshing(false);
        } else if (!loading) {
            loading = true;

            // The first call asks for page 0, and each later call asks for the next one. Example:
            // after pages 0 and 1 have loaded, the next call asks for page 2.
            if (page == null) {
                page = 0;
            } else {
                ++page;
            }

            ApiClient.rmsService().getExcerptsByShow(show.uniqueIdentifier, page).enqueue(new ApiCallback<ArrayList<Extrait>>() {
                @Override
                public void onSuccess(ArrayList<Extrait> extraits) {
                    // Cleared before the restart below, otherwise that loadExtraits call would be
                    // ignored.
                    loading = false;
                    if (page == null) {
                        // a refresh came while this page loaded: load the first page instead
                        loadExtraits();
                        return;
                    }
                    // Results are applied only while emptyListView is bound; otherwise the
                    // response is dropped, although page keeps its advance.
                    if (emptyListView != null) {
                        if (extraits == null) {
                            emptyListView.setVisibility(View.VISIBLE);
                        } else {
                            // The empty view appears for a null result or an empty first page. An
                            // empty later page only means there are no more items, so the list
                            // stays visible.
                            if (extraits.isEmpty() && page <= 0) {
                                emptyListView.setVisibility(View.VISIBLE);
                            } else {
                                emptyListView.setVisibility(View.GONE);
                            }

                            if (areViewsReady()) {
                                // Page 0 replaces the content. Both adapters are cleared and the
                                // scroll listener's count is reset, so later pages append.
                                if (page == null || page <= 0) {
                                    extraitAdapter.clear();
                                    completShowAdapter.clear();
                                    loadMoreListener.resetPreviousTotal();
                                }
                                // Each top-level Extrait goes to completShowAdapter, and its
                                // non-null children list is added to extraitAdapter in order.
                                completShowAdapter.addItems(extraits);
                                for (Extrait e : extraits) {
                                    if (e.children != null) {
                                        extraitAdapter.addItems(e.children);
                                    }
                                }
                                extraitAdapter.setLoading(false);
                                completShowAdapter.setLoading(false);
                                swipeRefreshLayout.setRefreshing(false);
                                extraitAdapter.notifyDataSetChanged();
                                completShowAdapter.notifyDataSetChanged();

                                // If one list is empty, the group checks the other button, which
                                // fires its handler and swaps the adapter. Example: a page whose
                                // items have no children leaves extraitAdapter empty, so the
                                // complete-show list is selected.
                                if (extraitAdapter.getItemCount() <= 0) {
                                    radioGroup.check(R.id.radiobutton_emission_fragment_complet_show);
                                } else if (completShowAdapter.getItemCount() <= 0) {
                                    radioGroup.check(R.id.radiobutton_emission_fragment_extrait);
                                }

                                if (show.showImages != null) {
                                    showHeaderView.setHeaderImage(show.showImages.appFeatureImg);
                                }

                                Log.d("RNC", "AdapterItemConun2 : " + completShowAdapter.getItemCount());
                            }
                        }
                    }
                }

                @Override
                public void onError(String localizedMessage, Integer statusCode, ArrayList<RNCBaseError> errors) {
                    Log.d("radiox", "live fragment load extrait fail : " + localizedMessage + " - " + statusCode);

                    loading = false;
                    // The same refresh race as in onSuccess: page 0 is requested instead.
                    if (page == null) {
                        loadExtraits();
                        return;
                    }
                    if (areViewsReady()) {
                        extraitAdapter.setLoading(false);
                        completShowAdapter.setLoading(false);
                        swipeRefreshLayout.setRefreshing(false);
                        extraitAdapter.notifyDataSetChanged();
                        completShowAdapter.notifyDataSetChanged();
                    }
                    // the failed page is to be asked again
                    page = page > 0 ? page - 1 : null;
                }
            });
        }
    }

    /**
     * The adapters exist only after onCreateView and the views only while bound, so this confirms
     * that both have happened.
     */
    private boolean areViewsReady() {
        return extraitAdapter != null
            && completShowAdapter != null
            && swipeRefreshLayout != null
            && extraitRecyclerView != null
            && showHeaderView != null;
    }

}
