/*
 * Stand-in for Google Maps (com.google.android.gms.maps), which can't be had here for the support library.
 * Only the members that ContactFragment calls; it draws no map tiles, but keeps the markers it is given and shows a marker's info window in the map fragment's view; clear() takes it away, and the map goes with the fragment's view.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout mapView = new FrameLayout(inflater.getContext());
        map = new GoogleMap(mapView);
        return mapView;
    }

    @Override
    public void onDestroyView() {
        // As with the real map view, the map goes with the view: it shows nothing more and is handed out no more
        ((ViewGroup) getView()).removeAllViews();
        map = null;
        super.onDestroyView();
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // With no view the callback is dropped here; Google Maps waits until a map is
                // ready.
                if (map != null) {
                    callback.onMapReady(map);
                }
            }
        });
    }
}
