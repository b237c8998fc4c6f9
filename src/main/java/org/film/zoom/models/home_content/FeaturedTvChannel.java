/*
 * A featured live TV channel from home_content, filled by Gson through its snake_case field names.
 * LiveTvActivity reads only tv_name and copies it into a Channel.
 */
package org.film.zoom.models.home_content;

public class FeaturedTvChannel {
    private String live_tv_id, tv_name, thumbnail_url, stream_from, stream_url, is_paid;

    public String getLiveTvId() { return live_tv_id; }
    public String getTvName() { return tv_name; }
    public String getThumbnailUrl() { return thumbnail_url; }
    public String getStreamFrom() { return stream_from; }
    public String getStreamUrl() { return stream_url; }
    public String getIsPaid() { return is_paid; }
}
