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
    public void aKeywordListsTheSitesResultsAndATapOpensTheSeries() {
        search("one piece", 2);
        waitFor(() -> search.lvSearch.getChildCount() == 2);

        TextView title = search.lvSearch.getChildAt(1).findViewById(R.id.tv1);
        TextView info = search.lvSearch.getChildAt(1).findViewById(R.id.tv2);
        TextView description = search.lvSearch.getChildAt(1).findViewById(R.id.tv3);
        assertEquals("One Piece Film: Red", title.getText().toString());
        assertEquals("Movie - 115 min", info.getText().toString());
        assertEquals("A singer gives a concert. ", description.getText().toString());

        search.lvSearch.performItemClick(search.lvSearch.getChildAt(1), 1, 1);
        assertOpensSeries(main, "one-piece-film-red", "One Piece Film: Red");
    }

    @Test
    public void eachSearchReplacesTheResultsAndAPageWithoutResultsEmptiesThem() {
        search("one piece", 2);
        search("1", 3);
        assertEquals("Naruto Shippuden", main.listAdapter.getItem(1).title);
        search("nothing here", 0);
    }
}
