/*
 * Lists the names of the home content's countries. createAdapter wraps each AllCountry's name as
 * the title of a new CommonModels and passes the list to CountryAdapter. The home screen's
 * more_countrys button starts it.
 */
package org.film.zoom.nav_fragments;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CountryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.film.zoom.HomeContentListActivity;
import org.film.zoom.models.CommonModels;
import org.film.zoom.models.home_content.AllCountry;
import org.film.zoom.models.home_content.HomeContent;

/** An Activity, since HomeFragment starts it with an Intent. */
public class CountryFragment extends HomeContentListActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter(HomeContent homeContent) {
        List<CommonModels> countryModels = new ArrayList<>();
        // A response without all_country gives null here, and the loop then throws a
        // NullPointerException inside the response callback.
        for (AllCountry allCountry : homeContent.getAllCountry()) {
            CommonModels commonModels = new CommonModels();
            commonModels.setTitle(allCountry.getName());
            countryModels.add(commonModels);
        }
        return new CountryAdapter(this, countryModels, "country");
    }
}
