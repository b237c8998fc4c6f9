package org.film.zoom.models.home_content;

/** A country of the home content. */
public class AllCountry {
    private String country_id;
    private String name;
    private String image_url;

    public String getCountryId() { return country_id; }
    public String getName() { return name; }
    public String getImageUrl() { return image_url; }
}
