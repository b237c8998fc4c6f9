/*
 * Base for screens that list one part of the home content. onCreate shows an empty vertical
 * RecyclerView and requests home_content. On a 200 response, the subclass's createAdapter turns
 * the parsed HomeContent into the list's adapter. LiveTvActivity and CountryFragment extend it.
 */
package org.film.zoom;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.film.zoom.models.home_content.HomeContent;
import org.film.zoom.network.RetrofitClient;
import org.film.zoom.network.apis.HomeContentApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows its "title" extra over a list of the home content. */
public abstract class HomeContentListActivity extends Activity {

    protected abstract RecyclerView.Adapter<?> createAdapter(HomeContent homeContent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);

        // Retrofit on Android delivers this callback on the main thread, so setting the adapter
        // from it touches the view on the right thread.
        RetrofitClient.getRetrofitInstance().create(HomeContentApi.class).getHomeContent("YOUR_API_KEY").enqueue(new Callback<HomeContent>() {
            @Override
            public void onResponse(Call<HomeContent> call, Response<HomeContent> response) {
                // Any other status, or a failed call, leaves the list without an adapter, so the
                // screen stays empty.
                if (response.code() == 200) {
                    recyclerView.setAdapter(createAdapter(response.body()));
                }
            }

            @Override
            public void onFailure(Call<HomeContent> call, Throwable t) {
            }
        });
    }
}
