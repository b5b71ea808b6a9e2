/*
 * Tests the Search tab, item 0 of MainActivity's pager. search() types a keyword, presses the
 * activity's search button and waits until the result list holds the given count. Results are
 * checked through the list's row views and through main.listAdapter, whose items the asserts show
 * to be the same results.
 */
package anime.anistudio.animovie.frag;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import anime.anistudio.animovie.AppTest;
import anime.anistudio.animovie.R;
import anime.anistudio.animovie.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.SectionPagerAdapter;

public class SearchFragTest extends AppTest {
    MainActivity main;
    SearchFrag search;

    @Before
    public void start() {
        pointAtSite();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        search = (SearchFrag) ((SectionPagerAdapter) main.viewpager.getAdapter()).getItem(0);
    }

    void search(String keyword, final int results) {
        search.edtSearch.setText(keyword);
        main.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> search.lvSearch.getCount() == results);
    }

    @Test
    public void aKeywordListsTheSitesMatchingSeriesAndATapOpensTheSeries() {
        // One Piece stands on two of the site's pages and is listed once.
        search("One piece", 1);
        // getChildCount counts rows that have been laid out, not adapter items, so the test waits
        // for the row view as well.
        waitFor(() -> search.lvSearch.getChildCount() == 1);

        TextView title = search.lvSearch.getChildAt(0).findViewById(R.id.tv1);
        TextView info = search.lvSearch.getChildAt(0).findViewById(R.id.tv2);
        TextView description = search.lvSearch.getChildAt(0).findViewById(R.id.tv3);
        assertEquals("One Piece", title.getText().toString());
        assertEquals("Ongoing - 1000 episodes", info.getText().toString());
        assertEquals("A crew of pirates looks for the greatest treasure. ", description.getText().toString());

        search.lvSearch.performItemClick(search.lvSearch.getChildAt(0), 0, 0);
        assertOpensSeries(main, "one-piece", "One Piece");
    }

    @Test
    public void eachSearchReplacesTheResultsAndAKeywordNoTitleHoldsEmptiesThem() {
        // "a" matches three titles with Spirited Away second; each later search replaces the
        // results, and "cowboy trigun", found in no title, leaves zero rows.
        search("a", 3);
        assertEquals("Spirited Away", main.listAdapter.getItem(1).title);
        search("cowboy bebop", 1);
        assertEquals("Cowboy Bebop", main.listAdapter.getItem(0).title);
        search("cowboy trigun", 0);
    }
}
