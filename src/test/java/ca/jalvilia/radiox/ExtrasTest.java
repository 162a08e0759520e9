/*
 * Checks the extras tab. openExtra launches a station, shows tab 3, clicks one of its buttons,
 * runs the looper and keeps the tab's root in extras, because the details open inside it.
 * listCount waits for a RecyclerView to exist and to hold at least one item. The tests cover
 * contests and their empty state, the contest end-date and description rules, ringtone preview,
 * download and install through a stub media store, and videos that either play or show the no-file
 * dialog. They also cover switching station, and the auto-fit grid's span count as its width and
 * column width change.
 */
package ca.jalvilia.radiox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.controller.MainActivity;
import ca.jalvilia.radiox.controller.extra.ExtraFragment;
import ca.jalvilia.radiox.controller.extra.video.VideoPlayerActivity;
import ca.jalvilia.radiox.model.RNCTime;
import ca.jalvilia.radiox.model.promotion.Promotion;
import ca.jalvilia.radiox.util.RNCAdapter;
import ca.jalvilia.radiox.util.RNCGridAutoFitLayoutManager;
import ca.jalvilia.radiox.view.RNCBigButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import ca.rncmedia.wow.R;

public class ExtrasTest extends AppTest {

    /**
     * Root of the extras tab, set by openExtra and shared by the helpers and tests that follow.
     */
    private View extras;

    private View openExtra(String station, int button) throws Exception {
        MainActivity activity = launch(station);
        ExtraFragment fragment = tab(activity, 3);
        extras = fragment.getView();
        extras.findViewById(button).performClick();
        waitFor(() -> true);
        return extras;
    }

