/*
 * Lists the shows of the current station and opens an EmissionDetailFragment for the tapped one in
 * the split layout's detail pane. ShowAdapter holds the list and, on tablets, tracks which show is
 * highlighted. The fragment is retained, so its adapter and loaded shows outlive view recreation.
 * onCreateView reuses them and fetches again only when the list is empty. loadShows queries the
 * server by the station's short name and also runs when a CallsignsUpdatedEvent arrives.
 */
package ca.jalvilia.radiox.controller.emission;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.SplitFragment;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.ApiClient;
import ca.jalvilia.radiox.controller.EmptyListView;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.show.Show;
import ca.jalvilia.radiox.view.RNCBigButton;

import java.util.ArrayList;

public class EmissionsFragment extends SplitFragment {

    /**
     * Backs the ListView with a list that loadShows replaces wholesale. selectedShow is the
     * highlighted show; selectedView is the last cell drawn as selected, used to move the
     * highlight without waiting for a redraw.
     */
    public static class ShowAdapter extends BaseAdapter {

        private ArrayList<Show> shows = new ArrayList<>();

        private Show selectedShow;
        private View selectedView;

        @Override
        public Object getItem(int position) {
            return getShow(position);
        }

        /**
         * Shows match by uniqueIdentifier; a null on either side never matches.
         */
        private boolean isSameShow(Show show1, Show show2) {
            if (show1 == null || show2 == null) {
                return false;
            }

            return show1.uniqueIdentifier.equals(show2.uniqueIdentifier);
        }

        /**
         * If the cell drawn as selected belongs to this same show, it is simply marked again.
         * Otherwise the old cell is unmarked, the matching show in the list becomes selectedShow,
         * and a refresh lets getView mark its cell. A show not in the list only unmarks the old
         * cell.
         */
        public void selectShow(Show show) {
            if (selectedView != null) {
                if (isSameShow(selectedShow, show)) {
                    selectedView.setSelected(true);
                    return;
                } else {
                    selectedView.setSelected(false);
                }
            }

            for (Show s : shows) {
                if (isSameShow(show, s)) {
                    selectedShow = s;
                    notifyDataSetChanged();
                    return;
                }

            }
        }

        @Override
        public int getCount() {
            return shows.size();
        }

        public Show getShow(int position) {
            return shows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                // A cell is inflated only when no recycled one is passed in.
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_emissions, null);
            }

            Show show = getShow(position);
            RNCBigButton bigButton = (RNCBigButton) convertView.findViewById(R.id.rncbigbutton_emission_cell);

            if (bigButton != null && show != null) {
                bigButton.titleTextView.setText(show.publicName);
                bigButton.subTitleTextView.setVisibility(View.VISIBLE);
                bigButton.subTitleTextView.setText(show.humanSchedule);

                if (show.showImages != null) {
                    bigButton.setBackgroundImage(show.showImages.appScheduleImg);
                }

                // Selection is worked out for each cell as it is bound, so a recycled cell now
                // showing another show is unmarked. selectedView follows the last cell bound to
                // the selected show.
                if (isSameShow(selectedShow, show)) {
                    bigButton.setSelected(true);
                    selectedView = bigButton;
                } else {
                    bigButton.setSelected(false);
                }
            }

            return convertView;
        }

    }

    @BindView(R.id.layout_emission_empty)
    EmptyListView emissionsEmpty;
    private ShowAdapter adapter;

    @BindView(R.id.listview_emissions_fragment)
    ListView emissionsListView;

    public EmissionsFragment() {
        // Retaining the instance keeps adapter and its shows across configuration changes, which
        // onCreateView relies on.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);

        addMasterView(inflater, R.layout.fragment_emissions);

        ButterKnife.bind(this, parentView);

        // There are three cases. A first creation builds the adapter and fetches the shows. An
        // empty retained adapter fetches them again. A filled one just hides the empty view.
        if (adapter == null) {
            adapter = new ShowAdapter();
            loadShows();
        } else if (adapter.getCount() == 0) {
            // the first answer was empty, failed or came while the view was gone
            loadShows();
        } else {
            emissionsEmpty.setVisibility(View.GONE);
        }

        emissionsListView.setAdapter(adapter);
        emissionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only tablets keep a highlight, since only there does the list stay visible
                // beside the detail.
                if (SplitFragment.isTablet(getContext())) {
                    adapter.selectShow(adapter.getShow(position));
                }
                EmissionDetailFragment detailFragment = new EmissionDetailFragment();
                detailFragment.setShow(adapter.getShow(position));

                EmissionsFragment.this.showDetail(detailFragment, "emission_detail_fragment");
                EmissionsFragment.this.showDetailPane();
            }
        });

        // On tablets with shows already loaded, the detail pane is filled again. If no show was
        // ever tapped, selectedShow is null and the detail fragment loads nothing.
        if (SplitFragment.isTablet(getContext())) {
            if (adapter.getCount() > 0) {
                EmissionDetailFragment detailFragment = new EmissionDetailFragment();
                detailFragment.setShow(adapter.selectedShow);

                showDetail(detailFragment, "emission_detail_fragment");
                showDetailPane();
            }
        }

        return parentView;
    }

    public void onEvent(RNCApplication.CallsignsUpdatedEvent event) {
        // Reloads the list for the new station.
        Log.d("radiox", "load emission : " + adapter.getCount() + " - " + this);
        loadShows();
    }

    private void loadShows() {
        // Without a station or its short name there is nothing to query, and the list keeps what
        // it had.
        if (RNCApplication.getCurrentStation() == null || RNCApplication.getCurrentStation().getCrtcShortName() == null) {
            return;
        }

        ApiClient.rmsService().getShowsByCallsign(RNCApplication.getCurrentStation().getCrtcShortName()).enqueue(new ApiCallback<ArrayList<Show>>() {
            @Override
            public void onSuccess(ArrayList<Show> shows) {
                // If the view is gone when the reply comes, the shows are dropped.
                if (getView() == null) {
                    return;
                }

                // The list is replaced, not merged.
                adapter.shows = shows;
                adapter.notifyDataSetChanged();
                if (shows.isEmpty()) {
                    emissionsEmpty.showEmptyList();
                } else {
                    emissionsEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMessage, Integer errorCode, ArrayList<RNCBaseError> errors) {
                if (getView() != null) {
                    emissionsEmpty.showNoInternet();
                }
            }
        });
    }

}
