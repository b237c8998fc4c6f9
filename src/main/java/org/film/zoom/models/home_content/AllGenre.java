package org.film.zoom.models.home_content;

/** A genre of the home content. */
public class AllGenre {
    private String genre_id;
    private String name;
    private String image_url;
    private String description;

    public String getGenreId() { return genre_id; }
    public String getName() { return name; }
    public String getImageUrl() { return image_url; }
    public String getDescription() { return description; }
}
