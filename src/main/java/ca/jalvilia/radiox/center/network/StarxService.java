/*
 * Declares the StarX endpoints as Retrofit calls against the StarX base URL, each wrapped in
 * ContentHolder for ApiCallback. They cover the callsign list, plus the on-air entries, recently
 * played songs and contacts for a given station.
 */
package ca.jalvilia.radiox.center.network;

import ca.jalvilia.radiox.model.ContentHolder;
import ca.jalvilia.radiox.model.starx.callsigns.CallsignsSerializer;
import ca.jalvilia.radiox.model.starx.contact.ContactSerialiser;
import ca.jalvilia.radiox.model.starx.nowplaying.NowPlayingSerializer;
import ca.jalvilia.radiox.model.starx.onair.OnAirSerializer;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StarxService {


    @GET("callsigns")
    public Call<ContentHolder<ArrayList<CallsignsSerializer>>> getCallsigns();

    @GET("onair/{station_name}")
    public Call<ContentHolder<ArrayList<OnAirSerializer>>> getOnAir(@Path("station_name") String stationName);

    @GET("songs/recentlyPlayed/{station_name}")
    public Call<ContentHolder<ArrayList<NowPlayingSerializer>>> getRecentlyPlayed(@Path("station_name") String stationName);

    /**
     * Unlike the other methods, contacts are decoded as a single object rather than a list.
     */
    @GET("contacts/callsign/{station_name}")
    public Call<ContentHolder<ContactSerialiser>> getContacts(@Path("station_name")String stationName);
}
