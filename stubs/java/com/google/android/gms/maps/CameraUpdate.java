/*
 * Stand-in for Google Maps (com.google.android.gms.maps), which can't be had here for the support library.
 * Only the members that ContactFragment calls; it draws no map tiles, but keeps the markers it is given and shows a marker's info window in the map fragment's view.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
