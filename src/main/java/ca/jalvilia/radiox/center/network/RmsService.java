/*
 * Declares the RMS endpoints as Retrofit calls, each resolved against the RMS base URL and
 * returning a ContentHolder around the decoded result, for use with ApiCallback. Most lookups are
 * keyed by station callsign, and paged endpoints take a page number in the path.
 */
package ca.jalvilia.radiox.center.network;

import ca.jalvilia.radiox.model.ContentHolder;
import ca.jalvilia.radiox.model.extrait.Extrait;
import ca.jalvilia.radiox.model.promotion.Promotion;
import ca.jalvilia.radiox.model.show.Show;
import ca.jalvilia.radiox.model.sonnerie.RNCSonnerie;
import ca.jalvilia.radiox.model.station.contact.Contact;
import ca.jalvilia.radiox.model.video.Video;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Interface for getting data from the RMS service.
 */
public interface RmsService {

    @GET("ringtones/callsign/{station}")
    public Call<ContentHolder<ArrayList<RNCSonnerie>>> getRingtonesByCallsign(@Path("station") String station);

    @GET("shows/callsign/{callsign}")
    public Call<ContentHolder<ArrayList<Show>>> getShowsByCallsign(@Path("callsign") String callsign);

    /**
     * Retrofit URL-encodes path values and throws if a path value such as page is null.
     */
    @GET("excerpts/getParents/showId/{show_id}/long/{page}")
    public Call<ContentHolder<ArrayList<Extrait>>> getExcerptsByShow(@Path("show_id") String showId, @Path("page") Integer page);

    /**
     * Even this single-excerpt lookup is decoded as a list.
     */
    @GET("excerpts/find/{extraitId}")
    public Call<ContentHolder<ArrayList<Extrait>>> getExcerpt(@Path("extraitId") String excerptId);

    @GET("videos/callsign/{callsign}/long/{page}")
    public Call<ContentHolder<ArrayList<Video>>> getVideosByCallsign(@Path("callsign") String callsign, @Path("page") Integer page);

    @GET("contacts/find/{callsign}/long")
    public Call<ContentHolder<ArrayList<Contact>>> getContactsByCallsign(@Path("callsign") String callsign);

    @GET("promotions/callsign/{callsign}/long/{page}")
    public Call<ContentHolder<ArrayList<Promotion>>> getPromotionsByCallsign(@Path("callsign") String callsign, @Path("page") Integer page);
}
