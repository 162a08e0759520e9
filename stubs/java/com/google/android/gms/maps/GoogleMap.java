/*
 * Stand-in for Google Maps (com.google.android.gms.maps), which can't be had here for the support library.
 * Only the members that ContactFragment calls; it draws no map tiles, but keeps the markers it is given and shows a marker's info window in the map fragment's view; clear() takes it away, and the map goes with the fragment's view.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final ViewGroup mapView;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(ViewGroup mapView) {
        this.mapView = mapView;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }, durationMs);
    }

    public void clear() {
        mapView.removeAllViews();
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(this, options);
    }

    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        // No adapter, or null from both methods, shows nothing here; Google Maps shows its default
        // title-and-snippet window.
        mapView.removeAllViews();
        if (window != null) {
            mapView.addView(window);
        }
    }
}
