/*
 * Tests of the player service driven through EventBus. Each test starts the service and a web
 * activity, registers the test as a subscriber, posts player commands, then checks the service's
 * link and state and the events it sends back. They cover play, pause, resume and stop of the live
 * stream, and pausing for a phone call then resuming after it. They also cover seeking within an
 * excerpt, and the notification together with its broadcast buttons.
 */
package ca.jalvilia.radiox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import ca.jalvilia.radiox.center.player.PlayerService;
import ca.jalvilia.radiox.controller.RNCWebBaseActivity;
import ca.jalvilia.radiox.event.PlaybackProgressEvent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.videolan.libvlc.Media;

public class PlaybackTest extends AppTest {

    private static final String LIVE = "http://stream.local/choi.mp3";
    private static final String EXCERPT = "http://media.local/extraits/ext-40-1-1.mp3";

    /**
     * Filled by the two onEvent methods, which EventBus 2 finds by name once the test registers
     * itself; states keeps every state event in order, while the other two fields keep only the
     * latest.
     */
    private final List<Integer> states = new ArrayList<>();
    private BaseActivity.PlaybackStateEvent lastState;
    private PlaybackProgressEvent lastProgress;

    public void onEvent(BaseActivity.PlaybackStateEvent event) {
        states.add(event.state);
        lastState = event;
    }

    public void onEvent(PlaybackProgressEvent event) {
        lastProgress = event;
    }

    /**
     * The player service is started before the activity is built, and the test subscribes only
     * after setup, ahead of any command.
     */
    private void startActivity() throws Exception {
        playerService();
        Robolectric.buildActivity(RNCWebBaseActivity.class).setup();
        EventBus.getDefault().register(this);
        waitFor(() -> true);
    }

    /**
     * Every command carries the title En direct; pause, resume and stop pass an empty URL.
     */
    private void command(int source, int action, String url) throws Exception {
        EventBus.getDefault().post(new BaseActivity.PlayerCommandEvent(source, action, url, "En direct"));
        waitFor(() -> true);
    }

    /**
     * Media.defaultLength is static, so a length set by one test would leak into the next without
     * this reset.
     */
    @After
    public void forgetLength() {
        Media.defaultLength = 0;
    }

    @Test
    public void liveCommandsPlayPauseAndStopTheStream() throws Exception {
        startActivity();
        command(1, BaseActivity.PlayerCommandEvent.PLAY, LIVE);
        assertEquals(LIVE, service.getLink());
        assertEquals(1, service.getState());
        assertTrue(lastState.isPlayingUrl(LIVE));
        // Play sends two state events, 3 and then 1, and the last one names the live URL.
        assertEquals(List.of(3, 1), states);

        command(1, BaseActivity.PlayerCommandEvent.PAUSE, "");
        assertEquals(2, service.getState());
        // Playing with an empty URL resumes the paused stream and keeps its link.
        command(1, BaseActivity.PlayerCommandEvent.PLAY, "");
        assertEquals(1, service.getState());
        assertEquals(LIVE, service.getLink());

        // Stop clears the link to null and sends state 0.
        command(1, BaseActivity.PlayerCommandEvent.STOP, "");
        assertEquals(0, service.getState());
        assertEquals(null, service.getLink());
        assertEquals(0, lastState.state);
    }

    @Test
    public void streamPausedByACallResumesAfterItEvenPastTheMinute() throws Exception {
        startActivity();
        command(1, BaseActivity.PlayerCommandEvent.PLAY, LIVE);
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
        // An off-hook call state must pause the live stream.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        waitFor(() -> service.getState() == 2);
        // Reads the service's private pauseTask and runs it on its own thread, joined, so that
        // task's work is done now rather than on its schedule.
        Field pauseTask = PlayerService.class.getDeclaredField("pauseTask");
        pauseTask.setAccessible(true);
        Thread timer = new Thread((Runnable) pauseTask.get(service));
        timer.start();
        timer.join();
        waitFor(() -> true);
        // Once the call ends, the stream must resume on the same link even though the pause task
        // has already run.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        waitFor(() -> service.getState() == 1);
        assertEquals(LIVE, service.getLink());

        // After onDestroy a ringing call must leave the state at 1, so a destroyed service no
        // longer reacts to calls.
        service.onDestroy();
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(1, service.getState());
    }

    @Test
    public void seekOnAnExcerptMovesToThatShareOfItsLength() throws Exception {
        // Sets the length Media reports to 200 000 ms before playback starts.
        Media.defaultLength = 200000;
        startActivity();
        // Two plays from source 2: the second URL replaces the first.
        command(2, BaseActivity.PlayerCommandEvent.PLAY, LIVE);
        command(2, BaseActivity.PlayerCommandEvent.PLAY, EXCERPT);
        assertEquals(EXCERPT, service.getLink());

        // A seek of 25 out of 100 gives 25 / 100 × 200 000 = 50 000 ms, sent back as a progress
        // event for the excerpt.
        EventBus.getDefault().post(new BaseActivity.PlayerCommandEvent(25, 100));
        waitFor(() -> lastProgress != null);
        assertEquals(50000, lastProgress.position);
        assertEquals(200000, lastProgress.duration);
        assertTrue(lastProgress.isPlayingUrl(EXCERPT));
    }

    @Test
    public void notificationShowsWhilePlayingAndItsButtonsActOnTheService() throws Exception {
        startActivity();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        command(1, BaseActivity.PlayerCommandEvent.PLAY, LIVE);
        // Playing posts exactly one notification.
        assertEquals(1, shadowOf(manager).size());

        // The notification's play/pause action goes through this broadcast: the first pauses (2),
        // the second resumes (1).
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ca.jalvilia.radiox.play_pause_button"));
        waitFor(() -> service.getState() == 2);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ca.jalvilia.radiox.play_pause_button"));
        waitFor(() -> service.getState() == 1);

        // The close action stops playback and removes the notification.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ca.jalvilia.radiox.close_button"));
        waitFor(() -> service.getState() == 0 && shadowOf(manager).size() == 0);
    }
}
