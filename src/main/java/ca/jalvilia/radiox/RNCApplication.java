/*
 * Keeps the StarX station list and, while running, refreshes it every cycle on the Handler created
 * in onCreate. Running startTask starts the cycle. A successful callsigns response re-saves the
 * station matching the stored name, posts CallsignsUpdatedEvent, and then requests what is on air
 * for the current station, which posts an OnAirEvent with the first entry. stop() clears isRunning
 * and removes the pending run, and an on-air request is skipped once isRunning is false.
 */
package ca.jalvilia.radiox;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import ca.jalvilia.radiox.center.AppPrefs;
import ca.jalvilia.radiox.center.network.ApiCallback;
import ca.jalvilia.radiox.center.network.ApiClient;
import ca.jalvilia.radiox.model.RNCBaseError;
import ca.jalvilia.radiox.model.starx.callsigns.CallsignsSerializer;
import ca.jalvilia.radiox.model.starx.onair.OnAirSerializer;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * The application: holds the stations (callsigns) from StarX and the current station,
 * and while running refreshes what is on air.
 */
public class RNCApplication extends Application {

    /**
     * The refresh interval is 30 000 milliseconds between cycles.
     */
    private static final long REFRESH_DELAY = 30 * 1000;

    private static RNCApplication instance;
    /**
     * Stays null until the first successful callsigns response, and each later response replaces
     * it entirely.
     */
    private static ArrayList<CallsignsSerializer> callsigns;

    public boolean isRunning = false;
    private Handler handler;

    public final Runnable startTask = new Runnable() {
        @Override
        public void run() {
            isRunning = true;
            loadCallsigns();
            // Removing any pending copy first means that calling run() directly while a run is
            // already scheduled still leaves a single pending run, not two loops.
            handler.removeCallbacks(this);
            handler.postDelayed(this, REFRESH_DELAY);
        }
    };

    public static RNCApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler();
    }

    public void stop() {
        isRunning = false;
        handler.removeCallbacks(startTask);
    }

    public static ArrayList<CallsignsSerializer> getCallsigns() {
        return callsigns;
    }

    public static CallsignsSerializer getCurrentStation() {
        return AppPrefs.getCurrentStation();
    }

    private void loadCallsigns() {
        ApiClient.starxService().getCallsigns().enqueue(new ApiCallback<ArrayList<CallsignsSerializer>>() {
            @Override
            public void onSuccess(ArrayList<CallsignsSerializer> response) {
                callsigns = response;
                // The saved name is compared with each station's CRTC short name, and every match
                // is saved again so the stored station holds the fresh data. If several stations
                // share the name, the last one saved wins.
                String stationName = AppPrefs.getCurrentStationName();
                for (CallsignsSerializer station : response) {
                    if (stationName.equals(station.getCrtcShortName())) {
                        AppPrefs.saveCurrentStation(station);
                    }
                }
                EventBus.getDefault().post(new CallsignsUpdatedEvent());
                loadOnAir();
            }

            @Override
            public void onError(String errorMessage, Integer errorCode, ArrayList<RNCBaseError> errors) {
                Log.d("radiox", "callsigns error : " + errorMessage);
            }
        });
    }

    private void loadOnAir() {
        CallsignsSerializer station = getCurrentStation();
        // This also covers the case where stop() was called while the callsigns request was still
        // in flight.
        if (station == null || !isRunning) {
            return;
        }
        ApiClient.starxService().getOnAir(station.getCrtcShortName()).enqueue(new ApiCallback<ArrayList<OnAirSerializer>>() {
            @Override
            public void onSuccess(ArrayList<OnAirSerializer> response) {
                // Only the first entry is published. An empty list posts nothing, so subscribers
                // keep the on-air data they already had.
                if (response.size() > 0) {
                    EventBus.getDefault().post(new OnAirEvent(response.get(0)));
                }
            }

            @Override
            public void onError(String errorMessage, Integer errorCode, ArrayList<RNCBaseError> errors) {
                Log.d("radiox", "on air error : " + errorMessage);
            }
        });
    }

    public static class CallsignsUpdatedEvent {
    }

    public static class OnAirEvent {
        public final OnAirSerializer onAir;

        public OnAirEvent(OnAirSerializer onAir) {
            this.onAir = onAir;
        }
    }
}
