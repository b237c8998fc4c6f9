/*
 * Robolectric tests that launch MainActivity against a ContentServer on a loopback port and judge
 * the home screen by the visible texts of its views. Each test calls start, which serves a content
 * JSON, points server.url at it, builds the activity and runs the main looper until the shimmer
 * hides. The static server and activity are shared by every helper, start replaces them, and
 * stopServer shuts down the last server after each test.
 */
package home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.ConnectivityManager;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.hawk.Hawk;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.film.zoom.*;
import org.film.zoom.nav_fragments.CountryFragment;
import org.film.zoom.utils.AppSettings;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/** The home screen's jobs, through MainActivity and HomeFragment, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * GENRES is the expected text of the genre list in the form texts returns, and several tests
     * share it.
     */
    private static final String KEY = "YOUR_API_KEY", GENRES = "Drama The Long Winter Harbour Lights Comedy Lost Keys Family Table ";
    private static MockWebServer server;
    private static MainActivity activity;

    /** Runs the app as its users do here, outside the plain test run: prints the home screen and draws target/home.png. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class RunApp {
        @Test
        public void run() throws Exception {
            start(data(), KEY);
            for (int id : new int[] {R.id.slider_layout, R.id.country_layout, R.id.livetv_layout,
                    R.id.recyclerView_by_genre, R.id.coordinator_lyt}) {
                System.out.println(activity.getResources().getResourceEntryName(id) + ": " + texts(view(id)));
            }
            // Drawing the decor view yields real pixels because of the native graphics mode set on
            // this class.
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
        }
    }

    private static String data() throws Exception {
        return Files.readString(Paths.get("stubs/content.json"));
    }

    /**
     * Serves the content to this API key on a loopback port (null: keeps the last server), starts MainActivity
     * against it and waits until the home screen has faded its shimmer out.
     */
    private static void start(String content, String apiKey) throws Exception {
        if (content != null) {
            server = ContentServer.start(content, apiKey);
            // RetrofitClient reads this property each time it builds a client, so the next
            // activity's requests reach this server.
            System.setProperty("server.url", server.url("/").toString());
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shimmer exists only once HomeFragment is attached, so a launch that ends in the
        // no-internet toast never meets this condition, and start fails.
        waitFor(() -> view(R.id.shimmer) != null && !view(R.id.shimmer).isShown());
    }

    /** Runs the main looper until done (five seconds at most), then one second more. */
    private static void waitFor(BooleanSupplier done) throws Exception {
        // At most 500 rounds of 10 ms: the sleep gives the network threads real time, and idleFor
        // runs main-looper tasks that came due, such as Retrofit callbacks.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts shown in this view, each followed by a space. */
    private static String texts(View view) {
        // A hidden view adds nothing, and neither do its children. For example, a shown layout
        // holding shown TextViews France and Japan yields France Japan, each word followed by a
        // space.
        String texts = view.isShown() && view instanceof TextView ? ((TextView) view).getText() + " " : "";
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    private static View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Identifies the bell's drawable by the resource it was created from, and its tint by an equal
     * SRC_ATOP color filter.
     */
    private void assertBell(int drawable, int color) {
        ImageView bell = (ImageView) view(R.id.notif_btn);
        assertEquals(drawable, shadowOf(bell.getDrawable()).getCreatedFromResId());
        assertEquals(new PorterDuffColorFilter(activity.getColor(color), PorterDuff.Mode.SRC_ATOP), bell.getColorFilter());
    }

    private void pullToRefresh() throws Exception {
        // The refresh listener sits in SwipeRefreshLayout's private mListener field; calling its
        // onRefresh runs the app's reload as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(R.id.swipe_layout))).onRefresh();
        waitFor(() -> !view(R.id.shimmer).isShown());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void startStoresTheConfigurationThenHomeShowsTheServersContent() throws Exception {
        start(data(), KEY);
        assertEquals("true https://example.com/update 2", Hawk.get("COUNTRY_VISIBLE") + " " + Hawk.get("UPDATE_LINK") + " "
                + new AppSettings(activity).getString("VERSION_CODE"));
        assertEquals("Night Train More countries France Japan More live TV News 24 Sport One " + GENRES,
                texts(view(R.id.swipe_layout)));
        assertFalse(view(R.id.coordinator_lyt).isShown());
    }

    @Test
    public void aWrongApiKeyOrAnUnreachableServerShowsTheErrorLayout() throws Exception {
        // The first start leaves COUNTRY_VISIBLE in Hawk. The second server answers 401 to the
        // app's key, so no config is stored, yet showHome still finds the old value, and the home
        // content request fails as well.
        start(data(), KEY);
        start(data(), "OTHER_KEY");
        assertTrue(view(R.id.coordinator_lyt).isShown() && !view(R.id.scrollView).isShown());
        // start(null, null) keeps the old server.url, so with that server down both requests fail
        // to connect instead of getting a status.
        server.shutdown();
        start(null, null);
        assertTrue(view(R.id.coordinator_lyt).isShown() && !((SwipeRefreshLayout) view(R.id.swipe_layout)).isRefreshing());
    }

    @Test
    public void pullToRefreshReloadsWithoutDuplicatesAndOfflineShowsNoInternet() throws Exception {
        start(data(), KEY);
        pullToRefresh();
        // A reload must replace the country and genre items, not append to them.
        assertEquals("More countries France Japan " + GENRES, texts(view(R.id.country_layout)) + texts(view(R.id.recyclerView_by_genre)));

        // A null active network makes NetworkChecker.isConnected return false, which is the case
        // the offline pull exercises.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        pullToRefresh();
        assertEquals(4, server.getRequestCount());
        assertEquals(activity.getString(R.string.no_internet) + " ", texts(view(R.id.coordinator_lyt)));
    }

    @Test
    public void sectionFlagsOtherThanTrueAndADisabledSecondSliderHideTheirSections() throws Exception {
        // Both replace targets must match content.json's text exactly, or the data stays unchanged
        // and the test fails. Only the exact text true enables a section, so yes and TRUE both
        // hide theirs.
        start(data().replace("true\",\"LIVETV_VISIBLE\":\"true", "yes\",\"LIVETV_VISIBLE\":\"TRUE")
                .replace("second\":{\"slider_type\":\"image", "second\":{\"slider_type\":\"Disable"), KEY);
        assertEquals(GENRES, texts(view(R.id.swipe_layout)));
    }

    @Test
    public void anUnseenNotificationLightsTheBellWhoseTapOpensTheSheetAndMarksItSeen() throws Exception {
        start(data(), KEY);
        assertBell(R.drawable.ic_baseline_notifications_active_24, R.color.red_top);
        view(R.id.notif_btn).performClick();
        waitFor(() -> true);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // HomeFragment adds the sheet to its child fragment manager under this tag.
        assertTrue(((DialogFragment) home.getChildFragmentManager().findFragmentByTag("PaymentBottomShitDialog")).getDialog().isShowing());
        assertBell(R.drawable.ic_baseline_notifications_none_24, R.color.white);
        assertEquals(List.of("21"), Hawk.get("notofocation_watch"));
        // A new launch reads that stored list, and the bell then comes up with no tint.
        start(data(), KEY);
        assertNull(((ImageView) view(R.id.notif_btn)).getColorFilter());
    }

    @Test
    public void aNewerVersionShowsTheUpdateLayoutWhoseButtonOpensTheLink() throws Exception {
        start(data(), KEY);
        view(R.id.update_btn).performClick();
        // Robolectric records the started VIEW intent instead of launching it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("true android.intent.action.VIEW https://example.com/update",
                view(R.id.update_layout).isShown() + " " + intent.getAction() + " " + intent.getDataString());
        start(data().replace("\"VERSION_CODE\":\"2", "\"VERSION_CODE\":\"1"), KEY);
        assertFalse(view(R.id.update_layout).isShown());
    }

    /**
     * Starts the app, taps the button, and checks the started intent's class, title extra and
     * slide_in_left animation. It then builds that activity from the intent, which fetches
     * home_content from the same server, and waits until its content reads list.
     */
    private void assertMoreOpens(int button, Class<? extends Activity> opened, String list) throws Exception {
        start(data(), KEY);
        view(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(opened.getName() + " " + R.anim.slide_in_left, intent.getComponent().getClassName()
                + intent.getStringExtra("title") + " " + shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        View content = Robolectric.buildActivity(opened, intent).setup().get().findViewById(android.R.id.content);
        waitFor(() -> texts(content).equals(list));
    }

    @Test
    public void moreLiveTvAndMoreCountriesOpenTheirLists() throws Exception {
        assertMoreOpens(R.id.more_livetv, LiveTvActivity.class, "News 24 Sport One ");
        assertMoreOpens(R.id.more_countrys, CountryFragment.class, "France Japan ");
    }
}
