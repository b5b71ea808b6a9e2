/*
 * Checks the paged list tabs of MainActivity against two pages of the test site that must give the
 * four titles in PAGES_1_AND_2. open() selects a tab and waits until its list holds four rows.
 * Static helpers reach a tab fragment's list, swipe layout and page counter by view id or
 * reflection, so they work for every tab, and CateFragTest reuses loadMore(). The looping tests
 * call pointAtSite() again on each pass because the previous pass pointed the URL constants at a
 * missing path.
 */
package anime.anistudio.animovie.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import anime.anistudio.animovie.AppTest;
import anime.anistudio.animovie.R;
import anime.anistudio.animovie.activity.MainActivity;
import anime.anistudio.animovie.cusview.LoadMoreListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.Constants;
import unnamed.MovieItem;
import unnamed.SectionPagerAdapter;

/**
 * The paged tabs Newest, Ongoing, Ranking, Recent and Completed, each read from the stand-in site's
 * pages 1 and 2 (page 3 is missing).
 */
public class ListTabsTest extends AppTest {
    /**
     * Tab 0 is Search and tab 5 is Category, and each of those has its own test class.
     */
    static final int[] TABS = {1, 2, 3, 4, 6};
    /**
     * The four titles expected across both pages, in list order; a blacklisted title from those
     * pages must not appear among them.
     */
    static final List<String> PAGES_1_AND_2 = Arrays.asList("One Piece", "Cowboy Bebop", "Mushishi", "Spirited Away");
    MainActivity main;

    @Before
    public void start() {
        pointAtSite();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    Fragment open(int tab) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        final Fragment fragment = ((SectionPagerAdapter) main.viewpager.getAdapter()).getItem(tab);
        // The getView() check comes first so that list() does not dereference a null view while
        // the fragment is still being created.
        waitFor(() -> fragment.getView() != null && list(fragment).getCount() == 4);
        return fragment;
    }

    static LoadMoreListView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rvMovie);
    }

    static List<String> titles(Fragment fragment) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list(fragment).getCount(); i++) {
            // Each row's MovieItem is read through the list's adapter, so the titles are what the
            // list itself shows.
            titles.add(((MovieItem) list(fragment).getItemAtPosition(i)).title);
        }
        return titles;
    }

    void listsPagesWithoutBlacklistedTitlesAndOpensATappedSeries(int tab) {
        Fragment fragment = open(tab);
        settle();

        assertEquals(PAGES_1_AND_2, titles(fragment));
        // Row 2 is Mushishi, and tapping it must open that series.
        list(fragment).performItemClick(null, 2, 2);
        assertOpensSeries(main, "mushishi", "Mushishi");
    }

    @Test
    public void newestTab() {
        listsPagesWithoutBlacklistedTitlesAndOpensATappedSeries(1);
    }

    @Test
    public void ongoingTab() {
        listsPagesWithoutBlacklistedTitlesAndOpensATappedSeries(2);
    }

    @Test
    public void rankingTab() {
        listsPagesWithoutBlacklistedTitlesAndOpensATappedSeries(3);
    }

    @Test
    public void recentTab() {
        listsPagesWithoutBlacklistedTitlesAndOpensATappedSeries(4);
    }

    @Test
    public void completedTab() {
        listsPagesWithoutBlacklistedTitlesAndOpensATappedSeries(6);
    }

    static SwipeRefreshLayout swipe(Fragment fragment) {
        return fragment.getView().findViewById(R.id.swiperefresh);
    }

    /**
     * Pulls the list down: the spinner shows and the refresh listener runs.
     */
    static void refresh(Fragment fragment) throws Exception {
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection; the spinner is turned on first, as a real pull would, so a test can
        // see the listener turn it off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe(fragment).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe(fragment))).onRefresh();
    }

    static Field pageField(Fragment fragment) throws Exception {
        try {
            // Tab fragments call their page counter either page or pageNumber, and it must be
            // public, since getField finds only public fields.
            return fragment.getClass().getField("page");
        } catch (NoSuchFieldException e) {
            return fragment.getClass().getField("pageNumber");
        }
    }

    /**
     * Calls the list's load-more listener, as scrolling to its last row does.
     */
    static void loadMore(Fragment fragment) {
        LoadMoreListView list = list(fragment);
        list.onLoadMoreComplete();
        // The scroll arguments are the first visible row, the visible count and the total, and 0,
        // n, n puts the last row in view.
        list.onScroll(list, 0, list.getCount(), list.getCount());
    }

    @Test
    public void refreshStartsAgainAtPageOneAndAFailedFetchAddsNothing() throws Exception {
        for (int tab : TABS) {
            pointAtSite();
            Fragment fragment = open(tab);
            refresh(fragment);
            // The list hears of the cleared rows at once, while page 1 is still being fetched.
            assertEquals(0, list(fragment).getCount());
            waitFor(() -> list(fragment).getCount() == 4);
            settle();
            assertEquals(PAGES_1_AND_2, titles(fragment));

            // Every list URL constant now points at a missing path, so this refresh fails; it must
            // leave the adapter empty and stop the spinner.
            Constants.BASE_URL = Constants.LIST_URL = Constants.RANKING_URL = Constants.HOME_URL = Constants.COMPLETED_URL = site + "missing/";
            refresh(fragment);
            settle();
            settle();
            assertEquals(0, list(fragment).getAdapter().getCount());
            assertFalse(swipe(fragment).isRefreshing());
        }
    }

    @Test
    public void aFailedPageEndsTheLoadSoTheNextScrollAsksForMore() throws Exception {
        for (int tab : TABS) {
            pointAtSite();
            Fragment fragment = open(tab);
            settle();
            Constants.BASE_URL = Constants.LIST_URL = Constants.RANKING_URL = Constants.HOME_URL = Constants.COMPLETED_URL = site + "missing/";
            // From page 2 a load asks for page 3, which fails, yet page still becomes 3.
            pageField(fragment).setInt(fragment, 2);
            loadMore(fragment);
            settle();
            assertEquals(3, pageField(fragment).getInt(fragment));

            // A second scroll to the end must start another load, page 4, which shows the failure
            // did not leave loading stuck, while the rows stay the four from pages 1 and 2.
            list(fragment).onScroll(list(fragment), 0, 4, 4);
            assertEquals(4, pageField(fragment).getInt(fragment));
            settle();
            assertEquals(PAGES_1_AND_2, titles(fragment));
        }
    }

    @Test
    public void loadMoreStopsAtPageEight() throws Exception {
        for (int tab : TABS) {
            Fragment fragment = open(tab);
            // From 7 one load reaches 8, and the next is refused, so page stays 8 and no rows are
            // added.
            pageField(fragment).setInt(fragment, 7);
            loadMore(fragment);
            assertEquals(8, pageField(fragment).getInt(fragment));
            settle();
            loadMore(fragment);
            assertEquals(8, pageField(fragment).getInt(fragment));
            settle();
            assertEquals(4, list(fragment).getCount());
        }
    }
}
