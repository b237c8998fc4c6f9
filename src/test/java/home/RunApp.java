package home;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

import org.film.zoom.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/**
 * Starts the app as its users run it here (README: mvn test -Dtest=RunApp; the plain test run skips it): the
 * content server stand-in on a free loopback port, MainActivity under Robolectric against it. Prints the texts
 * that the home screen shows, section by section, and draws it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        MockWebServer server = ContentServer.start(Files.readString(Path.of("stubs/content.json")),
                System.getProperty("server.api_key", "YOUR_API_KEY"));
        System.setProperty("server.url", server.url("/").toString());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        server.shutdown();
        for (String section : new String[] {"update_layout", "slider_layout", "country_layout", "livetv_layout",
                "recyclerView_by_genre", "coordinator_lyt"}) {
            int id = activity.getResources().getIdentifier(section, "id", activity.getPackageName());
            System.out.println(section + ": " + texts(activity.findViewById(id)));
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** The texts of the text views shown in this view, in order, each followed by a space. */
    static String texts(View view) {
        if (view == null || !view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
