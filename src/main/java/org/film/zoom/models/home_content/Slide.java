/*
 * One slider entry; Gson fills both fields, and SliderAdapter shows the title.
 */
package org.film.zoom.models.home_content;

public class Slide {
    private String id, title;

    public String getId() { return id; }
    public String getTitle() { return title; }
}
