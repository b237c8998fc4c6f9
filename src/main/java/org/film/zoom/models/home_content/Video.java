/*
 * One video inside a FeaturesGenreAndMovie group, filled by Gson from snake_case keys. Every field
 * is a String, so numbers and flags such as imdb_rating, total_view or is_tvseries arrive as text
 * and are left for the reader to parse.
 */
package org.film.zoom.models.home_content;

public class Video {
    /**
     * The field names are the JSON keys; renaming one breaks its mapping without any error.
     */
    private String videos_id, title, is_paid, is_tvseries, release, imdb_rating, slug, video_quality,
            thumbnail_url, poster_url, runtime, total_view, is_persian, description;

    public String getVideosId() { return videos_id; }
    public String getTitle() { return title; }
    public String getIsPaid() { return is_paid; }
    public String getIsTvseries() { return is_tvseries; }
    public String getRelease() { return release; }
    public String getimdbrating() { return imdb_rating; }
    public String getSlug() { return slug; }
    public String getVideoQuality() { return video_quality; }
    public String getThumbnailUrl() { return thumbnail_url; }
    public String getPosterUrl() { return poster_url; }
    public String getRuntime() { return runtime; }
    public String gettotal_view() { return total_view; }
    public String getisPersian() { return is_persian; }
    public String getDescription() { return description; }
}
