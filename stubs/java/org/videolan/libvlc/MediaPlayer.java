/*
 * Stand-in for LibVLC's org.videolan.libvlc.MediaPlayer. It decodes nothing: it keeps the state and the
 * playing time and reports Playing, Paused, Stopped and TimeChanged to its listener on the main looper,
 * as the calls would on a device.
 */
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class MediaPlayer {

    public static class Event {
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;

        public final int type;
        private final long timeChanged;

        Event(int type, long timeChanged) {
            this.type = type;
            this.timeChanged = timeChanged;
        }

        public long getTimeChanged() {
            return timeChanged;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Media media;
    private EventListener listener;
    private boolean playing;
    private long time;
    private long startedAt;
    private int volume = 100;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                post(Event.TimeChanged, getTime());
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The LibVLC argument is ignored here, while LibVLC's own MediaPlayer creates its native
     * player from it; this one decodes no media.
     */
    public MediaPlayer(LibVLC libVLC) {
    }

    public void setMedia(Media media) {
        this.media = media;
        this.time = 0;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void play() {
        if (media == null || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        post(Event.Playing, time);
        handler.postDelayed(tick, 1000);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        time = getTime();
        playing = false;
        handler.removeCallbacks(tick);
        post(Event.Paused, time);
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(tick);
        time = 0;
        post(Event.Stopped, 0);
    }

    public void release() {
        listener = null;
        media = null;
    }

    /**
     * Here seekable just means the media reports a length above zero, whereas LibVLC asks its
     * native player.
     */
    public boolean isSeekable() {
        return getLength() > 0;
    }

    public long getLength() {
        return media != null ? media.length : 0;
    }

    public long getTime() {
        return playing ? time + SystemClock.uptimeMillis() - startedAt : time;
    }

    public void setTime(long time) {
        this.time = time;
        this.startedAt = SystemClock.uptimeMillis();
        post(Event.TimeChanged, time);
    }

    /**
     * The volume is only stored and nothing reads it, while LibVLC applies it to the audio output.
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    private void post(final int type, final long time) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventListener current = listener;
                if (current != null) {
                    current.onEvent(new Event(type, time));
                }
            }
        });
    }
}
