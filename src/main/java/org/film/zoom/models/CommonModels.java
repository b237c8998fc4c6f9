/*
 * A general item model that CountryAdapter shows through getTitle. CountryFragment fills in only
 * the title, from a country's name. The other fields can be set through setters whose names are
 * kept as they stand.
 */
package org.film.zoom.models;

public class CommonModels {
    /**
     * Every field is a String, including flags and counts, so values such as isPaid or totalView
     * keep whatever text they were given, and unset fields stay null.
     */
    private String id, title, imageUrl, brief, isPaid, videoType, releaseDate, imdb, slug, quality,
            posterUrl, runtime, totalView, isPersian, description;

    public String getTitle() { return title; }

    public void setId(String id) { this.id = id; }
    public void setTitle(String title) { this.title = title; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setBrief(String brief) { this.brief = brief; }
    public void setIsPaid(String isPaid) { this.isPaid = isPaid; }
    public void setVideoType(String videoType) { this.videoType = videoType; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }
    public void setimdb(String imdb) { this.imdb = imdb; }
    public void setslug(String slug) { this.slug = slug; }
    public void setQuality(String quality) { this.quality = quality; }
    public void setPosterUrl(String posterUrl) { this.posterUrl = posterUrl; }
    public void setruntime(String runtime) { this.runtime = runtime; }
    public void settotal_view(String totalView) { this.totalView = totalView; }
    public void setisPersian(String isPersian) { this.isPersian = isPersian; }
    public void setdescription(String description) { this.description = description; }
}
