/*
 * A country from home_content, whose fields Gson fills from matching snake_case JSON keys.
 */
package org.film.zoom.models.home_content;

public class AllCountry {
    private String country_id, name, image_url;

    public String getCountryId() { return country_id; }
    public String getName() { return name; }
    public String getImageUrl() { return image_url; }
}
