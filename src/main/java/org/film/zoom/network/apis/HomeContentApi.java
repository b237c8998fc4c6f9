/*
 * Retrofit declarations of three GET endpoints, each taking the key as the api_key query
 * parameter. The paths resolve against RetrofitClient's base URL, which is read from server.url.
 */
package org.film.zoom.network.apis;

import java.util.Map;

import org.film.zoom.models.home_content.HomeContent;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeContentApi {

    @GET("home_content")
    Call<HomeContent> getHomeContent(@Query("api_key") String apiKey);

    @GET("notifications")
    Call<HomeContent> getnotifContent(@Query("api_key") String apiKey);

    /** COUNTRY_VISIBLE, LIVETV_VISIBLE, UPDATE_LINK and VERSION_CODE. */
    @GET("config")
    Call<Map<String, String>> getConfig(@Query("api_key") String apiKey);
}
