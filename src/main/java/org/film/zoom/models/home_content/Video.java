package org.film.zoom.models.home_content;

/** A video of a featured genre; is_tvseries "0" is a movie. */
public class Video {
    private String videos_id;
    private String title;
    private String is_paid;
    private String is_tvseries;
    private String release;
    private String imdb_rating;
    private String slug;
    private String video_quality;
    private String thumbnail_url;
    private String poster_url;
    private String runtime;
    private String total_view;
    private String is_persian;
    private String description;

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
