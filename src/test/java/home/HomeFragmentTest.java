package home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.film.zoom.LiveTvActivity;
import org.film.zoom.MainActivity;
import org.film.zoom.R;
import org.film.zoom.nav_fragments.CountryFragment;
import org.film.zoom.utils.AppSettings;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

/** The jobs of the home screen, run as the app joins MainActivity and HomeFragment, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static final String KEY = "YOUR_API_KEY";
    private final String data = read();
    private MockWebServer server;
    private MainActivity activity;

    private static String read() {
        try {
            return Files.readString(Path.of("stubs/content.json"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void serve(String content, String apiKey) throws Exception {
        server = ContentServer.start(content, apiKey);
        System.setProperty("server.url", server.url("/").toString());
    }

    private void launch(BooleanSupplier done) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(done);
    }

    private void start(String content, String apiKey, BooleanSupplier done) throws Exception {
        serve(content, apiKey);
        launch(done);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private HomeFragment home() {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private View view(int id) {
        return home().getView().findViewById(id);
    }

    private String texts(int id) {
        return RunApp.texts(view(id));
    }

    private boolean loaded() {
        return home() != null && !home().slides.isEmpty()
                && ((RecyclerView) view(R.id.recyclerView_by_genre)).getAdapter().getItemCount() > 0;
    }

    private boolean failed() {
        return home() != null && view(R.id.coordinator_lyt).getVisibility() == View.VISIBLE;
    }

    private void assertBell(int drawable, Integer color) {
        ImageView bell = (ImageView) view(R.id.notif_btn);
        assertEquals(drawable, shadowOf(bell.getDrawable()).getCreatedFromResId());
        assertEquals(color == null ? null : new PorterDuffColorFilter(activity.getColor(color), PorterDuff.Mode.SRC_ATOP),
                bell.getColorFilter());
    }

    private void refresh() throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(R.id.swipe_layout))).onRefresh();
    }

    @Test
    public void startStoresTheConfigurationThenShowsHome() throws Exception {
        start(data, "OTHER_KEY", () -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(null, home());

        start(data, KEY, () -> home() != null);
        assertEquals("true", Hawk.get("COUNTRY_VISIBLE"));
        assertEquals("true", Hawk.get("LIVETV_VISIBLE"));
        assertEquals("https://example.com/update", Hawk.get("UPDATE_LINK"));
        assertEquals("2", new AppSettings(activity).getString("VERSION_CODE"));
    }

    @Test
    public void homeShowsTheServersContent() throws Exception {
        start(data, KEY, this::loaded);
        assertEquals("Night Train ", texts(R.id.slider_layout));
        assertEquals("More countries France Japan ", texts(R.id.country_layout));
        assertEquals("More live TV News 24 Sport One ", texts(R.id.livetv_layout));
        assertEquals("Drama The Long Winter Harbour Lights Comedy Lost Keys Family Table ",
                texts(R.id.recyclerView_by_genre));
        assertEquals(View.GONE, view(R.id.shimmer).getVisibility());
        assertEquals(View.GONE, view(R.id.coordinator_lyt).getVisibility());
    }

    @Test
    public void aWrongApiKeyShowsTheErrorLayout() throws Exception {
        start(data, KEY, this::loaded);
        start(data, "OTHER_KEY", this::failed);
        assertEquals(View.GONE, view(R.id.scrollView).getVisibility());
        assertEquals(View.GONE, view(R.id.shimmer).getVisibility());
    }

    @Test
    public void anUnreachableServerShowsTheErrorLayout() throws Exception {
        start(data, KEY, this::loaded);
        server.shutdown();
        launch(this::failed);
        assertEquals(false, ((SwipeRefreshLayout) view(R.id.swipe_layout)).isRefreshing());
    }

    @Test
    public void pullToRefreshReloadsWithoutDuplicatesAndOfflineShowsNoInternet() throws Exception {
        start(data, KEY, this::loaded);
        refresh();
        waitFor(this::loaded);
        assertEquals(4, server.getRequestCount());
        assertEquals("More countries France Japan ", texts(R.id.country_layout));
        assertEquals("Drama The Long Winter Harbour Lights Comedy Lost Keys Family Table ",
                texts(R.id.recyclerView_by_genre));

        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        refresh();
        waitFor(this::failed);
        assertEquals(4, server.getRequestCount());
        assertEquals(activity.getString(R.string.no_internet), ((TextView) view(R.id.tv_noitem)).getText().toString());
    }

    @Test
    public void sectionFlagsOtherThanTrueAndADisabledSecondSliderHideTheirSections() throws Exception {
        start(data.replace("\"COUNTRY_VISIBLE\": \"true\", \"LIVETV_VISIBLE\": \"true\"",
                        "\"COUNTRY_VISIBLE\": \"yes\", \"LIVETV_VISIBLE\": \"TRUE\"")
                .replace("\"slider_second\": {\"slider_type\": \"image\"", "\"slider_second\": {\"slider_type\": \"Disable\""),
                KEY, this::loaded);
        assertEquals(View.GONE, view(R.id.country_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.livetv_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.slider_layout).getVisibility());
    }

    @Test
    public void anUnseenNotificationLightsTheBell() throws Exception {
        start(data, KEY, this::loaded);
        assertBell(R.drawable.ic_baseline_notifications_active_24, R.color.red_top);
    }

    @Test
    public void tappingTheBellOpensTheSheetAndMarksTheNotificationSeen() throws Exception {
        start(data, KEY, this::loaded);
        view(R.id.notif_btn).performClick();
        shadowOf(getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) home().getChildFragmentManager().findFragmentByTag("PaymentBottomShitDialog");
        assertTrue(sheet.getDialog().isShowing());
        assertBell(R.drawable.ic_baseline_notifications_none_24, R.color.white);
        assertEquals(List.of("21"), Hawk.get("notofocation_watch"));

        start(data, KEY, this::loaded);
        assertBell(R.drawable.ic_baseline_notifications_none_24, null);
    }

    @Test
    public void aNewerVersionShowsTheUpdateLayoutWhoseButtonOpensTheLink() throws Exception {
        start(data, KEY, this::loaded);
        assertEquals(View.VISIBLE, view(R.id.update_layout).getVisibility());
        view(R.id.update_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/update", intent.getDataString());

        start(data.replace("\"VERSION_CODE\": \"2\"", "\"VERSION_CODE\": \"1\""), KEY, this::loaded);
        assertEquals(View.GONE, view(R.id.update_layout).getVisibility());
    }

    private void assertMoreOpens(int button, Class<? extends Activity> opened, String list) throws Exception {
        start(data, KEY, this::loaded);
        view(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        assertEquals("", intent.getStringExtra("title"));
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        View content = Robolectric.buildActivity(opened, intent).setup().get().findViewById(android.R.id.content);
        waitFor(() -> RunApp.texts(content).equals(list));
    }

    @Test
    public void moreLiveTvListsTheChannels() throws Exception {
        assertMoreOpens(R.id.more_livetv, LiveTvActivity.class, "News 24 Sport One ");
    }

    @Test
    public void moreCountriesListsTheCountries() throws Exception {
        assertMoreOpens(R.id.more_countrys, CountryFragment.class, "France Japan ");
    }
}
