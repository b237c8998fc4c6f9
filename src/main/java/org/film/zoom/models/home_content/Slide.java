package org.film.zoom.models.home_content;

/** A slide of a slider or of the notifications, as the server sends it. */
public class Slide {
    private String id;
    private String title;

    public String getId() { return id; }
    public String getTitle() { return title; }
}
