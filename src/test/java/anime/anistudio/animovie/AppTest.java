package anime.anistudio.animovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import anime.anistudio.animovie.activity.DetailActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

import unnamed.Constants;
import unnamed.MovieItem;

/**
 * Runs the stand-in site for a test class, and waits for the app's background tasks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static HttpServer server;
    protected static String site;

    @BeforeClass
    public static void startSite() throws IOException {
        System.setProperty("site.port", "0");
        server = SiteServer.start();
        site = "http://localhost:" + System.getProperty("site.port") + "/";
    }

    @AfterClass
    public static void stopSite() {
        server.stop(0);
    }

    @After
    public void defaultDatabase() {
        System.clearProperty("firebase.database");
    }

    /**
     * Points the site URLs at the stand-in site, as Launch does when the config names a package.
     */
    protected static void pointAtSite() {
        Constants.SITE_URL = site;
        Constants.BASE_URL = site;
        Constants.COMPLETED_URL = site;
        Constants.RANKING_URL = site;
        Constants.LIST_URL = site;
        Constants.SEARCH_URL = site;
        Constants.GENRE_URL = site;
        Constants.HOME_URL = site;
    }

    /**
     * Makes the stand-in database hold the given JSON.
     */
    protected static void useDatabase(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.getPath());
    }

    /**
     * Runs the main looper until the condition holds; background fetches post their results there.
     */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /**
     * Runs the main looper a while longer, so that tasks still running can finish.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Checks that the activity opened the series screen for the site's series page with that slug.
     */
    protected static void assertOpensSeries(Activity activity, String slug, String title) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(site + "series/" + slug, intent.getStringExtra(Constants.EXTRA_URL));
        assertEquals(title, ((MovieItem) intent.getSerializableExtra(Constants.EXTRA_ITEM)).title);
    }
}
