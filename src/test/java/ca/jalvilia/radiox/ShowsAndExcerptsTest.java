/*
 * Robolectric tests of the shows tab, its excerpt lists and the favourites list in the extras tab.
 * Most tests open a show's detail through openShow, which launches station choi, places an
 * EmissionDetailFragment in the shows tab and waits for its first load to end. The tests then work
 * through the shared activity and detail fields. Counts are written as items plus one because,
 * after a successful load, the adapters hold one row more than the items listed. Favourites are
 * stored through AppPrefs, so tests add or remove ids there and then open the favourites list to
 * see them shown.
 */
package ca.jalvilia.radiox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.controller.MainActivity;
import ca.jalvilia.radiox.controller.emission.EmissionDetailFragment;
import ca.jalvilia.radiox.controller.emission.EmissionsFragment;
import ca.jalvilia.radiox.controller.extra.ExtraFragment;
import ca.jalvilia.radiox.controller.extra.favories.FavorisFragment;
import ca.jalvilia.radiox.event.PlaybackProgressEvent;
import ca.jalvilia.radiox.model.show.Show;
import ca.jalvilia.radiox.util.OnLoadMoreScrollListener;
import ca.jalvilia.radiox.view.RNCBigButton;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.videolan.libvlc.Media;

import ca.rncmedia.wow.R;

public class ShowsAndExcerptsTest extends AppTest {

    /**
     * Set by openShow or by the test itself, and read by the test after that.
     */
    private MainActivity activity;
    private EmissionDetailFragment detail;

    /**
     * Builds a Show with only its identifier and hands a new detail fragment to the shows tab. It
     * then polls until the view exists and the swipe-refresh spinner has stopped, which marks the
     * first load as done, and returns the detail's root view.
     */
    private View openShow(String id) throws Exception {
        activity = launch("choi");
        EmissionsFragment emissions = tab(activity, 1);
        Show show = new Show();
        show.uniqueIdentifier = id;
        detail = new EmissionDetailFragment();
        detail.setShow(show);
        emissions.showDetail(detail, "emission_detail_fragment");
        emissions.showDetailPane();
        waitFor(() -> detail.getView() != null
                && !((SwipeRefreshLayout) detail.getView().findViewById(R.id.swiperefreshlayout_emission_fragment_extrait_list)).isRefreshing());
        return detail.getView();
    }

    /**
     * The excerpt choice and the complete-show choice are both shown in this same RecyclerView.
     */
    private static RecyclerView list(View view) {
        return (RecyclerView) view.findViewById(R.id.recyclerview_emission_fragment_extrait_list);
    }

    /**
     * Media.defaultLength is static, so the 200 000 ms set by the playback test must not carry
     * over to later tests.
     */
    @After
    public void forgetLength() {
        Media.defaultLength = 0;
    }

    @Test
    public void showsTabListsTheStationShowsAndATapOpensTheirExcerpts() throws Exception {
        activity = launch("choi");
        EmissionsFragment emissions = tab(activity, 1);
        final ListView shows = (ListView) emissions.getView().findViewById(R.id.listview_emissions_fragment);
        // Station choi lists two shows; the second row's big button holds its name and schedule,
        // and the empty layout stays hidden.
        waitFor(() -> shows.getChildCount() == 2);
        RNCBigButton row = (RNCBigButton) shows.getChildAt(1).findViewById(R.id.rncbigbutton_emission_cell);
        assertEquals("Le retour", row.titleTextView.getText().toString());
        assertEquals("Du lundi au vendredi, de 15 h à 18 h", row.subTitleTextView.getText().toString());
        assertEquals(View.GONE, emissions.getView().findViewById(R.id.layout_emission_empty).getVisibility());

        // Tapping the first show must open exactly one child fragment, an EmissionDetailFragment
        // whose excerpt list holds 8 + 1 rows.
        shows.performItemClick(shows.getChildAt(0), 0, 0);
        waitFor(() -> emissions.getChildFragmentManager().getFragments().size() == 1
                && list(emissions.getChildFragmentManager().getFragments().get(0).getView()).getAdapter().getItemCount() == 8 + 1);
        assertTrue(emissions.getChildFragmentManager().getFragments().get(0) instanceof EmissionDetailFragment);
    }

