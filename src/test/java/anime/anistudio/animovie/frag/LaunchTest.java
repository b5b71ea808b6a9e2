/*
 * Tests the Launch activity, which reads an app config from the database given by useDatabase()
 * and then opens MainActivity, shows an update dialog or starts nothing. Before each test,
 * oldUrls() sets every page URL constant to OLD_URL, so a test can tell whether Launch replaced
 * them with the config's site_url. config() builds the config JSON with the update message and the
 * package as parameters. launch() starts Launch with a package extra and then settles.
 */
package anime.anistudio.animovie.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import anime.anistudio.animovie.AppTest;
import anime.anistudio.animovie.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.Constants;

public class LaunchTest extends AppTest {
    static final String OLD_URL = "https://old.invalid/";

    @Before
    public void oldUrls() {
        // The Constants fields are static and shared by every test in the run, so they are set
        // again before each test.
        Constants.BASE_URL = Constants.COMPLETED_URL = Constants.RANKING_URL = Constants.LIST_URL = OLD_URL;
        Constants.SEARCH_URL = Constants.GENRE_URL = Constants.HOME_URL = OLD_URL;
    }

    static String config(String update, String pack) {
        // Builds {"config": {"main": {...}}} with app_name, app_version, site_url (the test's
        // site), cdn_url, ad_id, update and package; aConfigMissingAKeyStartsNothing cuts ad_id
        // out of this string.
        return "{\"config\": {\"main\": {\"app_name\": \"AniMovie\", \"app_version\": \"2\", \"site_url\": \"" + site
                + "\", \"cdn_url\": \"https://cdn.invalid/\", \"ad_id\": \"ad-1\", \"update\": \"" + update
                + "\", \"package\": \"" + pack + "\"}}}";
    }

    Launch launch(String pack) {
        Intent intent = new Intent();
        intent.putExtra("package", pack);
        Launch launch = Robolectric.buildActivity(Launch.class, intent).setup().get();
        settle();
        return launch;
    }

    @Test
    public void startStoresTheConfigSwitchesTheUrlsAndOpensTheMainScreen() {
        // The package extra is passed on to MainActivity as sPackage, and Launch finishes itself
        // once it has started that screen.
        Launch launch = Robolectric.buildActivity(Launch.class, new Intent().putExtra("package", "com.example.other")).setup().get();
        Intent next = waitForStarted(launch);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.other", next.getStringExtra("sPackage"));
        assertEquals("AniMovie", Constants.APP_NAME);
        assertEquals(site, Constants.SITE_URL);
        for (String url : new String[]{Constants.BASE_URL, Constants.COMPLETED_URL, Constants.RANKING_URL, Constants.LIST_URL,
                Constants.SEARCH_URL, Constants.GENRE_URL, Constants.HOME_URL}) {
            assertEquals(site, url);
        }
        // The active package is the app's own id, not com.example.other from the extra.
        assertEquals("anime.anistudio.animovie", Constants.ACTIVE_PACKAGE);
        assertTrue(launch.isFinishing());
    }

    @Test
    public void anUpdateShowsTheDialogInsteadOfTheMainScreen() throws Exception {
        // With an update message and a package both set, Launch shows the dialog and starts
        // nothing.
        useDatabase(config("Version 2 is out", "com.example.pack"));
        Launch launch = launch("com.example.app");

        assertNull(shadowOf(launch).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Constants.UPDATE_TITLE, shadowOf(dialog).getTitle().toString());
        assertEquals("Version 2 is out", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens the market page of the intent's extra, com.example.app, not
        // the config's com.example.pack, and the page URLs stay at OLD_URL on this path.
        assertEquals("market://details?id=com.example.app", waitForStarted(launch).getDataString());
        assertEquals(OLD_URL, Constants.BASE_URL);
    }

    @Test
    public void noPackageKeepsTheUrls() throws Exception {
        // With Constants.NO_VALUE in both fields there is no update and no package, so
        // MainActivity opens and SITE_URL is set, while the page URLs keep OLD_URL.
        useDatabase(config(Constants.NO_VALUE, Constants.NO_VALUE));
        Launch launch = launch("");

        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertEquals(site, Constants.SITE_URL);
        assertEquals(OLD_URL, Constants.BASE_URL);
        assertEquals(OLD_URL, Constants.SEARCH_URL);
    }

    @Test
    public void aConfigMissingAKeyStartsNothing() throws Exception {
        // Once ad_id is dropped from the config, nothing starts and the URLs are left as they
        // were.
        useDatabase(config(Constants.NO_VALUE, "com.example.pack").replace("\"ad_id\": \"ad-1\", ", ""));
        Launch launch = launch("");

        assertNull(shadowOf(launch).getNextStartedActivity());
        assertEquals(OLD_URL, Constants.BASE_URL);
    }
}
