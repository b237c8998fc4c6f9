package org.film.zoom.models.home_content;

import java.util.List;

/** A featured genre of the home content, with its videos. */
public class FeaturesGenreAndMovie {
    private String genre_id;
    private String name;
    private String image_url;
    private String description;
    private List<Video> videos;

    public String getGenreId() { return genre_id; }
    public String getName() { return name; }
    public String getimage_url() { return image_url; }
    public String getDescription() { return description; }
    public List<Video> getVideos() { return videos; }
}
