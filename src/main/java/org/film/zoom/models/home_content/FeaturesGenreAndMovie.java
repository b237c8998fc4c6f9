/*
 * A genre with its videos from home_content, parsed by Gson. The field names must equal the JSON
 * keys, since no naming annotations are used.
 */
package org.film.zoom.models.home_content;

import java.util.List;

public class FeaturesGenreAndMovie {
    private String genre_id, name, image_url, description;
    private List<Video> videos;

    public String getGenreId() { return genre_id; }
    public String getName() { return name; }
    public String getimage_url() { return image_url; }
    public String getDescription() { return description; }
    public List<Video> getVideos() { return videos; }
}