    @Test
    public void showExcerptsLoadInBothListsAndTheNextPageAppends() throws Exception {
        final View view = openShow("40");
        // The first load fills both lists: switching radio buttons shows their counts at once, 4
        // complete shows and 8 excerpts, each plus the extra row.
        view.findViewById(R.id.radiobutton_emission_fragment_complet_show).performClick();
        assertEquals(4 + 1, list(view).getAdapter().getItemCount());
        view.findViewById(R.id.radiobutton_emission_fragment_extrait).performClick();
        assertEquals(8 + 1, list(view).getAdapter().getItemCount());

        // Scrolling 5000 px past the loaded rows reaches the end and loads the next page. That
        // page adds two excerpts (8 to 10) and one complete show (4 to 5), so it appends to both
        // lists.
        waitFor(() -> list(view).getChildCount() > 0);
        list(view).scrollBy(0, 5000);
        waitFor(() -> list(view).getAdapter().getItemCount() == 10 + 1);
        view.findViewById(R.id.radiobutton_emission_fragment_complet_show).performClick();
        assertEquals(5 + 1, list(view).getAdapter().getItemCount());

        // In landscape the list becomes a two-column grid, and position 5, the extra last row of 5
        // + 1, spans both columns.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        detail.onConfigurationChanged(landscape);
        GridLayoutManager grid = (GridLayoutManager) list(view).getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(5));

