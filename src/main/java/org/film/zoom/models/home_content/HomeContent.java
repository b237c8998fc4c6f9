/*
 * The root of the home_content response as Gson parses it: two sliders, plus lists of genres,
 * countries, featured channels and genre-with-videos groups. The field names are the JSON keys, so
 * a renamed field or a key missing from the response leaves that field null without any error.
 */
package org.film.zoom.models.home_content;

import java.util.List;

public class HomeContent {
    private int homeContentId;
    private Slider slider;
    private Slider slider_second;
    private List<AllGenre> all_genre;
    private List<AllCountry> all_country;
    private List<FeaturedTvChannel> featured_tv_channel;
    private List<FeaturesGenreAndMovie> features_genre_and_movie;

    public Slider getSlider() { return slider; }
    public Slider getslidersecond() { return slider_second; }
    public List<AllGenre> getAllGenre() { return all_genre; }
    public List<AllCountry> getAllCountry() { return all_country; }
    public List<FeaturedTvChannel> getFeaturedTvChannel() { return featured_tv_channel; }
    public List<FeaturesGenreAndMovie> getFeaturesGenreAndMovie() { return features_genre_and_movie; }

    public void setHomeContentId(int homeContentId) { this.homeContentId = homeContentId; }
}
