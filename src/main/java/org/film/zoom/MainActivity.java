/*
 * Initializes Hawk and requests the server's config. On a 200 it copies COUNTRY_VISIBLE,
 * LIVETV_VISIBLE and UPDATE_LINK into Hawk and VERSION_CODE into the app_settings preferences.
 * After success or failure alike, showHome places HomeFragment in the content frame if Hawk holds
 * COUNTRY_VISIBLE; otherwise it shows a no-internet toast.
 */
package org.film.zoom;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.orhanobut.hawk.Hawk;

import java.util.Map;

import home.HomeFragment;

import org.film.zoom.network.RetrofitClient;
import org.film.zoom.network.apis.HomeContentApi;
import org.film.zoom.utils.AppSettings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The launcher: stores the server's configuration, then shows HomeFragment. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hawk must be initialized before the puts and the contains check below.
        Hawk.init(this).build();

        HomeContentApi homeContentApi = RetrofitClient.getRetrofitInstance().create(HomeContentApi.class);
        homeContentApi.getConfig("YOUR_API_KEY").enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                if (response.code() == 200) {
                    Map<String, String> config = response.body();
                    for (String key : new String[] {"COUNTRY_VISIBLE", "LIVETV_VISIBLE", "UPDATE_LINK"}) {
                        Hawk.put(key, config.get(key));
                    }
                    new AppSettings(MainActivity.this).setString("VERSION_CODE", config.get("VERSION_CODE"));
                }
                showHome();
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                showHome();
            }
        });
    }

    private void showHome() {
        // A failed or non-200 config removes nothing, so a value stored by an earlier launch still
        // opens the home screen when the server cannot be reached.
        if (Hawk.contains("COUNTRY_VISIBLE")) {
            // android.R.id.content is the activity's root content frame, so the fragment fills the
            // screen.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HomeFragment()).commit();
        } else {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }
}
