package ca.jalvilia.radiox.event;

/**
 * Progress of the media being played, posted by BaseActivity from PlayerService.
 */
public class PlaybackProgressEvent {
    public final long position;
    public final long duration;
    public final String url;

    public PlaybackProgressEvent(long position, long duration, String url) {
        this.position = position;
        this.duration = duration;
        this.url = url;
    }

    public boolean isPlayingUrl(String url) {
        return this.url != null && this.url.equals(url);
    }
}
