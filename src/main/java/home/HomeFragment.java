/*
 * Builds the home screen by fetching home content through Retrofit and turning its server models
 * into adapter rows for countries, featured live TV channels and genre sections with their videos.
 * It switches between a shimmer placeholder, the scrollable content and an error layout depending
 * on the request outcome. A second request checks whether the newest notification id is already in
 * a list stored in Hawk, and if not, turns the bell icon red. Tapping the bell opens a
 * PaymentBottomSheet and stores that id. onViewCreated runs initViews before loadHomeContent,
 * because the adapters are built over the list fields that bindHomeContent later fills.
 * Pull-to-refresh empties those lists and loads again.
 */
package home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.hawk.Hawk;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import dialogs.PaymentBottomSheet;

import adapters.CountryAdapter;
import adapters.GenreAdapter;
import adapters.LiveTvAdapter;
import adapters.SliderAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.film.zoom.LiveTvActivity;
import org.film.zoom.MainActivity;
import org.film.zoom.R;
import org.film.zoom.models.CommonModels;
import org.film.zoom.models.GenreModel;
import org.film.zoom.models.home_content.AllCountry;
import org.film.zoom.models.home_content.AllGenre;
import org.film.zoom.models.home_content.FeaturedTvChannel;
import org.film.zoom.models.home_content.FeaturesGenreAndMovie;
import org.film.zoom.models.home_content.HomeContent;
import org.film.zoom.models.home_content.Slide;
import org.film.zoom.models.home_content.Slider;
import org.film.zoom.models.home_content.Video;
import org.film.zoom.nav_fragments.CountryFragment;
import org.film.zoom.network.RetrofitClient;
import org.film.zoom.network.apis.HomeContentApi;
import org.film.zoom.network.model.Channel;
import org.film.zoom.utils.AppSettings;
import org.film.zoom.utils.NetworkChecker;

public class HomeFragment extends Fragment  {

    private RecyclerView genreRecyclerView,countryRecyclerView, liveTvRecyclerView;
    private TextView noItemText;
    private RelativeLayout coordinatorLayout;
    private Button moreCountriesButton;
    private Button moreLiveTvButton;
    private GenreAdapter genreAdapter;
    private CountryAdapter countryAdapter;
    private LiveTvAdapter liveTvAdapter;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout countryLayout;
    private RelativeLayout liveTvLayout;
    private RelativeLayout shimmerViewContainer;
    private NestedScrollView scrollView;

    private View sliderLayout;

    private ArrayList<Object> extraItems = new ArrayList<>();
    private List<Object> featureItems = new ArrayList<>();
    private List<Object> sliderItems = new ArrayList<>();
    /**
     * These lists are passed to the adapters in initViews, filled by bindHomeContent and emptied
     * by the refresh listener. Each fill is followed by notifyDataSetChanged.
     */
    private List<CommonModels> countryModels = new ArrayList<>();
    private List<Channel> channelList = new ArrayList<>();
    private List<GenreModel> genreModels = new ArrayList<>();

    /**
     * Stays null until the first HTTP 200 response. bindHomeContent checks for null and keeps the
     * shimmer showing in that case.
     */
    private HomeContent homeContent = null;
    private MainActivity mainActivity;
    private ImageView notifButton;
    private ImageView updateButton;
    LinearLayout updateLayout;
    SliderView imageSlider;
    /**
     * Set to true when the newest notification id is found among the stored watched ids. When
     * true, the bell is not switched to its active look.
     */
    boolean notifWatched=false;
    /**
     * Replaced with the slide list from the notification response. Index 0 is treated as the
     * current notification, both when checking whether it was seen and when recording it on click.
     */
    ArrayList<Slide> slides=new ArrayList<>();



