/*
 * Checks FavoritesActivity against what FavoritesStore holds: the list, opening a tapped entry,
 * deleting through the swipe menu, ignoring taps while offline, and keeping the list when the
 * stored text is not JSON. Each test seeds the store with One Piece and Mushishi before the
 * activity is built, and swipeLeft opens a row's menu with raw touch events.
 */
package anime.anistudio.animovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import anime.anistudio.animovie.AppTest;

import com.google.gson.Gson;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.FavoritesStore;
import unnamed.MovieItem;

public class FavoritesActivityTest extends AppTest {
    FavoritesActivity favorites;

    static MovieItem item(String title, String slug) {
        MovieItem item = new MovieItem();
        item.title = title;
        item.url = site + "series/" + slug;
        return item;
    }

    @Before
    public void start() {
        Gson gson = new Gson();
        // Each element of this array is JSON text made by Gson, not a nested object; the activity
        // reads this store when it starts.
        new FavoritesStore(RuntimeEnvironment.getApplication()).save(new JSONArray(Arrays.asList(
                gson.toJson(item("One Piece", "one-piece")), gson.toJson(item("Mushishi", "mushishi")))).toString());
        favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        settle();
    }

    void swipeLeft(int row) {
        ViewGroup view = (ViewGroup) favorites.lv1.getChildAt(row);
        float y = view.getTop() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down 10 px inside the right edge, a move to the middle, then up 10 px from the left
        // edge, 100 ms apart and at the row's vertical centre, make a leftward drag across the
        // whole width.
        favorites.lv1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, favorites.lv1.getWidth() - 10, y, 0));
        favorites.lv1.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, favorites.lv1.getWidth() / 2f, y, 0));
        favorites.lv1.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 10, y, 0));
        settle();
    }

    @Test
    public void favoritesListsTheStoreOpensATapAndASwipeDeletes() throws Exception {
        assertEquals(2, favorites.lv1.getCount());
        // performItemClick accepts a null view; position 1 selects the second entry, Mushishi.
        favorites.lv1.performItemClick(null, 1, 1);
        assertOpensSeries(favorites, "mushishi", "Mushishi");

        swipeLeft(0);
        // After the swipe the row has a second child, the Delete button; before it, the row holds
        // only its content.
        TextView delete = (TextView) ((ViewGroup) favorites.lv1.getChildAt(0)).getChildAt(1);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        settle();

        assertEquals(1, favorites.lv1.getCount());
        assertEquals("Mushishi", favorites.favorites.get(0).title);
        JSONArray stored = new JSONArray(new FavoritesStore(favorites).load());
        assertEquals(1, stored.length());
        // The menu closed.
        assertEquals(1, ((ViewGroup) favorites.lv1.getChildAt(0)).getChildCount());
    }

    @Test
    public void deletingBesideAnEntryWithoutUrlKeepsTheOthers() throws Exception {
        // Here the elements are JSON objects, and the middle one has a null url; deleting row 2
        // must keep the entry that has no URL.
        new FavoritesStore(favorites).save("[" + new Gson().toJson(item("One Piece", "one-piece"))
                + ", {\"title\": \"No link\", \"url\": null}, " + new Gson().toJson(item("Mushishi", "mushishi")) + "]");
        favorites.loadFavorites();
        settle();

        swipeLeft(2);
        ((ViewGroup) favorites.lv1.getChildAt(2)).getChildAt(1).performClick();
        settle();

        JSONArray stored = new JSONArray(new FavoritesStore(favorites).load());
        assertEquals(2, stored.length());
        assertEquals(Arrays.asList("One Piece", "No link"), Arrays.asList(favorites.favorites.get(0).title, favorites.favorites.get(1).title));
    }

    @Test
    public void tapsOfflineAreIgnored() {
        ConnectivityManager manager = (ConnectivityManager) favorites.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what AppUtils.isOnline reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        favorites.lv1.performItemClick(null, 0, 0);

        assertNull(shadowOf(favorites).getNextStartedActivity());
    }

    @Test
    public void aStoreThatIsNotJsonLeavesTheListAsItWas() {
        // Text that does not parse must not clear the two entries loaded in start.
        new FavoritesStore(favorites).save("not json");
        favorites.loadFavorites();

        assertEquals(2, favorites.favorites.size());
        assertEquals("One Piece", favorites.favorites.get(0).title);
    }
}
