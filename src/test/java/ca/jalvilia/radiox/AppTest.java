package ca.jalvilia.radiox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.center.player.PlayerService;
import ca.jalvilia.radiox.controller.MainActivity;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ca.rncmedia.wow.R;
import stubs.BroadcasterServer;

/**
 * Base of the tests: the app runs under Robolectric against the local StarX/RMS server, with a fresh
 * event bus and preferences for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static so a single server serves every test in the JVM; it is started by the first test.
     */
    private static BroadcasterServer server;
    /** The PlayerService that the last launched activity binds. */
    protected static PlayerService service;
    /** The last launched MainActivity. */
    protected static ActivityController<MainActivity> controller;

    @Before
    public void startApp() throws Exception {
        if (server == null) {
            server = BroadcasterServer.start().useForApp();
        }
        // Nulling these static singletons makes the next access build fresh ones, so no
        // subscribers, preferences or stations from an earlier test carry over.
        reset(EventBus.class, "defaultInstance");
        reset(AppPrefs.class, "instance");
        reset(RNCApplication.class, "callsigns");
    }

    /**
     * Passing null as the target works only for a static field; an instance field would throw
     * NullPointerException.
     */
    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds (the HTTP answers come on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idle runs the tasks already posted to the main thread; the sleep gives the HTTP
            // threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition that just became true still passes;
        // otherwise this fails with "timed out".
        assertTrue("timed out", condition.call());
    }

    /** Launches MainActivity as Android would, with the station saved, and waits for its tabs. */
    public static MainActivity launch(String station) throws Exception {
        // The station is saved before the activity is built, because the activity starts on the
        // saved station.
        AppPrefs.saveCurrentStationName(station);
        playerService();
        // The controller is kept so tests can drive the activity's lifecycle later.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity activity = controller.get();
        final TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout_main_activity);
        // The tabs are filled asynchronously, so zero tabs means the station data has not arrived
        // yet.
        waitFor(() -> tabs.getTabCount() > 0);
        return activity;
    }

    /** Shows the tab at that position and returns its fragment. */
    @SuppressWarnings("unchecked")
    public static <T> T tab(MainActivity activity, int position) throws Exception {
        ((ViewPager) activity.findViewById(R.id.viewpager_main_activity)).setCurrentItem(position, false);
        // One looper pass lets the pager create the page.
        waitFor(() -> true);
        // This is the tag FragmentPagerAdapter gives its pages; a page not yet created gives null.
        // A wrong T fails only at the caller's assignment.
        return (T) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_main_activity + ":" + position);
    }

    /** Does Android's part in binding PlayerService: creates it and hands its binder to who binds it. */
    public static PlayerService playerService() {
        // Each call creates a new service and replaces the registered binder; service always holds
        // the latest.
        service = Robolectric.buildService(PlayerService.class).create().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), service.onBind(intent));
        return service;
    }
}
