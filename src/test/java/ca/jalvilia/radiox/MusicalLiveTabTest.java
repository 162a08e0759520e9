/*
 * Robolectric tests of the musical live tab for station chlx. They check the song, artist and
 * last-song texts, and that the volume-settings observer goes away when the tab is left. They also
 * check the big play/pause button, which drives the player service and must show the play icon
 * while the service plays a different source.
 */
package ca.jalvilia.radiox;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import ca.jalvilia.radiox.controller.MainActivity;

import de.greenrobot.event.EventBus;

import org.junit.Test;

import ca.rncmedia.wow.R;

public class MusicalLiveTabTest extends AppTest {

    /**
     * Reads a TextView's text by id; it throws if the id is not found or is not a TextView.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void musicalTabShowsSongArtistAndLastSong() throws Exception {
        final MainActivity activity = launch("chlx");
        waitFor(() -> text(activity, R.id.textview_music_live_play_song).equals("Dance Monkey"));
        assertEquals("Tones and I", text(activity, R.id.textview_music_live_play_artist));
        // The last-song row joins the title and the artist with a dash.
        assertEquals("Bad Guy - Billie Eilish", text(activity, R.id.textview_music_live_play_recent));
        assertEquals(1, LiveTabTest.volumeObservers());
        // Moving to tab 2 leaves the musical tab, which must drop the settings observer.
        tab(activity, 2);
        assertEquals(0, LiveTabTest.volumeObservers());
    }

    @Test
    public void bigButtonPlaysPausesAndShowsStoppedWhileAnotherSourcePlays() throws Exception {
        final MainActivity activity = launch("chlx");
        final View button = activity.findViewById(R.id.playpausebutton_view_live_player_controller);
        final View pause = activity.findViewById(R.id.imageview_play_pause_big_button_view_pause);
        final View play = activity.findViewById(R.id.imageview_play_pause_big_button_view_play);

        button.performClick();
        waitFor(() -> pause.getVisibility() == View.VISIBLE);
        assertEquals("http://stream.local/chlx.mp3", service.getLink());
        // State 1 after a tap to play and 2 after a tap to pause, matching the player tests.
        assertEquals(1, service.getState());

        button.performClick();
        waitFor(() -> play.getVisibility() == View.VISIBLE);
        assertEquals(2, service.getState());
        button.performClick();
        waitFor(() -> pause.getVisibility() == View.VISIBLE);

        // A play command from source 2 with an excerpt URL takes over the service; the service
        // plays (state 1), but the big button must show play since the live stream is no longer
        // what plays.
        EventBus.getDefault().post(new BaseActivity.PlayerCommandEvent(2, BaseActivity.PlayerCommandEvent.PLAY, "http://media.local/extraits/ext-40-1-1.mp3", "Extrait"));
        waitFor(() -> service.getState() == 1);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());
    }
}
