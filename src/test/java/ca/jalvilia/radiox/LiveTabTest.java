/*
 * Robolectric tests of the live tab and one shared list helper. Each screen test starts the main
 * activity with a station key through launch, then polls the UI with waitFor until the expected
 * state shows. The tests cover the on-air song and artist, the play/pause button driving the
 * player service's link and state, and the landscape grid. They also cover a volume-settings
 * observer that should exist only while the tab is shown, the recently-played detail with its
 * empty view, and when the load-more scroll listener fires on a bare RecyclerView.
 */
package ca.jalvilia.radiox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ca.jalvilia.radiox.controller.MainActivity;
import ca.jalvilia.radiox.controller.live.RecentlyOnAirFragment;
import ca.jalvilia.radiox.controller.live.other.LiveFragment;
import ca.jalvilia.radiox.util.OnLoadMoreScrollListener;
import ca.jalvilia.radiox.util.RNCAdapter;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ca.rncmedia.wow.R;

public class LiveTabTest extends AppTest {

    /**
     * Counts onLoadMore calls in the last test; JUnit 4 makes a new test instance per test, so it
     * starts at 0 each time.
     */
    private int loadMoreCalls;

    /**
     * Counts the observers registered on Settings.System.CONTENT_URI in Robolectric's shadow
     * content resolver; it is static and package-visible so the musical tab test can reuse it.
     */
    static int volumeObservers() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).size();
    }

    /**
     * Assumes the live fragment is the first fragment in the activity's support manager; the cast
     * fails if any other fragment comes first.
     */
    private static LiveFragment liveFragment(MainActivity activity) {
        return (LiveFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void liveTabShowsOnAirSongAndPlaysAndPausesTheStream() throws Exception {
        final MainActivity activity = launch("choi");
        final TextView song = (TextView) activity.findViewById(R.id.textview_music_live_play_song);
        // The song text is polled for rather than read at once, and the artist is checked only
        // after the song has shown.
        waitFor(() -> song.getText().toString().equals("Thunderstruck"));
        assertEquals("AC/DC", ((TextView) activity.findViewById(R.id.textview_music_live_play_artist)).getText().toString());

        final View pauseIcon = activity.findViewById(R.id.imageview_play_pause_button_view_pause);
        activity.findViewById(R.id.playpausebutton_view_live_player_controller).performClick();
        // A visible pause icon means playback was asked for, and by then the service holds the
        // station's stream URL.
        waitFor(() -> pauseIcon.getVisibility() == View.VISIBLE);
        assertEquals("http://stream.local/choi.mp3", service.getLink());

        activity.findViewById(R.id.playpausebutton_view_live_player_controller).performClick();
        waitFor(() -> activity.findViewById(R.id.imageview_play_pause_button_view_play).getVisibility() == View.VISIBLE);
        // The second tap pauses, so the service state goes to 2, the value the other tests also
        // expect after a pause.
        assertEquals(2, service.getState());

        // The configuration is copied so that only the orientation changes, then handed straight
        // to the fragment instead of rotating the activity; landscape must give a two-column grid.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        liveFragment(activity).onConfigurationChanged(landscape);
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) activity.findViewById(R.id.recyclerview_live_fragment_extrait_list)).getLayoutManager()).getSpanCount());

        // One observer on the system settings while the live tab shows and none after moving to
        // tab 3, so leaving the tab must unregister it.
        assertEquals(1, volumeObservers());
        tab(activity, 3);
        assertEquals(0, volumeObservers());
    }

    @Test
    public void recentlyPlayedOpensAsDetailAndBackClosesIt() throws Exception {
        final MainActivity activity = launch("choi");
        // Tapping the recent-songs row twice in a row must still end with one usable list of four
        // songs.
        activity.findViewById(R.id.linearlayout_music_live_play_recent).performClick();
        activity.findViewById(R.id.linearlayout_music_live_play_recent).performClick();
        waitFor(() -> activity.findViewById(R.id.recyclerview_recently_on_air) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerview_recently_on_air)).getAdapter().getItemCount() == 4);
        // Going to tab 3 and back must not lose the detail; a one-second real-time sleep and a
        // further waitFor pass come before the count is read again.
        tab(activity, 3);
        tab(activity, 0);
        Thread.sleep(1000);
        waitFor(() -> true);
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerview_recently_on_air)).getAdapter().getItemCount());

        // Two back presses must close the recently-played detail yet leave the activity open, so
        // the second press must not finish it.
        activity.onBackPressed();
        activity.onBackPressed();
        waitFor(() -> true);
        assertTrue(liveFragment(activity).getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RecentlyOnAirFragment));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void stationWithNoRecentSongsShowsTheEmptyView() throws Exception {
        // Station ckyk is expected to end on the recently-played empty layout; the null check is
        // needed because that layout exists only once the detail view is built.
        final MainActivity activity = launch("ckyk");
        activity.findViewById(R.id.linearlayout_music_live_play_recent).performClick();
        waitFor(() -> activity.findViewById(R.id.layout_recently_on_air_empty) != null
                && activity.findViewById(R.id.layout_recently_on_air_empty).getVisibility() == View.VISIBLE);
    }

    /**
     * Measures and lays out a view at exactly 480 by 800 pixels, so a RecyclerView with no window
     * still creates and places its rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void loadMoreIsAskedNearTheEndOfTheList() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RNCAdapter<String> adapter = new RNCAdapter<String>() {
            @Override
            protected void bindItem(RNCListViewHolder holder, String item) {
                holder.titleTextView.setText(item);
            }
        };
        // Thirty identical rows, far more than fit in 800 pixels, so the top of the list is not
        // near its end.
        adapter.addItems(new ArrayList<>(Collections.nCopies(30, "extrait")));
        list.setAdapter(adapter);
        layout(list);
        OnLoadMoreScrollListener listener = new OnLoadMoreScrollListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onLoadMore() {
                loadMoreCalls++;
            }
        };
        list.addOnScrollListener(listener);
        // onScrolled is called directly with a downward dy of 10 so the check runs at known
        // moments; at the top of the list no load is asked for.
        listener.onScrolled(list, 0, 10);
        assertEquals(0, loadMoreCalls);
        // After jumping to the end, the list must be laid out again before the layout manager
        // reports the new visible rows; the next scroll then asks for exactly one load.
        list.scrollToPosition(30);
        layout(list);
        listener.onScrolled(list, 0, 10);
        assertEquals(1, loadMoreCalls);
    }
}