        // After leaving for tab 3 and coming back, the test waits until refreshing stops; the
        // detail then shows the first page again, 4 + 1 complete-show rows rather than the 5 + 1
        // reached above.
        tab(activity, 3);
        tab(activity, 1);
        waitFor(() -> detail.getView() != null && !((SwipeRefreshLayout) detail.getView().findViewById(R.id.swiperefreshlayout_emission_fragment_extrait_list)).isRefreshing());
        assertEquals(4 + 1, list(detail.getView()).getAdapter().getItemCount());
    }

    @Test
    public void refreshAskedDuringALoadLoadsAgain() throws Exception {
        final View view = openShow("42");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout_emission_fragment_extrait_list);
        // Reads SwipeRefreshLayout's private mListener to fire onRefresh as a pull would; the
        // second call comes while the first load is still running.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // Show 42 must still end on the empty detail layout after the overlapping refreshes.
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_emission_detail_empty).getVisibility());
    }

    @Test
    public void stationWithoutShowsStillSaysSoWhenItsTabComesBack() throws Exception {
        // Leaving ckyk's shows tab and coming back must show its empty layout again, not only on
        // the first visit.
        activity = launch("ckyk");
        tab(activity, 1);
        tab(activity, 3);
        EmissionsFragment emissions = tab(activity, 1);
        waitFor(() -> emissions.getView().findViewById(R.id.layout_emission_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void rmsErrorLeavesTheListsUsable() throws Exception {
        // The test name ties this identifier to an rms error: the spinner must stop, and the list
        // must be left with no rows at all, not even the extra one.
        View view = openShow("no show");
        assertFalse(((SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout_emission_fragment_extrait_list)).isRefreshing());
        assertEquals(0, list(view).getAdapter().getItemCount());
    }

    @Test
    public void excerptPlaysPausesAndSeeks() throws Exception {
        Media.defaultLength = 200000;
        final View view = openShow("40");
        // Tapping the first excerpt opens its fragment, which holds the excerpt player controller.
        list(view).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> activity.findViewById(R.id.extraitplayercontrollerview_extrait_fragment) != null);
        final View button = activity.findViewById(R.id.playpausebutton_view_extrait_player_controller_view);

        button.performClick();
        waitFor(() -> service.getState() == 1);
        // Play gives state 1 on one of the excerpt URLs.
        assertTrue(service.getLink().startsWith("http://media.local/extraits/"));

        SeekBar seekBar = (SeekBar) activity.findViewById(R.id.seekbar_extrait_player_controller_view);
        // setProgress alone fires no touch callback, so onStopTrackingTouch is called through the
        // shadow's listener to send the seek. The time shown, 0:01:40, is 100 000 ms, half of the
        // 200 000 ms length.
        seekBar.setProgress(5000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        waitFor(() -> ((TextView) activity.findViewById(R.id.textview_extrait_player_controller_view_current_time)).getText().toString().equals("0:01:40"));

        // A second tap pauses the excerpt, giving state 2, and the play icon shows.
        button.performClick();
        waitFor(() -> service.getState() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageview_play_pause_button_view_play).getVisibility());

        // After back, state and progress events for the current link are posted from another
        // thread, and the excerpt fragment must still close.
        activity.onBackPressed();
        Thread player = new Thread(() -> {
            EventBus.getDefault().post(new BaseActivity.PlaybackStateEvent(2, service.getLink()));
            EventBus.getDefault().post(new PlaybackProgressEvent(1000, 200000, service.getLink()));
        });
        player.start();
        player.join();
        waitFor(() -> activity.findViewById(R.id.extraitplayercontrollerview_extrait_fragment) == null);
    }

    @Test
    public void favouriteExcerptAppearsInFavouritesAndLeavesWhenRemoved() throws Exception {
        View view = openShow("40");
        // Marks the first excerpt of show 40 as a favourite, which stores one id in AppPrefs.
        list(view).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> activity.findViewById(R.id.imageview_extrait_fragment_social_favorie) != null);
        activity.findViewById(R.id.imageview_extrait_fragment_social_favorie).performClick();
        assertEquals(1, AppPrefs.getFavorites().length);

        ExtraFragment extras = tab(activity, 3);
        // The favourites list must show the stored excerpt; at least 2 rows means it plus the
        // extra row. The first FavorisFragment is kept so it can be told apart from the one made
        // later.
        extras.getView().findViewById(R.id.extrabutton_extra_fragment_favoris).performClick();
        waitFor(() -> extras.getView().findViewById(R.id.recyclerview_favoris_fragment_extrait_list) != null
                && ((RecyclerView) extras.getView().findViewById(R.id.recyclerview_favoris_fragment_extrait_list)).getAdapter().getItemCount() >= 2);
        Fragment first = extras.getChildFragmentManager().getFragments().get(0);

        RecyclerView favourites = (RecyclerView) extras.getView().findViewById(R.id.recyclerview_favoris_fragment_extrait_list);
        // The excerpt opened from favourites shows its icon as selected; tapping the icon removes
        // the id, and with none left getFavorites returns null.
        favourites.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> extras.getView().findViewById(R.id.imageview_extrait_fragment_social_favorie) != null);
        View favourite = extras.getView().findViewById(R.id.imageview_extrait_fragment_social_favorie);
        assertTrue(favourite.isSelected());
        favourite.performClick();
        assertEquals(null, AppPrefs.getFavorites());
        waitFor(() -> true);

        // Opening favourites again makes a new FavorisFragment, found by excluding the first, and
        // that one must show its empty layout.
        extras.getView().findViewById(R.id.extrabutton_extra_fragment_favoris).performClick();
        waitFor(() -> true);
        Fragment second = extras.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavorisFragment && f != first).findFirst().get();
        assertEquals(View.VISIBLE, second.getView().findViewById(R.id.layout_favorit_empty).getVisibility());
    }

    /**
     * Stores the given ids as favourites before launching choi, opens the favourites list in tab
     * 3, and returns its fragment once loading has stopped; the ids stay stored until removed.
     */
    private FavorisFragment favourites(String... ids) throws Exception {
        for (String id : ids) {
            AppPrefs.addFavorite(id);
        }
        ExtraFragment extras = tab(launch("choi"), 3);
        extras.getView().findViewById(R.id.extrabutton_extra_fragment_favoris).performClick();
        waitFor(() -> true);
        FavorisFragment favourites = (FavorisFragment) extras.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> !((SwipeRefreshLayout) favourites.getView().findViewById(R.id.swiperefreshlayout_favoris_fragment_extrait_list)).isRefreshing());
        return favourites;
    }

    @Test
    public void favouritesListEachFoundExcerptOnceAndSayWhenTheyCannotLoad() throws Exception {
        // ext-gone is expected not to load, so only ext-40-1-1 is listed, once, plus the extra
        // row, and the empty layout stays hidden.
        FavorisFragment favourites = favourites("ext-40-1-1", "ext-gone");
        RecyclerView list = (RecyclerView) favourites.getView().findViewById(R.id.recyclerview_favoris_fragment_extrait_list);
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, favourites.getView().findViewById(R.id.layout_favorit_empty).getVisibility());
        // Calls onLoadMore on the fragment's private listener; after that and a short real-time
        // sleep the count is unchanged, so asking for more must not list the same excerpt again.
        Field scroll = FavorisFragment.class.getDeclaredField("scrollListener");
        scroll.setAccessible(true);
        ((OnLoadMoreScrollListener) scroll.get(favourites)).onLoadMore();
        waitFor(() -> !((SwipeRefreshLayout) favourites.getView().findViewById(R.id.swiperefreshlayout_favoris_fragment_extrait_list)).isRefreshing());
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(1 + 1, list.getAdapter().getItemCount());

        // Both ids are removed so the next launch stores only no.excerpt, for which the empty
        // layout must show the no-internet text.
        AppPrefs.removeFavorite("ext-40-1-1");
        AppPrefs.removeFavorite("ext-gone");
        View empty = favourites("no.excerpt").getView().findViewById(R.id.layout_favorit_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.general_no_internet), ((TextView) empty.findViewById(R.id.textview_empty_list_view)).getText().toString());
    }
}
