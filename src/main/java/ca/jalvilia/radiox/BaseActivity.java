/*
 * Binds every activity to PlayerService when it is created and unbinds it when it is destroyed. It
 * turns PlayerCommandEvent posts from the EventBus into calls on the service, and it relays the
 * service's state and progress callbacks back onto the bus. One static listener is shared by all
 * activities, and it is added to a service only when that service differs from the one last
 * listened to. A command that arrives before the connection completes, or after it drops, is
 * ignored because playerService is null at that time.
 */
package ca.jalvilia.radiox;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ca.jalvilia.radiox.center.player.PlayerService;
import ca.jalvilia.radiox.event.PlaybackProgressEvent;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's activities: binds PlayerService, hands it the player commands
 * and posts its playback state and progress on the event bus.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * This is the service that the shared listener was last added to. It is static so that a later
     * activity binding to the same service does not add the listener a second time. The listener
     * also reads the current link from it.
     */
    private static PlayerService listenedService;

    /**
     * Because the listener is static, each posted event carries the link of listenedService at the
     * moment of the callback, not the link of any one activity.
     */
    private static final PlayerService.PlaybackListener playbackListener = new PlayerService.PlaybackListener() {
        @Override
        public void onStateChanged(int state) {
            EventBus.getDefault().post(new PlaybackStateEvent(state, listenedService.getLink()));
        }

        @Override
        public void onProgress(long progress, long duration) {
            EventBus.getDefault().post(new PlaybackProgressEvent(progress, duration, listenedService.getLink()));
        }
    };

    /**
     * This is a handle for each activity, set on connect and cleared on disconnect. While it is
     * null, onEvent returns without acting.
     */
    private PlayerService playerService;

    private final PlayerService.PlayerServiceConnection connection = new PlayerService.PlayerServiceConnection() {
        @Override
        public void onConnected(PlayerService service) {
            playerService = service;
            if (listenedService != service) {
                listenedService = service;
                service.addListener(playbackListener);
            }
        }

        @Override
        public void onDisconnected() {
            playerService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before binding so the onEvent handler is already in place. Commands
        // posted before the connection arrives hit the null check and are lost.
        EventBus.getDefault().register(this);
        PlayerService.bind(connection, this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // This pairs with the bind in onCreate. The static listener stays attached to the service
        // after the activity goes away.
        unbindService(connection);
        super.onDestroy();
    }

    public void onEvent(PlayerCommandEvent event) {
        if (playerService == null) {
            return;
        }
        switch (event.action) {
            case PlayerCommandEvent.PLAY:
                // The service loads only when the URL is non-empty and differs from the service's
                // current link. So a PLAY for the media already loaded resumes it instead of
                // reloading it, and a null or empty URL simply resumes whatever is loaded.
                if (event.url != null && !event.url.equals("") && !event.url.equals(playerService.getLink())) {
                    playerService.load(event.url, event.title);
                }
                playerService.play();
                break;
            case PlayerCommandEvent.PAUSE:
                playerService.pause();
                break;
            case PlayerCommandEvent.SEEK:
                playerService.seekTo(event.seekCurrent, event.seekMax);
                break;
            case PlayerCommandEvent.STOP:
                playerService.stop();
                break;
        }
    }

    /**
     * A command for the player: source 1 = live, 2 = excerpt; action 1 = play, 2 = pause, 3 = seek, 4 = stop.
     */
    public static class PlayerCommandEvent {
        public static final int PLAY = 1;
        public static final int PAUSE = 2;
        public static final int SEEK = 3;
        public static final int STOP = 4;

        public final int source;
        public final int action;
        public final String url;
        public final String title;
        public final int seekCurrent;
        public final int seekMax;

        public PlayerCommandEvent(int source, int action, String url, String title) {
            this.source = source;
            this.action = action;
            this.url = url;
            this.title = title;
            this.seekCurrent = 0;
            this.seekMax = 0;
        }

        /**
         * This is a seek-only command with null url and title. onEvent passes current and max
         * unchanged to seekTo.
         */
        public PlayerCommandEvent(int current, int max) {
            this.source = 2;
            this.action = SEEK;
            this.url = null;
            this.title = null;
            this.seekCurrent = current;
            this.seekMax = max;
        }
    }

    /**
     * The state of PlayerService (0 stopped, 1 playing, 2 paused, 3 loading) and the URL it plays.
     */
    public static class PlaybackStateEvent {
        public final int state;
        public final String url;

        public PlaybackStateEvent(int state, String url) {
            this.state = state;
            this.url = url;
        }

        /**
         * Returns false whenever the service reported no link, even if the argument is also null.
         */
        public boolean isPlayingUrl(String url) {
            return this.url != null && this.url.equals(url);
        }
    }

    public static class StationChangedEvent {
    }
}
