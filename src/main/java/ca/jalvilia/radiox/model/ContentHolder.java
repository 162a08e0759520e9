package ca.jalvilia.radiox.model;

import com.google.gson.annotations.SerializedName;

/**
 * A holder class that is used as a 'wrapper' for the content object of the API response
 *
 * @param <T> the type of the wrapped content
 */
public class ContentHolder<T> {
    /**
     * Gson can only build T when the requested type names it concretely.
     */
    @SerializedName("content")
    public T content;
}
