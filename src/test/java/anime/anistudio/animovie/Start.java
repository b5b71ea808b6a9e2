/*
 * Drives the app from Launch to the Newest tab by running the main looper by hand, because the
 * site fetches finish in the background and post their results there.
 */
package anime.anistudio.animovie;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import anime.anistudio.animovie.activity.MainActivity;
import anime.anistudio.animovie.frag.Launch;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

import unnamed.MovieItem;
import unnamed.SectionPagerAdapter;

/**
 * The app's start, with Robolectric as its host: it serves the stand-in site, builds Launch, follows
 * it into MainActivity and prints the tabs and the titles that the Newest tab lists. It asserts
 * nothing and is not part of the test run (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        HttpServer server = SiteServer.start();
        // The printed port is the value of the site.port property as it stands after
        // SiteServer.start.
        System.out.println("Stand-in site on http://localhost:" + System.getProperty("site.port") + "/");
        try {
            Launch launch = Robolectric.buildActivity(Launch.class).setup().get();
            Intent next = null;
            // Up to 500 looper rounds, with no sleep, wait for Launch to start its next activity;
            // if none starts, next stays null and the print below throws NullPointerException.
            for (int i = 0; i < 500 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(launch).getNextStartedActivity();
            }
            System.out.println("Launch started " + next.getComponent().getShortClassName());
            // Building MainActivity from Launch's own intent hands it whatever extras Launch put
            // there.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            TabLayout tabs = main.findViewById(R.id.tabLayout);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
            }
            System.out.println("Tabs: " + titles);
            tabs.getTabAt(1).select();
            ListView list = null;
            // The page's view is null until its fragment is created, and the list stays empty
            // until the fetch posts back, so each round idles the looper and sleeps 10 ms, for at
            // most 500 rounds.
            for (int i = 0; i < 500 && (list == null || list.getCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                // getItem returns the fragment that was added to SectionPagerAdapter, so getView
                // reads the page that is shown, not a new one.
                View page = ((SectionPagerAdapter) main.viewpager.getAdapter()).getItem(1).getView();
                list = page == null ? null : (ListView) page.findViewById(R.id.rvMovie);
            }
            System.out.println(tabs.getTabAt(1).getText() + " lists:");
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("  " + ((MovieItem) list.getItemAtPosition(i)).title);
            }
        } finally {
            // Runs even when a step above throws, so the server's port is released.
            server.stop(0);
        }
    }
}
