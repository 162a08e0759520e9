/*
 * Stand-in for Google Maps (com.google.android.gms.maps), which can't be had here for the support library.
 * Only the members that ContactFragment calls; it draws no map tiles, but keeps the markers it is given and shows a marker's info window in the map fragment's view.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
