/*
 * Shows each CommonModels entry as one text row holding its title; CountryFragment passes it
 * countries whose names are stored as titles.
 */
package adapters;

import android.content.Context;

import java.util.List;

import org.film.zoom.models.CommonModels;

/** Also shows the videos of a genre's row. */
public class CountryAdapter extends TextAdapter<CommonModels> {

    public CountryAdapter(Context context, List<CommonModels> countries, String from) {
        super(countries);
    }

    @Override
    String text(CommonModels country) {
        return country.getTitle();
    }
}
