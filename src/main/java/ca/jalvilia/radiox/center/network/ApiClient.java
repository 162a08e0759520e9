/*
 * Builds one shared OkHttp client and two Retrofit service proxies, RMS and StarX, on first access
 * through the static rmsService or starxService getters. Both proxies share a 100 MiB disk cache
 * under the app cache directory, 120-second read and connect timeouts, and Gson converters
 * configured the same way. The interceptor only acts on GET requests whose URL contains a fixed
 * path fragment. For those, it adds a device User-Agent, asks for cached data when offline, and
 * sets the response's Cache-Control to a one-day value. Base URLs can be overridden through system
 * properties.
 */
package ca.jalvilia.radiox.center.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import ca.jalvilia.radiox.RNCApplication;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Manages access to the web server and distant services.
 */
public class ApiClient {

    private static ApiClient instance;
    private static final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            // Every other request passes through unchanged, without the User-Agent or cache
            // headers.
            if (!request.method().equals("GET") || !request.url().toString().contains("stops/GetOdStops")) {
                return chain.proceed(request);
            }

            String cacheControl;
            // 60 * 60 * 24 = 86400 seconds. Offline, only-if-cached with max-stale accepts a
            // cached copy up to a day past its freshness without touching the network; OkHttp
            // answers 504 if nothing usable is cached. Online, max-age of a day is used.
            if (!isOnline())
                cacheControl = "public, only-if-cached, max-stale=" + 60 * 60 * 24;  //24 hrs
            else
                cacheControl = "public, max-age=" + 60 * 60 * 24;    //24 hrs

            Request.Builder requestBuilder = request.newBuilder().header("User-Agent", buildUserAgent(RNCApplication.getInstance()));
            // The Cache-Control request header is only forced when offline. Online, the request
            // goes out with just the added User-Agent.
            if (!isOnline())
                requestBuilder.header("Cache-Control", cacheControl);

            Response originalResponse = chain.proceed(requestBuilder.build());
            return originalResponse.newBuilder().removeHeader("Pragma").removeHeader("Cache-Control").header("Cache-Control", cacheControl).build();
        }

    };

    private OkHttpClient httpClient;

    private RmsService rmsService;

    private StarxService starxService;

    private static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }

        return instance;
    }

    private ApiClient() {
        // 100 * 1024 * 1024 = 104,857,600 bytes.
        Cache cache = new Cache(new File(RNCApplication.getInstance().getCacheDir(), "rnc_cache"),
                100 * 1024 * 1024); // 100 Mo

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.connectTimeout(120, TimeUnit.SECONDS);
        // Registered through interceptors(), so it runs once per call, ahead of OkHttp's own cache
        // handling, and sees the request as the caller built it.
        builder.interceptors().add(cacheInterceptor);
        httpClient = builder.build();

        // serializeNulls writes null fields as JSON null instead of omitting them when request
        // bodies are serialized.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        rmsService = new Retrofit.Builder()
                .baseUrl(rmsBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build().create(RmsService.class);

        Gson starxGson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        starxService = new Retrofit.Builder()
                .baseUrl(starxBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(starxGson))
                .client(httpClient)
                .build().create(StarxService.class);

    }

    /**
     * Determines the Url to access for the RMS service.
     *
     * @return String, RMS base URL.
     */
    private static String rmsBaseUrl() {
        // A set system property replaces the default. Retrofit requires the base URL to end in
        // "/".
        return System.getProperty("rnc.rms.url", "https://rms.broadcaster.example/v5/");
    }

    /**
     * Access the interface for contacting the RMS Service.
     *
     * @return RmsService, Interface for RMS.
     */
    public static RmsService rmsService() {
        return getInstance().rmsService;
    }

    /**
     * Determines the Url to access for the StarX service.
     *
     * @return String, StarX base URL.
     */
    private static String starxBaseUrl() {
        return System.getProperty("rnc.starx.url", "https://starx.broadcaster.example/api/");
    }

    /**
     * Access the interface for contacting the StarX Service.
     *
     * @return StarxService, Interface for StarX.
     */
    public static StarxService starxService() {
        return getInstance().starxService;
    }

    /**
     * Utility function that determine if the device is actually connected to the internet.
     *
     * @return boolean, True if device is online
     */
    private static boolean isOnline() {
        boolean isOnline = false;
        try {
            NetworkInfo netInfo = ((ConnectivityManager) RNCApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // With no active network, netInfo is null and the resulting exception is caught, so
            // the method returns false. Any other failure also reads as offline.
            isOnline = netInfo.isConnectedOrConnecting();

        } catch (Exception e) {
        }
        return isOnline;
    }

    private static String buildUserAgent(Context ctx) {
        PackageManager pm = ctx.getApplicationContext().getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        PackageInfo pi = null;
        try {
            pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        final String appName = (ai != null ? pm.getApplicationLabel(ai).toString() : "(unknown)");
        final String versionName = (pi != null ? pi.versionName : "(unknown)");
        // -1 marks a version code that could not be read.
        final int versionCode = (pi != null ? pi.versionCode : -1);

        TelephonyManager telMgr = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = telMgr.getNetworkOperatorName();
        carrier = Normalizer.normalize(carrier, Normalizer.Form.NFC);

        String userAgent = appName + "/" + versionName + " (" + Build.MODEL + "; Android " + Build.VERSION.RELEASE + ") "
                + "[SKDV/" + Build.MODEL + ";SKMF/" + Build.MANUFACTURER + ";SKBI/" + ctx.getApplicationContext().getPackageName()
                + ";SKSN/" + appName + ";SKOT/Android;SKOV/" + Build.VERSION.RELEASE + ";SKCR/" + carrier + ";SKLC/"
                + Locale.getDefault().getLanguage() + ";SKBV/" + versionCode + ";SKSV/" + versionName + ";SKSD/" + ctx.getResources().getDisplayMetrics().density + "]";

        // NFKD splits accented letters into a base letter plus combining marks, for example é
        // becomes e followed by a combining acute accent. The loop below drops those marks, so the
        // header value keeps the plain letters.
        userAgent = Normalizer.normalize(userAgent, Normalizer.Form.NFKD);

        StringBuilder sb = new StringBuilder();
        // Steps by code point, so characters stored as surrogate pairs are read whole.
        for (int offset = 0; offset < userAgent.length(); ) {
            final int codePoint = userAgent.codePointAt(offset);
            offset += Character.charCount(codePoint);

            // Drop the combining marks left by the decomposition
            switch (Character.getType(codePoint)) {
                case Character.NON_SPACING_MARK:
                case Character.COMBINING_SPACING_MARK:
                    break;

                default:
                    sb.appendCodePoint(codePoint);
            }
        }

        return sb.toString();
    }

}
