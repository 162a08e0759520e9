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
    SharedPreferences.Editor editor;

    private static AppPrefs getInstance() {
        if (instance == null) {
            Context mContext = RNCApplication.getInstance().getApplicationContext();
            instance = new AppPrefs(mContext);
        }
        return instance;
    }

    private AppPrefs(Context ctx) {

        this.prefs = ctx.getSharedPreferences("APP_PREFS_INFO_RADIOX", 0);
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


    public static void saveCurrentStationName(String currendRadioStationName) {
        putString("currendRadioStationName", currendRadioStationName);
    }

    public static String getCurrentStationName() {
        String stationName = getString("currendRadioStationName");
        Log.d("PrefGestion", "CurrentSatatioName : " + stationName);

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

    private static void saveFavorites(String[] stations) {
        JSONArray json = new JSONArray();
        if(stations != null) {
            for (String currentFav : stations) {
                json.put(currentFav);
            }
        }
        putString("LIST_OF_FAVORIE_V5", json.toString());

    }

    public static void addFavorite(String station) {
        String[] list = getFavorites();
        if (list == null) {
            list = new String[0];
        }

        if (!isFavorite(station)) {
            String[] andNewList = new String[list.length + 1];

            for (int i = 0; i < list.length; i++) {

                andNewList[i] = list[i];
            }
            andNewList[list.length] = station;
            saveFavorites(andNewList);
        }


    }

    public static void removeFavorite(String station) {
        String[] list = getFavorites();
        if (list == null) {
            return;
        }
        String[] newList = new String[list.length - 1];
        boolean isFav = false;

        for (String s : list) { //check si leste de favorie comprend l'emplacement
            if (s.equals(station)) {
                isFav = true;
                break;
            }
        }

        int j = 0;
        if (isFav) {
            for (int i = 0; i < list.length; i++) {
                if (!list[i].equals(station)) {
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
            if (favoriestString == null || favoriestString.equals("")) {
                AppPrefs.putString("LIST_OF_FAVORIE_V5", new JSONArray().toString());
                favoriestString = getString("LIST_OF_FAVORIE_V5");
            }

            JSONArray lstf = new JSONArray(favoriestString);
            ret = new String[lstf.length()];

            for (int i = 0; i < lstf.length(); i++) {
                ret[i] = lstf.getString(i);
            }


            if (ret.length == 0) {


                ret = null;

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static boolean isFavorite(String stationName) {
        String[] favs = AppPrefs.getFavorites();
        boolean ret = false;

        if (favs != null) {
            for (String currentFav : favs) {
                if (currentFav.equals(stationName)) return true;
            }
        }

        return ret;
    }


    public static boolean checkAdDue() {
        int nbLect = getInt("NUMBER_PLAY_BEFORE_ADS");

        boolean ret = false;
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
        CallsignsSerializer cs = (new Gson()).fromJson(data, CallsignsSerializer.class);
        return cs;
    }

}
