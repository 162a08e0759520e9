/*
 * Builds and removes the ongoing player notification and receives the broadcasts from its buttons.
 * The static showNotification and cancelNotification both work on notification id 123.
 * showNotification fills a custom RemoteViews layout with the station image, the title and a play
 * or pause image, and wires its play/pause and close buttons to broadcasts whose actions onReceive
 * handles. A registered instance passes those broadcasts to its ActionListener; on close it also
 * cancels the notification itself. Calling showNotification again replaces the notification under
 * the same id, which is how the button image gets switched.
 */
package ca.jalvilia.radiox.center.player;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.controller.MainActivity;

import com.crashlytics.android.Crashlytics;

public class PlayerNotification extends BroadcastReceiver{
    /**
     * Supplied after construction through setListener. While it is null, presses do nothing apart
     * from the cancel on close.
     */
    private ActionListener listener;

    public PlayerNotification(){}

    public void setListener(ActionListener listener){
        this.listener = listener;
    }

    public static void cancelNotification(Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Log.d("PlayerNotification","cleanNotification");
        try{
            // Cancelling can throw SecurityException. It is reported to Crashlytics instead of
            // propagating, and the broadcast below is still sent.
            notificationManager.cancel(123);
        }catch (SecurityException exception){
            Crashlytics.logException(new Throwable("Unable to clera notification : INTERACT_ACROSS_USERS", exception));
        }
        // ACTION_CLOSE_SYSTEM_DIALOGS asks the system to collapse the notification shade and other
        // system dialogs.
        Intent i = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(i);
    }

    public static void showNotification(Context context, boolean playing, String title){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Play pause intent
        Intent playPauseIntent = new Intent("ca.jalvilia.radiox.play_pause_button");
        playPauseIntent.setAction("ca.jalvilia.radiox.play_pause_button");
        playPauseIntent.putExtra("ca.jalvilia.radiox.NOTIFICATION_INTENT_EXTRA_NOTIFICATION_ID", 123);
        // FLAG_UPDATE_CURRENT lets repeated calls reuse the existing broadcast PendingIntent with
        // its extras refreshed; each of the three PendingIntents here has its own request code (1,
        // 2, 3).
        PendingIntent pendingPlayPauseIntent = PendingIntent.getBroadcast(context,1,playPauseIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        // Close intent
        Intent closeIntent = new Intent("ca.jalvilia.radiox.close_button");
        closeIntent.setAction("ca.jalvilia.radiox.close_button");
        closeIntent.putExtra("ca.jalvilia.radiox.NOTIFICATION_INTENT_EXTRA_NOTIFICATION_ID", 123);
        PendingIntent pendingCloseIntent = PendingIntent.getBroadcast(context,2,closeIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        // Main Intent
        Intent mainIntent = new Intent(context, MainActivity.class);
        // Flags 0 keeps an existing matching PendingIntent as it is.
        PendingIntent pendingMainIntent = PendingIntent.getActivity(context, 3, mainIntent, 0);

        RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.view_player_notification);

        // Main Icon
        int iconImageId = R.drawable.logo_rnc;
        String stationName = AppPrefs.getCurrentStationName();
        if(stationName != null){
            if(stationName.equals("choi")){
                iconImageId = R.drawable.logos_stations_blanc_choi;
            }else if(stationName.equals("cklx")){
                iconImageId = R.drawable.logos_stations_blanc_91_9;
            }else if(stationName.equals("ckyk")){
                iconImageId = R.drawable.logos_stations_blanc_kyk;
            }else if(stationName.equals("chxx")){
                iconImageId = R.drawable.logos_stations_blanc_pop_1009;
            }else if(stationName.equals("cftx")){
                iconImageId = R.drawable.logos_stations_blanc_pop_965;
            }else if(stationName.equals("cjla")){
                iconImageId = R.drawable.logos_stations_blanc_pop_1049;
            }else if(stationName.equals("chlx")){
                iconImageId = R.drawable.logos_stations_blanc_wow;
            }
        }

        // icon Image
        int logoImageId = R.drawable.logo_rnc;
        if(stationName != null){
            if(stationName.equals("choi")){
                logoImageId = R.drawable.choi_icon;
            }else if(stationName.equals("cklx")){
                logoImageId = R.drawable.sport_icon;
            }else if(stationName.equals("ckyk")){
                logoImageId = R.drawable.ckyk_icon;
            }else if(stationName.equals("chxx")){
                logoImageId = R.drawable.logo_station_pop1009;
            }else if(stationName.equals("cftx")){
                logoImageId = R.drawable.logo_station_pop965;
            }else if(stationName.equals("cjla")){
                logoImageId = R.drawable.logo_station_pop1049;
            }else if(stationName.equals("chlx")){
                logoImageId = R.drawable.logo_station_wow_rose;
            }
        }

        // Creating notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(iconImageId)
                .setContent(notificationLayout)
                .setOngoing(true)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setShowWhen(false);

        // The button shows pause while playing and play otherwise, which is the action a press
        // would request.
        int drawable = playing ? R.mipmap.pause_icon : R.mipmap.play_icon;
        notificationLayout.setImageViewResource(R.id.imageview_player_notification_image, logoImageId);
        notificationLayout.setImageViewResource(R.id.imageview_player_notification_play_pause_button,drawable);
        notificationLayout.setOnClickPendingIntent(R.id.imageview_player_notification_play_pause_button, pendingPlayPauseIntent);
        notificationLayout.setOnClickPendingIntent(R.id.imageview_player_notification_close_button, pendingCloseIntent);
        notificationLayout.setTextViewText(R.id.textview_player_notification_radio_station,title);
        notificationLayout.setOnClickPendingIntent(R.id.relativelayout_player_notification_view,pendingMainIntent);

        Notification notification = builder.build();
        // Assigning flags replaces every flag the builder set, auto-cancel included, and leaves
        // only ongoing and no-clear, so the notification stays until it is cancelled by id 123.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

        notificationManager.notify(123, notification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the two button actions are handled; any other action matches no case and does
        // nothing.
        switch (intent.getAction()) {
        case "ca.jalvilia.radiox.play_pause_button":
            Log.d("vlc","player notification 1");
            // Play/pause only reaches the listener here; PlayerService redraws the notification
            // when the player reports Playing or Paused.
            if(this.listener!=null){
                this.listener.onPlayPause();
                }
            break;
        case "ca.jalvilia.radiox.close_button":
            Log.d("vlc","player notification 2");
            if(this.listener!=null){
                this.listener.onClose();
            }

            // Close also cancels id 123 here, after the listener runs, so the notification
            // disappears even when no listener is set.
            try{
                notificationManager.cancel(123);
            }catch (SecurityException exception){
                Crashlytics.logException(new Throwable("Unable to clera notification : INTERACT_ACROSS_USERS", exception));
            }
            Intent i = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            context.sendBroadcast(i);
            break;
        }
    }

    /**
     * One callback per notification button, called from onReceive.
     */
    public interface ActionListener {
        void onPlayPause();
        void onClose();
    }

}
