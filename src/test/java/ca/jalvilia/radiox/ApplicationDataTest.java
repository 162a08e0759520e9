/*
 * Checks the application's start-up data and its preferences. The start task must load the
 * callsigns, choose the saved station or chlx, and post that station's on-air song. Stopping the
 * task must prevent the on-air fetch. A Retrofit call to a port where nothing listens must report
 * the timeout error. Favorites must hold no duplicates, and a station must survive a Parcel round
 * trip. Tests that care about events register the test on the bus, and its onEvent methods record
 * what the app posts.
 */
package ca.jalvilia.radiox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.StarxService;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.starx.callsigns.CallsignsSerializer;
import ca.jalvilia.radiox.model.starx.callsigns.CallsignsSerializer$$Parcelable;

import de.greenrobot.event.EventBus;

import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.Test;

import ca.rncmedia.wow.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApplicationDataTest extends AppTest {

    /**
     * The last events received from the bus. Each stays null until the app posts one.
     */
    private RNCApplication.CallsignsUpdatedEvent callsignsEvent;
    private RNCApplication.OnAirEvent onAirEvent;
    private String error;
    private Integer errorCode;

    /**
     * Once the test is registered, EventBus calls these methods by their onEvent name and
     * parameter type.
     */
    public void onEvent(RNCApplication.CallsignsUpdatedEvent event) {
        callsignsEvent = event;
    }

    public void onEvent(RNCApplication.OnAirEvent event) {
        onAirEvent = event;
    }

    @Test
    public void firstStartChoosesWowAndPostsItsOnAirSong() throws Exception {
        EventBus.getDefault().register(this);
        RNCApplication.getInstance().startTask.run();

        // answers to earlier tests' requests may still come in: wait for this start's own
        waitFor(() -> onAirEvent != null && "chlx".equals(onAirEvent.onAir.getCrtcShortName()) && RNCApplication.getCallsigns() != null);
        // The local server lists seven stations, and with no saved station chlx is chosen.
        assertEquals(7, RNCApplication.getCallsigns().size());
        assertEquals("chlx", RNCApplication.getCurrentStation().getCrtcShortName());
        assertEquals("http://stream.local/chlx.mp3", RNCApplication.getCurrentStation().getStreams().getMp3().getLocation());
        assertEquals("Dance Monkey", onAirEvent.onAir.getSong().getSongName());
        assertEquals("Bad Guy", onAirEvent.onAir.getLastSong().getSongName());
        assertEquals("http://img.local/onair-chlx.png", onAirEvent.onAir.getShow().getShowImages().getAppOnair());
    }

    @Test
    public void savedStationIsChosenAndStoppedTaskFetchesNoOnAir() throws Exception {
        // The station is saved before the task runs, so cklx is picked instead of the default.
        AppPrefs.saveCurrentStationName("cklx");
        EventBus.getDefault().register(this);
        RNCApplication.getInstance().startTask.run();
        // The task is stopped right after it starts. The callsigns still load, but no on-air event
        // may follow.
        RNCApplication.getInstance().stop();

        waitFor(() -> callsignsEvent != null);
        assertEquals("talk", RNCApplication.getCurrentStation().getMediaFormat());
        // Real time and a looper idle give a late on-air answer the chance to arrive before the
        // test asserts that none came.
        Thread.sleep(300);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(onAirEvent);
    }

    @Test
    public void serverDownReportsTimeout() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket leaves that port with nothing
        // listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // A separate Retrofit client pointed at the closed port, so the app's own client is left
        // untouched.
        StarxService service = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/api/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(StarxService.class);
        service.getCallsigns().enqueue(new ApiCallback<ArrayList<CallsignsSerializer>>() {
            @Override
            public void onSuccess(ArrayList<CallsignsSerializer> response) {
            }

            @Override
            public void onError(String errorMessage, Integer code, ArrayList<RNCBaseError> errors) {
                error = errorMessage;
                errorCode = code;
            }
        });
        waitFor(() -> error != null);
        // The connection failure must come back as the app's timeout string together with
        // ERROR_TIMEOUT.
        assertEquals(RNCApplication.getInstance().getString(R.string.general_error_timeout), error);
        assertEquals(ApiCallback.ERROR_TIMEOUT, errorCode);
    }

    @Test
    public void favoritesAddRemoveAndList() {
        assertNull(AppPrefs.getFavorites());
        AppPrefs.addFavorite("ext-1");
        AppPrefs.addFavorite("ext-2");
        // Adding ext-1 a second time keeps the count at two.
        AppPrefs.addFavorite("ext-1");
        assertEquals(2, AppPrefs.getFavorites().length);
        // Removing an absent id changes nothing. Removing the last remaining id makes getFavorites
        // return null rather than an empty array.
        AppPrefs.removeFavorite("ext-3");
        AppPrefs.removeFavorite("ext-1");
        assertEquals("ext-2", AppPrefs.getFavorites()[0]);
        assertEquals(1, AppPrefs.getFavorites().length);
        AppPrefs.removeFavorite("ext-2");
        assertNull(AppPrefs.getFavorites());
    }

    @Test
    public void stationSurvivesParcel() throws Exception {
        RNCApplication.getInstance().startTask.run();
        waitFor(() -> RNCApplication.getCallsigns() != null);
        Parcel parcel = Parcel.obtain();
        // Index 4 of the server's list is choi. It is written through the generated Parcelable
        // wrapper, the parcel is rewound to position 0, and the station is read back.
        new CallsignsSerializer$$Parcelable(RNCApplication.getCallsigns().get(4)).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CallsignsSerializer station = CallsignsSerializer$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        assertEquals("choi", station.getCrtcShortName());
        assertEquals("http://stream.local/choi.mp3", station.getStreams().getMp3().getLocation());
    }
}
