/*
 * Drives MainActivity through Robolectric and checks its tab titles, the disabled swipe, the two
 * menu actions and the prompts it shows at start-up from the database given by useDatabase(). Most
 * tests build the screen with start(), which sets it up and calls settle() before handing it back.
 * Started intents are read back from the activity's shadow, and dialogs from ShadowAlertDialog.
 * The last test destroys the activity right after create(), so an update answered after that point
 * must show no dialog.
 */
package anime.anistudio.animovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;

import anime.anistudio.animovie.AppTest;
import anime.anistudio.animovie.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends AppTest {

    @Before
    public void site() {
        pointAtSite();
    }

    MainActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume, so its tabs and pager exist
        // before a test looks them up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    @Test
    public void mainScreenShowsItsTabsAndMenu() {
        MainActivity main = start(new Intent());

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Search", "Newest", "Ongoing", "Ranking", "Recent", "Category", "Completed"), titles);

        // Swiping is off; the tabs still change the page.
        long now = SystemClock.uptimeMillis();
        // A false answer to this press at (300, 100) shows that the pager consumed nothing from
        // it, which is how the test shows that drags are ignored.
        assertFalse(main.viewpager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0)));
        tabs.getTabAt(3).select();
        assertEquals(3, main.viewpager.getCurrentItem());

        // clickMenuItem runs the activity's menu handling for that id, and getNextStartedActivity
        // takes the oldest intent still queued on the shadow.
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals("https://play.google.com/store/apps/details?id=anime.anistudio.animovie",
                shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(main).clickMenuItem(R.id.action_book_mark);
        assertEquals(FavoritesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPackageExtraOpensItsStorePage() {
        MainActivity main = start(new Intent().putExtra("sPackage", "com.example.other"));

        assertEquals("market://details?id=com.example.other", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUpdateNodeWithAPackagePromptsToInstallIt() throws Exception {
        // Of these two update entries, the one whose package is "0" gives no prompt, so exactly
        // one dialog is shown, carrying the other entry's message.
        useDatabase("{\"updates\": {\"none\": {\"package\": \"0\", \"message\": \"Nothing\"},"
                + " \"new\": {\"package\": \"com.example.next\", \"message\": \"Try our new app\"}}}");
        MainActivity main = start(new Intent());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try our new app", shadowOf(dialog).getMessage().toString());
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        // Nothing starts until a button of the dialog is pressed.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Install", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The Install button sits in the negative slot, and pressing it opens the market page of
        // the update's package, com.example.next.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("market://details?id=com.example.next", waitForStarted(main).getDataString());
    }

    @Test
    public void anUpdateArrivingAfterTheScreenClosesShowsNoPrompt() throws Exception {
        useDatabase("{\"updates\": {\"new\": {\"package\": \"com.example.next\", \"message\": \"Try our new app\"}}}");
        // create() alone skips start and resume, and destroying the activity at once means any
        // answer from the database arrives after it is gone.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        controller.destroy();
        settle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
