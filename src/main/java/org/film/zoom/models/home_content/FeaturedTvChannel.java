package org.film.zoom.models.home_content;

/** A featured live-TV channel of the home content. */
public class FeaturedTvChannel {
    private String live_tv_id;
    private String tv_name;
    private String thumbnail_url;
    private String stream_from;
    private String stream_url;
    private String is_paid;

    public String getLiveTvId() { return live_tv_id; }
    public String getTvName() { return tv_name; }
    public String getThumbnailUrl() { return thumbnail_url; }
    public String getStreamFrom() { return stream_from; }
    public String getStreamUrl() { return stream_url; }
    public String getIsPaid() { return is_paid; }
}
