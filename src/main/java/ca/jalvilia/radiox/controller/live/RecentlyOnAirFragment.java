/*
 * Shows the songs recently played on the current station. onCreateView adds this layout to the
 * base fragment's view, gives the RecyclerView a vertical linear layout and the shared adapter,
 * and, if a station is chosen, requests that station's recently played songs by its short name. A
 * successful answer replaces the adapter's items, and an error switches the empty view to its
 * no-internet state. onDestroyView nulls the view fields, and both callbacks check emptyView, so
 * an answer that arrives after the view is gone changes nothing.
 */
package ca.jalvilia.radiox.controller.live;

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
import ca.jalvilia.radiox.model.starx.nowplaying.NowPlayingSerializer;
import ca.jalvilia.radiox.util.RNCAdapter;

import java.util.ArrayList;

/**
 * The songs recently played on the current station.
 */
public class RecentlyOnAirFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private EmptyListView emptyView;
    /**
     * The adapter is created once per fragment and outlives view re-creation. Each row shows the
     * song name, the artist and the played-at date, and the date is blank when the song has no
     * play time.
     */
    private final RNCAdapter<NowPlayingSerializer> adapter = new RNCAdapter<NowPlayingSerializer>() {
        @Override
        protected void bindItem(RNCListViewHolder holder, NowPlayingSerializer song) {
            holder.titleTextView.setText(song.getSongName());
            holder.subTitleTextView.setText(song.getArtistName());
            holder.topicTextView.setText(song.getPlayedAt() != null ? song.getPlayedAt().getDate() : null);
            // Only the first cover becomes the row background, and no image is loaded for a song
            // without fanarts, covers or any cover entries.
            if (song.getFanarts() != null && song.getFanarts().getCovers() != null && song.getFanarts().getCovers().size() > 0) {
                holder.loadBackgroundImage(song.getFanarts().getCovers().get(0).getUrl());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lookups below search the view returned by the base fragment, so they rely on
        // addMasterView having placed the layout inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        addMasterView(inflater, R.layout.fragment_recently_on_air);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_recently_on_air);
        emptyView = (EmptyListView) view.findViewById(R.id.layout_recently_on_air_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // With no current station nothing is requested, the list stays empty and the empty view is
        // not told.
        if (RNCApplication.getCurrentStation() != null) {
            ApiClient.starxService().getRecentlyPlayed(RNCApplication.getCurrentStation().getCrtcShortName()).enqueue(new ApiCallback<ArrayList<NowPlayingSerializer>>() {
                @Override
                public void onSuccess(ArrayList<NowPlayingSerializer> songs) {
                    // A null emptyView means onDestroyView has already run, so the result is
                    // dropped instead of touching views that no longer exist.
                    if (emptyView == null) {
                        return;
                    }
                    adapter.clear();
                    adapter.addItems(songs);
                    // An empty answer clears the list and shows the empty state. A non-empty
                    // answer leaves the empty view as it was.
                    if (songs.isEmpty()) {
                        emptyView.showEmptyList();
                    }
                }

                @Override
                public void onError(String errorMessage, Integer errorCode, ArrayList<RNCBaseError> errors) {
                    if (emptyView != null) {
                        emptyView.showNoInternet();
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // These are cleared before super, so any callback still in flight sees null and skips its
        // UI updates.
        recyclerView = null;
        emptyView = null;
        super.onDestroyView();
    }
}
