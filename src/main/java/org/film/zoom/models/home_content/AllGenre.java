/*
 * A genre from home_content. Gson fills the fields, whose snake_case names must equal the JSON
 * keys.
 */
package org.film.zoom.models.home_content;

public class AllGenre {
    private String genre_id, name, image_url, description;

    public String getGenreId() { return genre_id; }
    public String getName() { return name; }
    public String getImageUrl() { return image_url; }
    public String getDescription() { return description; }
}
