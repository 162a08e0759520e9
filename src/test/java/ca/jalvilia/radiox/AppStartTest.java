/*
 * Runs start-up checks through AppTest against the local server. They cover tab counts for a
 * musical and a full station, the back button closing details opened in the extras tab, push
 * messages turned into notifications whose intent reopens MainActivity, an ad request that reaches
 * no ad server, and connectivity broadcasts turned into sticky bus events. launch and
 * playerService leave AppTest's controller and service set, and the tests use them in their later
 * steps.
 */
package ca.jalvilia.radiox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import ca.jalvilia.radiox.center.network.ConnectivityListener;
import ca.jalvilia.radiox.center.notifications.RNCFirebaseMessagingService;
import ca.jalvilia.radiox.center.vast.AtedraAdsCenter;
import ca.jalvilia.radiox.controller.MainActivity;
import ca.jalvilia.radiox.controller.extra.ExtraFragment;
import ca.jalvilia.radiox.model.notifications.GetNotificationRnc;

import com.google.firebase.messaging.RemoteMessage;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import ca.rncmedia.wow.R;

public class AppStartTest extends AppTest {

    /**
     * Set by the ads listener's completion callback, which waitFor polls.
     */
    private boolean adsCompleted;

    private static int tabCount(MainActivity activity) {
        return ((TabLayout) activity.findViewById(R.id.tablayout_main_activity)).getTabCount();
    }

    @Test
    public void musicalStationHasThreeTabsAndAFullStationFive() throws Exception {
        MainActivity musical = launch("chlx");
        assertEquals(3, tabCount(musical));
        // The pager adapter is captured before a callsigns update is posted, so the next check can
        // confirm that the update does not replace it.
        Object adapter = ((ViewPager) musical.findViewById(R.id.viewpager_main_activity)).getAdapter();
        EventBus.getDefault().post(new RNCApplication.CallsignsUpdatedEvent());
        assertSame(adapter, ((ViewPager) musical.findViewById(R.id.viewpager_main_activity)).getAdapter());
        // The first activity is destroyed before the second launch, so two MainActivity instances
        // never run at the same time.
        controller.pause().stop().destroy();
        assertEquals(5, tabCount(launch("ckyk")));
    }

    @Test
    public void backClosesTheOpenDetailOfTheCurrentTabFirst() throws Exception {
        MainActivity activity = launch("choi");
        // Tab 3 is the extras tab. Its promotion button opens a detail in the split view's detail
        // frame.
        ExtraFragment extras = tab(activity, 3);
        extras.getView().findViewById(R.id.extrabutton_extra_fragment_promotion).performClick();
        waitFor(() -> true);
        View detail = extras.getView().findViewById(R.id.framelayout_detail_spliterview);
        assertEquals(View.VISIBLE, detail.getVisibility());

        // The first back press hides the detail and must not finish the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, detail.getVisibility());
        assertFalse(activity.isFinishing());
        extras.getView().findViewById(R.id.extrabutton_extra_fragment_sonneries).performClick();
        waitFor(() -> true);
        // Null slots are filtered out of the child fragment list, and exactly one real child must
        // remain after the ringtones detail opens.
        assertEquals(1, extras.getChildFragmentManager().getFragments().stream().filter(f -> f != null).count());
        // Two presses: the first closes the ringtones detail, and the second, with nothing open,
        // finishes the activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushMessagePostsANotificationThatOpensMainActivityWithIt() throws Exception {
        Map<String, String> data = new HashMap<>();
        // Two JSON strings make up the payload. aps carries the alert title and the category,
        // which becomes the intent's EXTRA_NOTIFICATION. rnc carries the excerpt id and the
        // auto-play flag that MainActivity parses into its notification field.
        data.put("aps", "{\"alert\":{\"title\":\"Nouvel extrait\",\"body\":\"Écoutez-le\"},\"category\":\"excerpt\"}");
        data.put("rnc", "{\"excerpt_id\":\"ext-40-1-1\",\"auto_play\":true}");
        RNCFirebaseMessagingService messaging = Robolectric.buildService(RNCFirebaseMessagingService.class).create().get();
        messaging.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Nouvel extrait", shadowOf(notification).getContentTitle().toString());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("excerpt", intent.getStringExtra("EXTRA_NOTIFICATION"));

        // The activity binds PlayerService during setup, so the binding has to be wired before the
        // activity is built.
        playerService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // These values are read by reflection because the activity keeps them in private fields.
        assertEquals("excerpt", field(activity, "notificationType"));
        assertEquals("ext-40-1-1", ((GetNotificationRnc) field(activity, "notification")).getExcerptId());
        assertTrue(((GetNotificationRnc) field(activity, "notification")).getAutoPlay());

        // A live message comes next, then one with no aps at all. The assertion expects the
        // notification at index 0 to carry live, so the message without aps must not replace it.
        data.put("aps", "{\"alert\":{\"title\":\"En direct\",\"body\":\"Écoutez\"},\"category\":\"live\"}");
        messaging.onMessageReceived(new RemoteMessage(data));
        data.remove("aps");
        messaging.onMessageReceived(new RemoteMessage(data));
        notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("live", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("EXTRA_NOTIFICATION"));
    }

    /**
     * Looks the field up only on the object's own class, so a field inherited from a superclass is
     * not found.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void adRequestWithNoAdServerEndsTheBreak() throws Exception {
        playerService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing serves the ad URL's host. The test passes only if the ads center still calls
        // onAllAdsCompleted within waitFor's ten seconds, ending the break.
        AtedraAdsCenter ads = new AtedraAdsCenter(activity);
        ads.requestAds("http://ads.local/vast.xml", new AtedraAdsCenter.AdsPlaybackListener() {
            @Override
            public void onContentPauseRequested() {
            }

            @Override
            public void onAllAdsCompleted() {
                adsCompleted = true;
            }
        });
        waitFor(() -> adsCompleted);
    }

    @Test
    public void connectivityBroadcastPostsTheMatchingEvent() {
        Intent connected = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Connected Wi-Fi network info rides along as the broadcast's extra. Idling the main
        // looper delivers the broadcast to the app's receiver.
        connected.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(connected);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The state is read from the sticky event, which holds the last value posted to the bus.
        assertEquals(ConnectivityListener.ConnectivityEvent.CONNECTED, EventBus.getDefault().getStickyEvent(ConnectivityListener.ConnectivityEvent.class).getState());

        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // EXTRA_NO_CONNECTIVITY alone, with no network info attached, must produce DISCONNECTED.
        lost.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        RuntimeEnvironment.getApplication().sendBroadcast(lost);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(ConnectivityListener.ConnectivityEvent.DISCONNECTED, EventBus.getDefault().getStickyEvent(ConnectivityListener.ConnectivityEvent.class).getState());
    }
}