    RelativeLayout shimmerLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached for resources and layout managers. The cast throws ClassCastException if the host
        // activity is not a MainActivity.
        mainActivity = (MainActivity) getActivity();
        // Inflated without a parent, so the view is not attached here; the fragment manager
        // attaches the returned view.
        return inflater.inflate(R.layout.fragment_home, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before loadHomeContent, because the response callback uses the views and
        // adapters that initViews sets up.
        initViews(view);
        loadHomeContent();
    }




    /**
     * Shows the shimmer and sends the home content request asynchronously. Retrofit delivers the
     * callbacks on the Android main thread, so they can change views directly.
     */
    private void loadHomeContent() {
        // Alpha is reset because every hide path animates the shimmer to alpha 0. Without this, a
        // reload would make it visible but fully transparent.
        shimmerLayout.setAlpha(1f);
        shimmerLayout.setVisibility(View.VISIBLE);

        HomeContentApi homeContentApi = RetrofitClient.getRetrofitInstance().create(HomeContentApi.class);
        Call<HomeContent> call = homeContentApi.getHomeContent("YOUR_API_KEY");
        call.enqueue(new Callback<HomeContent>() {
            @Override
            public void onResponse(Call<HomeContent> call, Response<HomeContent> response) {
                // Only an exact 200 is treated as success. Any other status, including other 2xx
                // codes, takes the error branch and shows the error layout.
                if (response.code() == 200) {
                    homeContent = response.body();
                    homeContent.setHomeContentId(1);

                    // bindHomeContent fills the lists and fades the shimmer out. The visibility
                    // calls that follow repeat part of what it already set.
                    bindHomeContent();

                    coordinatorLayout.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    coordinatorLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);

                    // Fades the shimmer over 600 ms. It is set to GONE only when the animation
                    // ends, so it stops taking up layout space.
                    shimmerLayout.animate()
                            .alpha(0f)
                            .setDuration(600)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    shimmerLayout.setVisibility(View.GONE);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<HomeContent> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);

                shimmerLayout.animate()
                        .alpha(0f)
                        .setDuration(600)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                shimmerLayout.setVisibility(View.GONE);
                            }
                        });
                scrollView.setVisibility(View.GONE);
                coordinatorLayout.setVisibility(View.VISIBLE);
            }
        });
    }



    /**
     * Looks up every view and shows optional sections based on Hawk flags. It also wires the click
     * and refresh listeners, attaches the three adapters and sends the one-off notification
     * request.
     */
    private void initViews(View view) {
        notifButton = view.findViewById(R.id.notif_btn);
        updateButton = view.findViewById(R.id.update_btn);
        updateLayout = view.findViewById(R.id.update_layout);
        moreCountriesButton = view.findViewById(R.id.more_countrys);
        moreLiveTvButton = view.findViewById(R.id.more_livetv);
        shimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        shimmerLayout = view.findViewById(R.id.shimmer);
        noItemText = view.findViewById(R.id.tv_noitem);
        coordinatorLayout = view.findViewById(R.id.coordinator_lyt);
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        scrollView = view.findViewById(R.id.scrollView);
        sliderLayout = view.findViewById(R.id.slider_layout);

        countryRecyclerView = view.findViewById(R.id.country_rv);
        liveTvRecyclerView = view.findViewById(org.film.zoom.R.id.livetv_text_rv);
        countryLayout = view.findViewById(R.id.country_layout);
        liveTvLayout = view.findViewById(R.id.livetv_layout);
        imageSlider   = view.findViewById(R.id.imageSlider);
        // The stored flag must equal the string "true" exactly. Any other stored string leaves the
        // section at its layout default visibility.
        if (Hawk.get("COUNTRY_VISIBLE").equals("true")){
            countryLayout.setVisibility(View.VISIBLE);
        }
        if (Hawk.get("LIVETV_VISIBLE").equals("true")){
            liveTvLayout.setVisibility(View.VISIBLE);
        }


        notifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentBottomSheet paymentBottomSheet =new PaymentBottomSheet() ;
                paymentBottomSheet.show(getChildFragmentManager(),"PaymentBottomShitDialog");
                // Clicking resets the bell to the inactive icon and white tint, whatever state it
                // was in.
                notifButton.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_notifications_none_24));
                notifButton.setColorFilter(mainActivity.getResources().getColor(R.color.white));
                // Stores the current notification id so the next fetch finds it and leaves the
                // bell inactive. The empty default lets the first click work when the key has
                // never been written.
                if (slides.size() > 0) {
                    List<String> watchedList = Hawk.get("notofocation_watch", new ArrayList<>());
                    watchedList.add(slides.get(0).getId());
                    Hawk.put("notofocation_watch", watchedList);
                }


            }
        });
        // Opens LiveTvActivity with an empty title extra and a left-to-right slide transition.
        moreLiveTvButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LiveTvActivity.class);
            intent.putExtra("title", "");
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });

        //Update
        AppSettings appSettings = new AppSettings(getContext());
        // The newest version code is read as a string and passed to isUpdateAvailable, which
        // parses it as an integer.
        String versionCode = appSettings.getString("VERSION_CODE");

        if (isUpdateAvailable(versionCode)) {
            updateLayout.setVisibility(View.VISIBLE);
        }
        updateButton.setOnClickListener(view1 -> {

            // The stored update link is parsed as a Uri and opened with ACTION_VIEW, so a handler
            // such as a browser or store app picks it up.
            String updateUrl = Hawk.get("UPDATE_LINK");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
            startActivity(intent);


        });
        moreCountriesButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CountryFragment.class);
            intent.putExtra("title", "");
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        // Horizontal row. Nested scrolling is off so the outer NestedScrollView handles vertical
        // scrolling smoothly.
        liveTvRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity,LinearLayoutManager.HORIZONTAL,false));
        liveTvRecyclerView.setHasFixedSize(true);
        liveTvRecyclerView.setNestedScrollingEnabled(false);
        liveTvAdapter = new LiveTvAdapter(getActivity(), channelList, "home");
        liveTvRecyclerView.setAdapter(liveTvAdapter);
        countryRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity,LinearLayoutManager.HORIZONTAL,false));
        countryRecyclerView.setHasFixedSize(true);
        countryRecyclerView.setNestedScrollingEnabled(false);
        countryAdapter = new CountryAdapter(getActivity(), countryModels, "home");
        countryRecyclerView.setAdapter(countryAdapter);




        // Vertical list of genre sections. Each item holds its own list of videos, built in
        // bindHomeContent.
        genreRecyclerView = view.findViewById(R.id.recyclerView_by_genre);
        genreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        genreRecyclerView.setHasFixedSize(true);
        genreRecyclerView.setNestedScrollingEnabled(false);
        genreAdapter = new GenreAdapter(getContext(), genreModels);
        genreRecyclerView.setAdapter(genreAdapter);
        // Lists are cleared before reloading because bindHomeContent only appends. Without
        // clearing, every refresh would duplicate countries, channels and genre rows.
        swipeRefreshLayout.setOnRefreshListener(() -> {


            genreRecyclerView.removeAllViews();
            countryRecyclerView.removeAllViews();


            countryModels.clear();
            channelList.clear();
            featureItems.clear();
            sliderItems.clear();
            extraItems.clear();
            genreModels.clear();




            // When offline, no request is sent. The error layout shows the no-internet text and
            // the shimmer fades out the same way as after a failed request.
            if (new NetworkChecker(getContext()).isConnected()) {
                loadHomeContent();

            } else {
                noItemText.setText(getString(R.string.no_internet));
                swipeRefreshLayout.setRefreshing(false);

                coordinatorLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);

                shimmerLayout.animate()
                        .alpha(0f)
                        .setDuration(600)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                shimmerLayout.setVisibility(View.GONE);
                            }
                        });


            }
        });

        // Separate request for notification content. It is sent once per view creation; the
        // refresh listener calls only loadHomeContent, so this check is not repeated on refresh.
        HomeContentApi homeContentApi = RetrofitClient.getRetrofitInstance().create(HomeContentApi.class);
        Call<HomeContent> call = homeContentApi.getnotifContent("YOUR_API_KEY");
        call.enqueue(new Callback<HomeContent>() {
            @Override
            public void onResponse(Call<HomeContent> call, Response<HomeContent> response) {
                if (response.code() == 200) {
                    // An empty slide list leaves both slides and the bell unchanged.
                    if (response.body().getSlider().getSlideArrayList().size()>0 ){

                        slides=response.body().getSlider().getSlideArrayList();

                        // ids of notifications the user has already seen
                        List<String> watchedList = Hawk.get("notofocation_watch");

                        if (watchedList != null)
                        {
                            // Every stored id is compared with the first slide's id. On any match
                            // the method returns early, and the bell keeps its inactive look.
                            for (int i = 0; i < watchedList.size(); i++) {
                                if (watchedList.get(i).equals(slides.get(0).getId())){
                                    notifWatched=true;
                                }
                            }
                            if (notifWatched){return;}
                        }
                        // The notification was not seen yet, so the bell shows the active icon
                        // tinted red.
                        notifButton.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_notifications_active_24));
                        notifButton.setColorFilter(mainActivity.getResources().getColor(R.color.red_top));




                    }

                }
            }

            @Override
            public void onFailure(Call<HomeContent> call, Throwable t) {
            }
        });

    }

    /**
     * Compares the server's version code with the installed app's versionCode and falls back to 1
     * if the package lookup fails. For example, a setting of "12" with installed version 10
     * returns true, while "10" returns false. The argument must be a decimal integer, otherwise
     * parseInt throws NumberFormatException.
     */
    private boolean isUpdateAvailable(String availableVersionCode) {

        int currentVersion;
        try {
            PackageInfo packageInfo = getContext()
                    .getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0);
            currentVersion = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            currentVersion = 1;
        }
        return Integer.parseInt(availableVersionCode) > currentVersion;
    }

    /**
     * Copies homeContent into the adapter lists, sets up the image slider and fades the shimmer
     * out. It appends to the shared lists, so callers must clear them first to avoid duplicates,
     * as the refresh listener does.
     */
    private void bindHomeContent() {

        // With no content, the refresh layout is hidden and the shimmer stays visible as a loading
        // state.
        if (homeContent == null) {
            swipeRefreshLayout.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.VISIBLE);
            return;
        }

        swipeRefreshLayout.setRefreshing(false);
        scrollView.setVisibility(View.VISIBLE);
        coordinatorLayout.setVisibility(View.GONE);

        Slider slider = homeContent.getSlider();
        // A slider type of "disable", in any letter case, hides the slider area. Any other type
        // leaves it as it was.
        if (slider.getSliderType().equalsIgnoreCase("disable")) {
            sliderLayout.setVisibility(View.GONE);
        }
        SliderAdapter sliderAdapter = new SliderAdapter(slider.getSlideArrayList());
        imageSlider.setSliderAdapter(sliderAdapter);
        // The slider auto-advances every 10 seconds once startAutoCycle runs.
        imageSlider.setScrollTimeInSec(10); //set scroll delay in seconds


        imageSlider.startAutoCycle();
        imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);

        sliderAdapter.notifyDataSetChanged();

        // secondary slider

        Slider slidersecond = homeContent.getslidersecond();
        // The second slider's type can also hide the shared slider area. Its slides are not bound
        // here.
        if (slidersecond.getSliderType().equalsIgnoreCase("disable")) {
            sliderLayout.setVisibility(View.GONE);
        }


        for (int i = 0; i < homeContent.getAllGenre().size(); i++) {
            AllGenre allGenre = homeContent.getAllGenre().get(i);
            CommonModels commonModels = new CommonModels();
            commonModels.setId(allGenre.getGenreId());
            commonModels.setTitle(allGenre.getName());
            commonModels.setImageUrl(allGenre.getImageUrl());
            commonModels.setBrief(allGenre.getDescription());
        }

        // Each country becomes a CommonModels item with id, title and image, shown in the
        // horizontal country row.
        for (int i = 0; i < homeContent.getAllCountry().size(); i++) {
            AllCountry allCountry = homeContent.getAllCountry().get(i);
            CommonModels commonModels = new CommonModels();
            commonModels.setId(allCountry.getCountryId());
            commonModels.setTitle(allCountry.getName());
            commonModels.setImageUrl(allCountry.getImageUrl());
            countryModels.add(commonModels);
        }
        countryAdapter.notifyDataSetChanged();

        // Each featured channel is copied field by field into a Channel for the live TV adapter,
        // paid flag included.
        for (int i=0;i<homeContent.getFeaturedTvChannel().size();i++){
            FeaturedTvChannel featuredTvChanel = homeContent.getFeaturedTvChannel().get(i);
            Channel channel = new Channel();
            channel.setLiveTvId(featuredTvChanel.getLiveTvId());
            channel.setTvName(featuredTvChanel.getTvName());
            channel.setThumbnailUrl(featuredTvChanel.getThumbnailUrl());
            channel.setStreamFrom(featuredTvChanel.getStreamFrom());
            channel.setStreamUrl(featuredTvChanel.getStreamUrl());
            channel.setIsPaid(featuredTvChanel.getIsPaid());
            channelList.add(channel);
        }
        liveTvAdapter.notifyDataSetChanged();

        // Each featured genre becomes one GenreModel row that carries its own list of video
        // models.
        for (int i = 0; i < homeContent.getFeaturesGenreAndMovie().size(); i++) {
            FeaturesGenreAndMovie genre = homeContent.getFeaturesGenreAndMovie().get(i);
            GenreModel genreModel = new GenreModel();
            genreModel.setName(genre.getName());
            genreModel.setId(genre.getGenreId());
            genreModel.setimage(genre.getimage_url());
            genreModel.setdescription(genre.getDescription());

            List<CommonModels> list = new ArrayList<>();
            for (int j = 0; j < genre.getVideos().size(); j++) {
                Video video = genre.getVideos().get(j);
                CommonModels commonModels = new CommonModels();
                commonModels.setId(video.getVideosId());
                commonModels.setTitle(video.getTitle());
                commonModels.setIsPaid(video.getIsPaid());
                // A value of "0" maps to "movie" and any other value to "tvseries". For example,
                // "1" gives "tvseries".
                commonModels.setVideoType(video.getIsTvseries().equals("0") ? "movie" : "tvseries");
                commonModels.setReleaseDate(video.getRelease());
                commonModels.setimdb(video.getimdbrating());
                commonModels.setslug(video.getSlug());
                commonModels.setQuality(video.getVideoQuality());
                commonModels.setImageUrl(video.getThumbnailUrl());
                commonModels.setPosterUrl(video.getPosterUrl());
                commonModels.setruntime(video.getRuntime());
                commonModels.settotal_view(video.gettotal_view());
                commonModels.setisPersian(video.getisPersian());
                commonModels.setdescription(video.getDescription());


                list.add(commonModels);
            }
            genreModel.setList(list);
            genreModels.add(genreModel);
            // The adapter is notified once per genre, so rows appear as they are added rather than
            // only after the loop.
            genreAdapter.notifyDataSetChanged();
        }

        swipeRefreshLayout.setVisibility(View.VISIBLE);


        // Fades the shimmer out over 600 ms and sets it to GONE at the end, revealing the bound
        // content.
        shimmerLayout.animate()
                .alpha(0f)
                .setDuration(600)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        shimmerLayout.setVisibility(View.GONE);
                    }
                });
    }

}
