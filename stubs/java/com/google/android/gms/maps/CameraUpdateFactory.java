/*
 * Stand-in for Google Maps (com.google.android.gms.maps), which can't be had here for the support library.
 * Only the members that ContactFragment calls; it draws no map tiles, but keeps the markers it is given and shows a marker's info window in the map fragment's view.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
