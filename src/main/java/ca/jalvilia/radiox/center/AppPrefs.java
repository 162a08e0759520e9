/*
 * Stores app settings in one private SharedPreferences file through a lazily created singleton
 * built on the application context. Small typed helpers write each value with a synchronous commit
 * and read with "" or 0 as defaults. On top of these helpers it keeps the current station name, a
 * list of favorite excerpt IDs stored as a JSON array of strings, a play counter that decides when
 * an ad is due, and the current station serialized with Gson.
 */
package ca.jalvilia.radiox.center;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.model.starx.callsigns.CallsignsSerializer;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressLint("CommitPrefEdits")
public class AppPrefs {
    private static AppPrefs instance;

    SharedPreferences prefs;
    /**
     * One editor is shared by all writes. Each put is followed by commit, which writes
     * synchronously on the calling thread.
     */
    SharedPreferences.Editor editor;

    /**
     * Created on first use from the application context, so it holds no Activity.
     */
    private static AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs(RNCApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    private AppPrefs(Context ctx) {

        this.prefs = ctx.getSharedPreferences("APP_PREFS_INFO_RADIOX", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    private static void putString(String key, String value) {
        AppPrefs.getInstance().editor.putString(key, value);
        AppPrefs.getInstance().editor.commit();
    }

    private static String getString(String key) {
        return AppPrefs.getInstance().prefs.getString(key, "");
    }

    private static void putInt(String key, int value) {
        AppPrefs.getInstance().editor.putInt(key, value);
        AppPrefs.getInstance().editor.commit();
    }

    private static int getInt(String key) {
        return AppPrefs.getInstance().prefs.getInt(key, 0);
    }


    public static void saveCurrentStationName(String stationName) {
        putString("currendRadioStationName", stationName);
    }

    public static String getCurrentStationName() {
        String stationName = getString("currendRadioStationName");
        Log.d("PrefGestion", "CurrentSatatioName : " + stationName);

        // An empty string means no name was saved. The comparisons are between constant literals,
        // so "WOW" matches the fifth branch and the default name is always "chlx".
        if (stationName.equals("")) {
            if ("WOW".equals("CHOI98_1")) {
                stationName = "choi";
            } else if ("WOW".equals("CHOI91_9")) {
                stationName = "cklx";
            } else if ("WOW".equals("CKYK95_7")) {
                stationName = "ckyk";
            } else if ("WOW".equals("POP")) {
                stationName = "pop";
            } else if ("WOW".equals("WOW")) {
                stationName = "chlx";
            } else {
                stationName = "choi";
            }
        }
        return stationName;
    }

    private static void saveFavorites(String[] excerptIds) {
        JSONArray json = new JSONArray();
        if(excerptIds != null) {
            for (String currentFav : excerptIds) {
                json.put(currentFav);
            }
        }
        // A null array is stored as an empty JSON array.
        putString("LIST_OF_FAVORIE_V5", json.toString());

    }

    public static void addFavorite(String excerptId) {
        String[] list = getFavorites();
        if (list == null) {
            list = new String[0];
        }

        // Duplicates are ignored. Otherwise the ID is appended to a copy one element longer: [a,
        // b] plus c gives [a, b, c].
        if (!isFavorite(excerptId)) {
            String[] newList = new String[list.length + 1];

            for (int i = 0; i < list.length; i++) {

                newList[i] = list[i];
            }
            newList[list.length] = excerptId;
            saveFavorites(newList);
        }


    }

    public static void removeFavorite(String excerptId) {
        String[] list = getFavorites();
        if (list == null) {
            return;
        }
        // getFavorites returns null rather than an empty array, so the list has at least one entry
        // here and this size is never negative. The size relies on the ID appearing at most once,
        // which addFavorite keeps by refusing duplicates. For example, [a, b, c] minus b gives [a,
        // c]. If the ID is absent, nothing is saved.
        String[] newList = new String[list.length - 1];
        boolean isFav = false;

        for (String s : list) { //check si leste de favorie comprend l'emplacement
            if (s.equals(excerptId)) {
                isFav = true;
                break;
            }
        }

        int j = 0;
        if (isFav) {
            for (int i = 0; i < list.length; i++) {
                if (!list[i].equals(excerptId)) {
                    newList[j] = list[i];
                    j++;
                }
            }

            saveFavorites(newList);
        }
    }

    public static String[] getFavorites() {
        String[] ret = null;
        try {
            String favoriestString = getString("LIST_OF_FAVORIE_V5");
            // A missing key reads as "", so the first read seeds the key with an empty JSON array
            // before parsing.
            if (favoriestString == null || favoriestString.equals("")) {
                AppPrefs.putString("LIST_OF_FAVORIE_V5", new JSONArray().toString());
                favoriestString = getString("LIST_OF_FAVORIE_V5");
            }

            JSONArray favoritesJson = new JSONArray(favoriestString);
            ret = new String[favoritesJson.length()];

            for (int i = 0; i < favoritesJson.length(); i++) {
                ret[i] = favoritesJson.getString(i);
            }


            // An empty list is reported as null, and a parse failure also leaves null, so callers
            // test for null rather than for length 0.
            if (ret.length == 0) {


                ret = null;

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static boolean isFavorite(String excerptId) {
        String[] favs = AppPrefs.getFavorites();

        if (favs != null) {
            for (String currentFav : favs) {
                if (currentFav.equals(excerptId)) return true;
            }
        }

        return false;
    }


    public static boolean checkAdDue() {
        int nbLect = getInt("NUMBER_PLAY_BEFORE_ADS");

        boolean ret = false;
        // The first two calls return false and raise the stored count to 1, then 2. Every later
        // call returns true without changing the count, until resetAdCounter sets it back to 0.
        if (nbLect >= 2) {
            ret = true;
        } else {
            nbLect++;
            putInt("NUMBER_PLAY_BEFORE_ADS", nbLect);
        }


        return ret;
    }

    public static void resetAdCounter() {
        putInt("NUMBER_PLAY_BEFORE_ADS", 0);
    }


    public static void saveCurrentStation (CallsignsSerializer callsignsSerializer) {
        String jsonRepresentation = (new Gson()).toJson(callsignsSerializer);
        putString("CURRENT_STATION", jsonRepresentation);
    }

    public static CallsignsSerializer getCurrentStation () {
        String data = getString("CURRENT_STATION");
        // With no saved station the key reads as "", and Gson returns null for empty input, so
        // callers get null.
        return (new Gson()).fromJson(data, CallsignsSerializer.class);
    }

}
