/*
 * A bound service that plays one stream URL through LibVLC and keeps the player notification,
 * audio focus, phone calls and connectivity changes in step with it. Clients bind through bind
 * with a PlayerServiceConnection and get the service from LocalBinder. They then call load with a
 * link and a second string, which is also shown as the notification title, followed by play,
 * pause, stop or seekTo. The int state is shared by all these paths: 0 after a stop, 1 from the
 * Playing event, 2 after a pause or the Paused event, and 3 set by play() on an existing player
 * until LibVLC reports Playing. State changes and progress go to every added PlaybackListener
 * through ListenerDispatcher.
 */
package ca.jalvilia.radiox.center.player;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class PlayerService extends Service{
    private int state = 0;
    private LibVLC libVlc = null;
    private MediaPlayer mediaPlayer = null;

    private String link;
    /**
     * Passed to load together with link and shown as the notification title. Both are cleared when
     * the player reports Stopped with no restart pending.
     */
    private String phone;

    private PlayerNotification notification;

    public int getState(){
        return state;
    }


    public String getLink(){
        return link;
    }


    private boolean resumeOnFocus = false;
    private  AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A positive value is a focus gain and a negative one a loss. A loss while playing
            // lowers the volume to 20 instead of pausing and records this in resumeOnFocus. A
            // later gain restores 100 only when that flag is set.
            if(focusChange > 0){
                if(resumeOnFocus){
                    if(mediaPlayer != null){
                        mediaPlayer.setVolume(100);
                    }
                    resumeOnFocus = false;
                }
            }else if(focusChange < 0){
                if(state == 1){
                    if(mediaPlayer!=null){
                        mediaPlayer.setVolume(20);
                    }
                    resumeOnFocus = true;
                }
            }
        }
    };

    private boolean resumeAfterCall = false;
    /**
     * A ringing or answered call pauses only when playback is at state 1 and marks
     * resumeAfterCall; a return to idle calls play() only if that mark is set. The parameter named
     * state hides the service field, which is why the field is read as PlayerService.this.state.
     */
    private PhoneStateListener phoneListener = new PhoneStateListener(){
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state){
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.d("radiox","telephony debug idle : " + PlayerService.this.state + " - " + resumeAfterCall);
                    if(resumeAfterCall){
                        resumeAfterCall = false;
                        play();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.d("radiox","telephony debug ringing : " + PlayerService.this.state + " - " + resumeAfterCall);
                    if(PlayerService.this.state == 1){
                        resumeAfterCall = true;
                        pause();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.d("radiox","telephony debug offhook : " + PlayerService.this.state + " - " + resumeAfterCall);
                    if(PlayerService.this.state == 1){
                        resumeAfterCall = true;
                        pause();
                    }
                    break;
            }

        }
    };

    private boolean restartRequested = false;
    /**
     * On any connectivity broadcast while playing, stop() runs with restartRequested set. The
     * Stopped event then sees the flag and calls play() instead of releasing the player.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(state == 1){
                restartRequested = true;
                stop();
            }
        }
    };

    // Timer executor for the pause timer
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds the most recently scheduled stop; play and stop cancel it.
     */
    private ScheduledFuture<?> pauseTimer;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // After 1 min of pause stop the playback, on the main thread that uses the player, unless a call is to resume it
    Runnable pauseTask = new Runnable() {
        @Override
        public void run() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The check runs when the timer fires, so the stop is skipped if playback has
                    // resumed meanwhile or a call is waiting to resume it, even if cancelling the
                    // timer came too late.
                    if(state == 2 && !resumeAfterCall){
                        stop();
                    }
                }
            });
        }
    };

    /**
     * Sends each event to every listener added through addListener, in the order they were added.
     */
    private ListenerDispatcher listeners = new ListenerDispatcher();

    public void addListener(PlaybackListener listener){
        this.listeners.addListener(listener);
    }


    public static abstract class PlayerServiceConnection implements ServiceConnection{
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds for binders from this service's onBind, which returns a LocalBinder.
            LocalBinder localBinder = (LocalBinder)service;
            onConnected(localBinder.getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            onDisconnected();
        }

         public abstract void onDisconnected();
         public abstract void onConnected(PlayerService service);
    }

    public static void bind(PlayerServiceConnection connection, Context context){
        // BIND_AUTO_CREATE creates the service when it is not running, so onCreate runs before
        // onServiceConnected.
        context.bindService(new Intent(context,PlayerService.class), connection, Context.BIND_AUTO_CREATE);
    }



    @Override
    public void onCreate() {
        super.onCreate();

        // Receivers, the button listener and the call listener are set up only when LibVLC loads.
        // Otherwise notification stays null.
        if(this.initLibVlc()){
            notification = new PlayerNotification();
            registerReceiver(notification,new IntentFilter("ca.jalvilia.radiox.play_pause_button"));
            registerReceiver(notification,new IntentFilter("ca.jalvilia.radiox.close_button"));

            notification.setListener(new PlayerNotification.ActionListener() {
                @Override
                public void onPlayPause() {
                    Log.d("vlc","player notification 1 in playerservice via listener : "+PlayerService.this.state +" -  " + link + " - " + phone );
                    // A press at state 1 or 3 pauses. At state 2 it reloads the saved link when
                    // the player has been released, then plays. State 0 matches no branch and is
                    // ignored.
                    if(state == 1){
                        pause();
                    }else if(state == 2){
                        if(mediaPlayer == null){
                            load(link, phone);
                        }
                        play();
                    }else if(state == 3){
                        pause();
                    }
                }

                @Override
                public void onClose() {
                    stop();
                }
            });

            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
    }


    /**
     * Creates the LibVLC instance and returns whether that worked; on failure listeners receive 0.
     * The native-crash hook sends 2 to listeners without changing the state field.
     */
    private boolean initLibVlc(){
        boolean started = false;
        try {

            libVlc = new LibVLC();

            Log.d("vlc","vlc version : "+ libVlc.version()+" - "+libVlc.changeset());
            LibVLC.setOnNativeCrashListener(new LibVLC.OnNativeCrashListener() {

                @Override
                public void onNativeCrash() {
                    Log.d("vlc","LibVLC on native crash listener");
                    listeners.onStateChanged(2);
                    FlurryAgent.logEvent("VLC_NATIVE_CRASH");
                }
            });

            started = true;

        }catch (Exception e){
            HashMap<String, String> errorLog = new HashMap<String, String>();
            errorLog.put("exception", phone);
            FlurryAgent.logEvent("VLC_CANT_LOAD_LIBVLC", errorLog);
            listeners.onStateChanged(0);
        }

        return started;

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent's
        // contents are not read.
        return START_STICKY;
    }



    public class LocalBinder extends Binder{
        PlayerService getService(){
            return PlayerService.this;
        }
    }

    /**
     * One binder per service instance, so every bound client gets back the same PlayerService.
     */
    private final IBinder binder = new LocalBinder();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Teardown cancels the timer, then stops and releases the player before releasing the
        // LibVLC instance it was built on, then removes the receivers and the call listener and
        // ends the executor thread.
        if(pauseTimer != null){
            pauseTimer.cancel(true);
            pauseTimer = null;
        }
        if(this.mediaPlayer != null){
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer =null;
        }
        if(this.libVlc != null){
            this.libVlc.release();
            this.libVlc = null;
        }
        unregisterReceiver(notification);

        unregisterReceiver(connectivityReceiver);

        ((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        executor.shutdownNow();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void play(){
        ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Play
        Log.d("vlc"," lib vlc alive in play : " + this.libVlc +" - "+ this.mediaPlayer);
        // Playback goes ahead whatever the focus request returns. With a player, state becomes 3
        // until the Playing event sets 1. Without one nothing plays and state becomes 2, the value
        // the notification handler answers by reloading link.
        if(mediaPlayer != null){
            mediaPlayer.play();
            this.state = 3;
        }else{
            this.state = 2;
        }
         if(pauseTimer != null){ // Cancel the pause timer if exist
            this.pauseTimer.cancel(true);
         }
        this.listeners.onStateChanged(this.state);
    }

    public void pause(){
        // Pause
        Log.d("vlc"," lib vlc alive in pause : " + this.libVlc);
        if(mediaPlayer != null){
            mediaPlayer.pause();
            this.state = 2;
        }else{
            this.state = 2;
        }
        // Each pause schedules a stop one minute later; pauseTask checks state again before
        // acting.
        this.pauseTimer = executor.schedule(pauseTask,1, TimeUnit.MINUTES);
        this.listeners.onStateChanged(this.state);
    }

    public void stop(){
        // Stop
        Log.d("vlc"," lib vlc alive in stop : " + this.libVlc);
        // The player is only stopped here. Releasing it and removing the notification happen when
        // the Stopped event arrives, unless restartRequested turns that event into a replay.
        if(mediaPlayer != null){
            this.state = 0;
            this.mediaPlayer.stop();
        }else{
            this.state = 0;
        }

        if(this.pauseTimer != null){
            this.pauseTimer.cancel(true);
        }

        this.listeners.onStateChanged(this.state);
    }

    public boolean canSeek(){
        return (this.mediaPlayer!=null && this.mediaPlayer.isSeekable());
    }

    public void load(String link, String phone){
        // Uses the existing LibVLC or tries to create one. If that fails, load does nothing and
        // link and phone keep their old values.
        if(libVlc != null || initLibVlc()){

            // Creating media player
            if(mediaPlayer == null){
                this.mediaPlayer = new MediaPlayer(libVlc);
            }else{
                // Reusing the player pauses it first, which also schedules the one-minute stop.
                this.pause();
            }

            this.phone = phone;
            this.link = link;

            if(this.link != null){
                Uri uri = Uri.parse(link);
                Media media = new Media(libVlc,uri);
                media.setHWDecoderEnabled(true, true);

                mediaPlayer.setMedia(media);
                // The player keeps its own reference to the media it was given, so the local Media
                // is released right after setMedia.
                media.release();

                // Each load installs a new listener on the player. Its events drive state, the
                // notification and the listeners.
                mediaPlayer.setEventListener(new MediaPlayer.EventListener() {
                    @Override
                    public void onEvent(MediaPlayer.Event event) {

                        switch (event.type){
                            case MediaPlayer.Event.Playing:
                                Log.d("radiox","player service event : " + event.type+ " - " + state);
                                state = 1;
                                if(notification!=null){
                                    notification.showNotification(getApplicationContext(),true,PlayerService.this.phone);
                                }
                                if(listeners != null){
                                    listeners.onStateChanged(1);
                                }
                                break;

                            case MediaPlayer.Event.Paused:
                                state = 2;
                                if(notification!=null){
                                    notification.showNotification(getApplicationContext(),false,PlayerService.this.phone);
                                }
                                if(listeners != null){
                                    listeners.onStateChanged(2);
                                }
                                break;
                            case MediaPlayer.Event.Stopped:
                                // A stop triggered by a connectivity change plays again on the
                                // same player and media. Any other stop releases the player and
                                // clears link and phone, so the next play needs a new load.
                                if(restartRequested){
                                    restartRequested = false;
                                    play();
                                }else{
                                    state = 0;
                                    mediaPlayer.release();
                                    mediaPlayer = null;
                                    PlayerService.this.link = null;
                                    PlayerService.this.phone = null;

                                    if(notification!=null){
                                        notification.cancelNotification(getApplicationContext());
                                    }

                                    if(listeners != null){
                                        listeners.onStateChanged(0);
                                    }

                                }
                                break;

                            case MediaPlayer.Event.TimeChanged:
                                if(mediaPlayer!=null && listeners != null){
                                    // Both the event time and getLength are in milliseconds.
                                    listeners.onProgress(event.getTimeChanged(), mediaPlayer.getLength());
                                }
                                break;
                            case MediaPlayer.Event.EncounteredError:
                                HashMap<String, String> errorLog = new HashMap<String, String>();
                                if(PlayerService.this.link!=null)
                                    errorLog.put("link", PlayerService.this.link);
                                if(PlayerService.this.phone!=null)
                                    errorLog.put("phone", PlayerService.this.phone);
                                if(FlurryAgent.isSessionActive()){
                                    FlurryAgent.logEvent("VLC_ENCOUNTERED_ERROR", errorLog);
                                }
                                Log.d("rnc","vlc crash VLC_ENCOUNTERED_ERROR");
                                break;
                        }
                    }
                });
            }

        }
    }

    public void seekTo(int percentage, int offset){
        if(this.mediaPlayer!=null && this.state == 1){
            // percentage*100/offset is integer math done first. With percentage 30 and offset 120
            // it gives 25, and a length of 200000 ms yields setTime(50000). An offset of 0 throws
            // ArithmeticException. Seeking happens only at state 1.
            mediaPlayer.setTime((percentage*100/offset)*this.mediaPlayer.getLength()/100L);
        }
    }


    public interface PlaybackListener{
        void onStateChanged(int state);
        void onProgress(long progress,long duration);

    }

    /**
     * Forwards each callback to the added listeners in insertion order, skipping null entries
     * instead of calling them.
     */
    public class ListenerDispatcher implements PlaybackListener{
        private List<PlaybackListener> items;

        public ListenerDispatcher(){
            items  = new ArrayList<>();
        }

        public void addListener(PlaybackListener listener){
            this.items.add(listener);
        }

        @Override
        public void onStateChanged(int state) {
            for(PlaybackListener playbackListener : items){
                if(playbackListener!=null){
                    playbackListener.onStateChanged(state);
                }else{
                    items.remove(playbackListener);
                }
            }
        }

        @Override
        public void onProgress(long progress, long duration) {
            for(PlaybackListener playbackListener :items){
                if(playbackListener!=null){
                    playbackListener.onProgress(progress, duration);
                }else{
                    items.remove(playbackListener);
                }
            }
        }
    }

}