    private int listCount(int id) throws Exception {
        // The detail may still be opening, so the wait first checks that the list view exists,
        // then that it has items.
        waitFor(() -> extras.findViewById(id) != null && ((RecyclerView) extras.findViewById(id)).getAdapter().getItemCount() > 0);
        return ((RecyclerView) extras.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void contestsListTheStationsFirstPage() throws Exception {
        openExtra("choi", R.id.extrabutton_extra_fragment_promotion);
        // The expectation is four contests plus one more adapter item, and the first row's title
        // is Concours 1.
        assertEquals(4 + 1, listCount(R.id.recyclerview_concours_fragment_list));
        assertEquals("Concours 1", ((TextView) extras.findViewById(R.id.textview_rnc_small_button_title)).getText().toString());

        // The button's background image must be loaded, and changing its minimum height must leave
        // its title text unchanged.
        RNCBigButton button = (RNCBigButton) extras.findViewById(R.id.extrabutton_extra_fragment_promotion);
        assertNotNull(button.backgroundImage.getDrawable());
        CharSequence title = button.titleTextView.getText();
        button.setMinimumHeight(200);
        assertEquals(title, button.titleTextView.getText());
    }

    @Test
    public void contestEndKeepsItsAfternoonHourAndItsTextCanBePreferred() {
        Promotion promotion = new Promotion();
        promotion.promotionEnd = new RNCTime();
        // A machine date with microseconds must format to end in 18:30, keeping the 24-hour
        // afternoon time. A human-written date that does not parse gives null.
        promotion.promotionEnd.dateHuman = "2026-12-31 18:30:00.000000";
        assertTrue(promotion.getExpirationDate().endsWith("18:30"));
        promotion.promotionEnd.dateHuman = "le 31 décembre 2026 à 18 h";
        assertNull(promotion.getExpirationDate());

        promotion.htmlDescription = "<p>Gagnez</p>";
        promotion.description = "Gagnez";
        // true asks for the plain description, false for the HTML one.
        assertEquals("Gagnez", promotion.getDescription(true));
        assertEquals("<p>Gagnez</p>", promotion.getDescription(false));
    }

    @Test
    public void stationWithoutContestsShowsTheEmptyView() throws Exception {
        openExtra("cklx", R.id.extrabutton_extra_fragment_promotion);
        waitFor(() -> extras.findViewById(R.id.layout_concours_empty).getVisibility() == View.VISIBLE);
    }

    /** The media store as a device gives it to an app of target SDK 25 (legacy storage): the file path is kept. */
    public static class LegacyMediaStore extends ContentProvider {
        /**
         * Values from the last insert, read by the ringtone test. The field is static because
         * Robolectric creates the provider instance.
         */
        static ContentValues inserted;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Every insert answers with row id 7, and the ringtone test expects the default
            // ringtone URI to end in it.
            return ContentUris.withAppendedId(uri, 7);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void ringtoneDownloadsAndBecomesTheRingtoneWhenComplete() throws Exception {
        openExtra("choi", R.id.extrabutton_extra_fragment_sonneries);
        final ListView list = (ListView) extras.findViewById(R.id.listview_sonnerie_fragment);
        // Two waits: the adapter first receives its three ringtones, then the list lays out its
        // rows so a row can be clicked.
        waitFor(() -> list.getAdapter().getCount() == 3);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(View.GONE, extras.findViewById(R.id.layout_sonnerie_empty).getVisibility());
        View row = list.getChildAt(0);

        int[] previews = new int[1];
        // MediaPlayer creations are counted, and the first ringtone's preview URL is set to fail
        // with an IOException. Two clicks must still create two players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> previews[0]++);
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://media.local/ringtones/choi-1.mp3"), new IOException("unreachable"));
        list.performItemClick(row, 0, 0);
        list.performItemClick(row, 0, 0);
        assertEquals(2, previews[0]);

        // A touch on the download icon followed by an item click leads to the download request
        // checked below.
        row.findViewById(R.id.imageview_sonnerie_fragment_load_sonnerie).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        list.performItemClick(row, 0, 0);

        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://media.local/ringtones/choi-1.mp3", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // The activity goes through pause, stop, start and resume before the completion broadcasts
        // below are sent.
        controller.pause().stop().start().resume();

        Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
        // Download id 0 matches the first request. At the first broadcast the request is not
        // marked successful, so no ringtone may be set yet.
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
        RuntimeEnvironment.getApplication().sendBroadcast(complete);
        waitFor(() -> true);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE));
        // Once the request is marked successful, the same broadcast inserts the file into the stub
        // media store and makes it the default ringtone.
        shadowOf(shadowOf(downloads).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(complete);
        waitFor(() -> RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE) != null);
        assertEquals("Sonnerie 1 CHOI", LegacyMediaStore.inserted.getAsString(MediaStore.MediaColumns.TITLE));
        // The inserted title and the file path both carry the ringtone's name, and the path ends
        // under a Ringtones folder.
        assertTrue(LegacyMediaStore.inserted.getAsString(MediaStore.MediaColumns.DATA).endsWith("Ringtones/Sonnerie 1 CHOI"));
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE).toString().endsWith("/7"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sonnerie_toast_ringtone_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoWithAFilePlaysAndOneWithoutShowsTheDialog() throws Exception {
        openExtra("choi", R.id.extrabutton_extra_fragment_videos);
        listCount(R.id.recyclerview_video_fragment_extrait_list);
        final RecyclerView list = (RecyclerView) extras.findViewById(R.id.recyclerview_video_fragment_extrait_list);
        // the first page and its child fill two rows of the grid, so the second page loads too
        waitFor(() -> list.getAdapter().getItemCount() == 6 + 1);
        // At least two children must be laid out, so that positions 0 and 1 have view holders to
        // click.
        waitFor(() -> list.getChildCount() > 1);

        // The item at position 1 has no video file and opens the empty-link dialog. The item at
        // position 0 has one and starts VideoPlayerActivity, which must load that item's video
        // URI.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.video_empty_link_title), shadowOf(dialog).getTitle().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        assertEquals("http://media.local/videos/choi-1.mp4", shadowOf((VideoView) player.findViewById(R.id.videoview_video)).getVideoURIString());
    }

    @Test
    public void choosingAStationSavesItAndMainActivityComesBackWithItsTabs() throws Exception {
        openExtra("choi", R.id.extrabutton_extra_fragment_change_station);
        // Among the station buttons, cjla's is hidden, while the sport button is visible with its
        // own label.
        View chooser = extras.findViewById(R.id.button_test_change_station_cftx);
        assertEquals("Pop 96,5", ((TextView) chooser.findViewById(R.id.textview_extra_change_station_button)).getText().toString());
        assertEquals(View.GONE, extras.findViewById(R.id.button_test_change_station_cjla).getVisibility());
        View sport = extras.findViewById(R.id.button_test_change_station_sport);
        assertEquals(View.VISIBLE, sport.getVisibility());
        assertEquals("91,9 Sport", ((TextView) sport.findViewById(R.id.textview_extra_change_station_button)).getText().toString());

        // The click saves cftx as the current station immediately and starts a new MainActivity.
        chooser.performClick();
        assertEquals("cftx", AppPrefs.getCurrentStationName());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        // The old activity is destroyed before a new one is built from the started intent. cftx is
        // musical, so it shows three tabs.
        controller.pause().stop().destroy();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        final TabLayout tabs = (TabLayout) restarted.findViewById(R.id.tablayout_main_activity);
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals(3, tabs.getTabCount());
        assertEquals("musical", RNCApplication.getCurrentStation().getMediaFormat());
    }

    @Test
    public void autoFitGridSpanCountFollowsItsWidth() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // The manager is given a column width of 100 pixels, and eight items fill the list.
        RNCGridAutoFitLayoutManager grid = new RNCGridAutoFitLayoutManager(RuntimeEnvironment.getApplication(), 100);
        list.setLayoutManager(grid);
        RNCAdapter<String> adapter = new RNCAdapter<String>() {
            @Override
            protected void bindItem(RNCListViewHolder holder, String item) {
            }
        };
        adapter.addItems(new ArrayList<>(Collections.nCopies(8, "video")));
        list.setAdapter(adapter);
        // A first pass at zero width comes before any real size, so the manager's handling of a
        // zero width is exercised first.
        list.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 0, 0);
        // 450 divided by 100 gives 4 columns.
        list.measure(View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 450, 800);
        assertEquals(4, grid.getSpanCount());
        // With the column width unchanged, the expected count stays 4 after narrowing to 250, so a
        // width change alone does not recompute it here.
        list.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 250, 800);
        assertEquals(4, grid.getSpanCount());
        // A new column width of 120 followed by requestLayout recomputes the count: 250 divided by
        // 120 gives 2.
        grid.setColumnWidth(120);
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 250, 800);
        assertEquals(2, grid.getSpanCount());
    }
}
