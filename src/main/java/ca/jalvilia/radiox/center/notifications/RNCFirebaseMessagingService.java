/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived hands
 * the message's data map to parseNotification, which reads the "aps" and "rnc" entries as JSON
 * text and builds a GetNotification with Gson. showNotification then posts it with the title and
 * body from the aps alert, a small icon chosen from the current station name, and a tap intent to
 * MainActivity that carries the category and the wrapped rnc object. Every message is posted under
 * notification id 0, so a new one replaces the one already shown.
 */
package ca.jalvilia.radiox.center.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.controller.MainActivity;
import ca.jalvilia.radiox.model.notifications.GetNotification;
import ca.jalvilia.radiox.model.notifications.GetNotificationAlert;
import ca.jalvilia.radiox.model.notifications.GetNotificationAps;
import ca.jalvilia.radiox.model.notifications.GetNotificationRnc;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

public class RNCFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("RNCFirebaseMessaging","onMessageReceived");
        // parseNotification returns null when parsing fails; showNotification checks for that, so
        // no extra guard is needed here.
        GetNotification notification = parseNotification(remoteMessage.getData());
        showNotification(notification);
    }

    private void showNotification(GetNotification notification){
        // Logging happens before the null check; Gson writes a null reference as the text null.
        Log.d("RNCFirebaseMessaging","Notification : " + new Gson().toJson(notification));
        // Nothing is shown without an alert, since the title and body come only from aps.alert.
        if(notification == null || notification.getAps() == null || notification.getAps().getAlert() == null){
            return;
        }
        String title = notification.getAps().getAlert().getTitle();
        String message = notification.getAps().getAlert().getBody();

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes any activities that sit above an existing MainActivity in the task
        // before the intent is delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A missing category and an empty one both fall back to "default", so the activity always
        // receives a non-null EXTRA_NOTIFICATION string.
        if(notification.getAps().getCategory()!=null && !notification.getAps().getCategory().equals("")){
            intent.putExtra("EXTRA_NOTIFICATION", notification.getAps().getCategory());
        }else{
            intent.putExtra("EXTRA_NOTIFICATION","default");
        }

        if(notification.getRnc()!=null){
            Log.d("RNCFirebaseMessaging","EXTRA_NOTIFICATION_RNC");

            // Parceler wraps the rnc model as a Parcelable so it can go into the Intent; the
            // receiving side needs Parcels.unwrap to get it back.
            intent.putExtra("EXTRA_NOTIFICATION_RNC", Parcels.wrap(notification.getRnc()));
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse the same PendingIntent
        // and overwrite its extras with the newest ones; FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The generic logo stays when no station name is stored or when the name matches none of
        // the four codes checked below.
        int iconResource = R.drawable.logo_rnc;
        String stationName = AppPrefs.getCurrentStationName();
        if(stationName != null){
            Log.d("WJST","HERE????");
            if(stationName.equals("choi")){
                iconResource = R.drawable.logos_stations_blanc_choi;
            }else if(stationName.equals("chxx")){
                iconResource = R.drawable.logos_stations_blanc_pop_1009;
            }else if(stationName.equals("cklx")){
                iconResource = R.drawable.logos_stations_blanc_91_9;
            }else if(stationName.equals("ckyk")){
                iconResource = R.drawable.logos_stations_blanc_kyk;
            }
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(iconResource)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Because the id is fixed at 0, each new push replaces the previous one in the shade
        // instead of adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }

    private GetNotification parseNotification(Map data){
        GetNotification notification = null;

        try{

            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            // The data map's values become JSON fields. aps and rnc arrive as JSON text inside
            // string values, so they are read as strings and parsed a second time below.
            JSONObject json = new JSONObject(data);

            notification = new GetNotification();
            String aps = null;
            // getString throws when the key is absent. The exception is caught here, so a message
            // without aps still goes on to the rnc part.
            try {
                aps = json.getString("aps");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            GetNotificationAps deviceNotificationAps = null;

            if(aps != null){

                JsonElement apsElement = parser.parse(aps);
                GetNotificationAlert notificationAlert = null;
                String alerString = null;
                // The alert object is serialized back to text and parsed on its own into
                // GetNotificationAlert.
                if(apsElement.getAsJsonObject().get("alert")!=null){
                    alerString = apsElement.getAsJsonObject().get("alert").toString();
                }
                if(alerString != null){
                    JsonElement alertElement = parser.parse(alerString);
                    notificationAlert = gson.fromJson(alertElement, GetNotificationAlert.class);
                }

                deviceNotificationAps = gson.fromJson(apsElement, GetNotificationAps.class);
                // setAlert replaces whatever Gson put in the alert field with the separately
                // parsed alert, or with null when aps has no alert.
                deviceNotificationAps.setAlert(notificationAlert);

            }

            String rnc = null;
            try {
                // A missing rnc key leaves notificationRnc null, and the notification is still
                // built from aps alone.
                rnc = json.getString("rnc");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            GetNotificationRnc notificationRnc = null;
            if(rnc != null){
                JsonElement rncElement = parser.parse(rnc);
                notificationRnc = gson.fromJson(rncElement, GetNotificationRnc.class);
            }

            notification.setRnc(notificationRnc);
            notification.setAps(deviceNotificationAps);

        }catch (Exception e){
            // Any other failure, such as malformed JSON inside aps or rnc, discards the partly
            // built object so the caller receives null.
            e.printStackTrace();
            notification = null;
        }

        return notification;
    }

}
