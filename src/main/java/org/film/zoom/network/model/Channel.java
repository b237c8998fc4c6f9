/*
 * A channel as LiveTvAdapter shows it. LiveTvActivity builds one per featured channel and sets
 * only the TV name, so every other field stays null.
 */
package org.film.zoom.network.model;

public class Channel {
    private String liveTvId, tvName, thumbnailUrl, streamFrom, streamUrl, isPaid;

    public String getTvName() { return tvName; }

    public void setLiveTvId(String liveTvId) { this.liveTvId = liveTvId; }
    public void setTvName(String tvName) { this.tvName = tvName; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
    public void setStreamFrom(String streamFrom) { this.streamFrom = streamFrom; }
    public void setStreamUrl(String streamUrl) { this.streamUrl = streamUrl; }
    public void setIsPaid(String isPaid) { this.isPaid = isPaid; }
}
