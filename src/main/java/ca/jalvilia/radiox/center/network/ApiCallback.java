/*
 * Adapts Retrofit callbacks for responses wrapped in ContentHolder into two hooks: onSuccess gets
 * the unwrapped content, and onError gets a localized message plus an error code. Any response
 * without a body or content, including non-2xx responses whose body Retrofit leaves null, counts
 * as a server error. Transport failures are reported separately as timeouts.
 */
package ca.jalvilia.radiox.center.network;

import android.util.Log;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.RNCApplication;
import ca.jalvilia.radiox.model.ContentHolder;
import ca.jalvilia.radiox.model.RNCBaseError;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract Response class for Retrofit Response.
 *
 * @param <T> Type de l'objet retourne par le service.
 */
public abstract class ApiCallback<T> implements Callback<ContentHolder<T>> {

    public static final Integer ERROR_SERVER = -1;
    public static final Integer CODE_SUCCESS = 1;
    public static final Integer CODE_LOCAL_ERROR = 11;
    public static final Integer ERROR_TIMEOUT = 2;

    @Override
    public void onResponse(Call<ContentHolder<T>> call, Response<ContentHolder<T>> response) {
        if (response != null && response.body() != null && response.body().content != null) {
            onSuccess(response.body().content);
        } else {
            onError(RNCApplication.getInstance().getString(R.string.general_error_distant_server), ERROR_SERVER, null);
        }
    }

    @Override
    public void onFailure(Call<ContentHolder<T>> call, Throwable t) {
        Log.d("radiox", "retrofit error : " + t.getMessage());

        // Retrofit reports network problems, including socket timeouts, as IOException subclasses,
        // so these map to ERROR_TIMEOUT. Any other throwable maps to ERROR_SERVER.
        if (t instanceof IOException) {
            onError(RNCApplication.getInstance().getString(R.string.general_error_timeout), ERROR_TIMEOUT, null);
        } else {
            onError(RNCApplication.getInstance().getString(R.string.general_error_distant_server), ERROR_SERVER, null);
        }
    }

    public abstract void onSuccess(T response);

    /**
     * The errors list is null in every call made from this class.
     */
    public abstract void onError(String errorMessage, Integer errorCode, ArrayList<RNCBaseError> errors);

}
