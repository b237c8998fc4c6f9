/*
 * A slider from home_content: its type text and its slides, both filled by Gson from snake_case
 * keys.
 */
package org.film.zoom.models.home_content;

import java.util.ArrayList;

public class Slider {
    private String slider_type;
    private ArrayList<Slide> slide;

    public String getSliderType() { return slider_type; }
    public ArrayList<Slide> getSlideArrayList() { return slide; }
}
