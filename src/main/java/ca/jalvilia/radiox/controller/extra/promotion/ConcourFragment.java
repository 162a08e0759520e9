/*
 * Lists the current station's promotions in a RecyclerView. It fetches one page per request from
 * the RMS service and appends it to the adapter as the user scrolls to the end. The loading flag
 * keeps at most one request in flight, and page advances only after a non-empty page arrives.
 * emptyView is cleared in onDestroyView, and a response that arrives after that returns before
 * touching the adapter or the page count.
 */
package ca.jalvilia.radiox.controller.extra.promotion;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.BaseFragment;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.ApiClient;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.promotion.Promotion;
import ca.jalvilia.radiox.util.OnLoadMoreScrollListener;
import ca.jalvilia.radiox.util.RNCAdapter;

import java.util.ArrayList;

/**
 * The contests (promotions) of the current station, page by page.
 */
public class ConcourFragment extends BaseFragment {

    private EmptyListView emptyView;
    /**
     * This is the zero-based index of the next page to request. It stays the same after an empty
     * or failed page, so the next load-more asks for that page again.
     */
    private int page = 0;
    /**
     * Prevents overlapping requests when onLoadMore fires several times during one scroll.
     */
    private boolean loading = false;
    private final RNCAdapter<Promotion> adapter = new RNCAdapter<Promotion>() {
        @Override
        protected void bindItem(RNCListViewHolder holder, Promotion promotion) {
            holder.titleTextView.setText(promotion.name);
            holder.subTitleTextView.setText(promotion.stringTimeframe);
            // When promotionImages is missing, no background image is requested for this row.
            if (promotion.promotionImages != null) {
                holder.loadBackgroundImage(promotion.promotionImages.appFeatureImg);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        addMasterView(inflater, R.layout.fragment_concours);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_concours_fragment_list);
        emptyView = (EmptyListView) view.findViewById(R.id.layout_concours_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new OnLoadMoreScrollListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onLoadMore() {
                loadPromotions();
            }
        });
        loadPromotions();
        return view;
    }

    private void loadPromotions() {
        // With no saved station there is nothing to ask for. loading stays false so that a later
        // scroll can try again.
        if (loading || RNCApplication.getCurrentStation() == null) {
            return;
        }
        loading = true;
        ApiClient.rmsService().getPromotionsByCallsign(RNCApplication.getCurrentStation().getCrtcShortName(), page).enqueue(new ApiCallback<ArrayList<Promotion>>() {
            @Override
            public void onSuccess(ArrayList<Promotion> promotions) {
                loading = false;
                if (emptyView == null) {
                    return;
                }
                // The empty screen appears only when the very first page is empty; an empty later
                // page just marks the end of the list. For example, if pages 0 and 1 return 10
                // items each and page 2 returns none, page is left at 2 and 20 rows are shown.
                if (promotions.isEmpty() && page == 0) {
                    emptyView.showEmptyList();
                }
                if (!promotions.isEmpty()) {
                    page++;
                }
                adapter.addItems(promotions);
            }

            @Override
            public void onError(String errorMessage, Integer errorCode, ArrayList<RNCBaseError> errors) {
                loading = false;
                // A failure after at least one page has loaded keeps the rows already shown and
                // adds no message.
                if (emptyView != null && page == 0) {
                    emptyView.showNoInternet();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing this field signals the view is gone to any request callback still in flight.
        emptyView = null;
        super.onDestroyView();
    }
}
