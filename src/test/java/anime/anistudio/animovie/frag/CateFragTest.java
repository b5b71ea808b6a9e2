/*
 * Tests the Category tab, page 5 of MainActivity's pager. start() opens that tab and waits until
 * the first genre has loaded its two movies. The tests then check the genre list and its
 * highlight, switching to another genre, a genre whose fetch fails, and the page limit. Genre rows
 * are read through genre(), which calls the category adapter's getView with no row to reuse, so
 * isSelected() shows the adapter's current choice.
 */
package anime.anistudio.animovie.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import anime.anistudio.animovie.AppTest;
import anime.anistudio.animovie.R;
import anime.anistudio.animovie.activity.MainActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.SectionPagerAdapter;

public class CateFragTest extends AppTest {
    MainActivity main;
    CateFrag category;

    @Before
    public void start() {
        pointAtSite();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(5).select();
        // The test reads fields from the fragment that getItem(5) returns, so it relies on that
        // being the fragment the pager shows.
        category = (CateFrag) ((SectionPagerAdapter) main.viewpager.getAdapter()).getItem(5);
        waitFor(() -> category.movies.size() == 2);
        settle();
    }

    TextView genre(int position) {
        return (TextView) category.categoryAdapter.getView(position, null, category.lvCategory);
    }

    @Test
    public void categoryListsTheFirstGenreAndATapOpensTheSeries() {
        assertEquals(Arrays.asList("One Piece", "Cowboy Bebop"), Arrays.asList(category.movies.get(0).title, category.movies.get(1).title));
        // There are six genres, and the first one, Action, starts out selected.
        assertEquals(6, category.lvCategory.getCount());
        assertEquals("Action", genre(0).getText().toString());
        assertTrue(genre(0).isSelected());
        assertFalse(genre(1).isSelected());

        // Tapping row 1, Cowboy Bebop, must open the series screen for its slug cowboy-bebop.
        category.rvMovie.performItemClick(null, 1, 1);
        assertOpensSeries(main, "cowboy-bebop", "Cowboy Bebop");
    }

    @Test
    public void aTappedGenreListsItsOwnPages() {
        // Tapping row 1 switches the list to Adventure: url becomes site + "Adventure/", and the
        // reload holds that genre's single title.
        category.lvCategory.performItemClick(null, 1, 1);
        waitFor(() -> category.movies.size() == 1);
        settle();

        assertEquals(site + "Adventure/", category.url);
        assertEquals("Spirited Away", category.movies.get(0).title);
        assertEquals("Adventure", genre(1).getText().toString());
        assertTrue(genre(1).isSelected());
        assertFalse(genre(0).isSelected());
    }

    @Test
    public void aGenreThatFailsToLoadListsNothingAndTheNextScrollAsksAgain() {
        // Row 2 is Comedy, the genre whose fetch fails.
        category.lvCategory.performItemClick(null, 2, 2);
        // The list hears of the cleared rows at once, while the genre is still being fetched.
        assertEquals(0, category.rvMovie.getCount());
        settle();

        assertEquals(site + "Comedy/", category.url);
        assertEquals(0, category.movies.size());
        assertEquals(View.GONE, category.loading.getVisibility());
        // page moves to 2 here, so the genre tap reset it to 1 and the failed fetch still left
        // room for another load.
        category.rvMovie.onScroll(category.rvMovie, 0, 1, 1);
        assertEquals(2, category.page);
    }

    @Test
    public void loadMoreStopsAtPageEight() throws Exception {
        // Starting at 7, the first load reaches page 8 and the second is refused, so page stays at
        // 8 and the list keeps its two movies.
        category.page = 7;
        ListTabsTest.loadMore(category);
        assertEquals(8, category.page);
        settle();
        ListTabsTest.loadMore(category);
        assertEquals(8, category.page);
        settle();
        assertEquals(2, category.movies.size());
    }
}
