/*
 * Checks DetailActivity against the one-piece series page of the local site: header and
 * description, every episode page, the page links it keeps, the banner ad, row layout and clicks,
 * a failed reload, and the bookmark. Each test starts from openOnePiece, which opens the screen
 * the way a list tap does, with the series URL and item as extras, and waits until both episode
 * pages have loaded.
 */
package anime.anistudio.animovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import anime.anistudio.animovie.AppTest;
import anime.anistudio.animovie.R;
import anime.anistudio.animovie.frag.LinkFrag;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import unnamed.Constants;
import unnamed.EpisodeItem;
import unnamed.FavoritesStore;
import unnamed.MovieItem;

public class DetailActivityTest extends AppTest {
    DetailActivity detail;

    public static DetailActivity openOnePiece() {
        MovieItem item = new MovieItem();
        item.title = "One Piece";
        item.url = site + "series/one-piece";
        item.info = "Ongoing - 1000 episodes";
        Intent intent = new Intent().putExtra(Constants.EXTRA_URL, item.url).putExtra(Constants.EXTRA_ITEM, item);
        final DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The first page gives three episodes, and five means the next page has already been
        // fetched, so either count ends this first wait.
        waitFor(() -> detail.episodeFrag.episodes.size() == 3 || detail.episodeFrag.episodes.size() == 5);
        // Load more: the first further page, then nothing, as there is no other.
        detail.episodeFrag.lvEpisode.onLoadMoreComplete();
        // With loading cleared by onLoadMoreComplete, these arguments pass LoadMoreListView's
        // check: total 3 > 0, and 0 first visible + 3 visible >= 3 total, so onLoadMore runs once.
        detail.episodeFrag.lvEpisode.onScroll(detail.episodeFrag.lvEpisode, 0, 3, 3);
        waitFor(() -> detail.episodeFrag.episodes.size() == 5);
        // Lets any fetch still running finish, so each test starts from a quiet looper.
        settle();
        return detail;
    }

    static List<String> names(List<EpisodeItem> episodes) {
        List<String> names = new ArrayList<>();
        for (EpisodeItem episode : episodes) {
            names.add(episode.name);
        }
        return names;
    }

    @Before
    public void start() {
        detail = openOnePiece();
    }

    @Test
    public void detailShowsTheSeriesAndAllItsEpisodePages() {
        assertEquals("ONE PIECE", detail.tvTitle.getText().toString());
        // Div 3 is under 40 characters, so div 2 is the description.
        assertEquals("A crew of pirates sails the Grand Line to find the greatest treasure of all. "
                + "Status: Ongoing  Genre: Action, Adventure  Released: 1999 ", detail.tv2.getText().toString());
        assertEquals(View.GONE, detail.loading.getVisibility());
        assertEquals(Arrays.asList("Episode 1", "Episode 2", "Episode 3", "Episode 4", "Episode 5"), names(detail.episodeFrag.episodes));
        assertEquals(5, detail.episodeFrag.lvEpisode.getAdapter().getCount());
        // Prev, Next, page 1, an empty href and the repeated page 2 are left out.
        assertEquals(Collections.singletonList(site + "series/one-piece-p2"), detail.pageUrls);
        ViewGroup banner = detail.findViewById(R.id.adMobView);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEpisodeRowsShowBelowTheTabsAndTheTitleReadsOnTheToolbar() {
        assertTrue(detail.findViewById(R.id.viewpager).getHeight() > 0);
        View row = detail.episodeFrag.lvEpisode.getChildAt(0);
        assertTrue(row.isShown() && row.getHeight() > 0);
        detail.episodeFrag.lvEpisode.performItemClick(row, 0, 0);
        assertEquals(LinkFrag.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        int bar = ((ColorDrawable) detail.findViewById(R.id.toolbar).getBackground()).getColor();
        // Title text and toolbar must differ in luminance by more than 0.5 on the 0 to 1 scale;
        // for example, white text (1.0) passes on a bar below 0.5.
        assertTrue(Math.abs(Color.luminance(detail.tvTitle.getCurrentTextColor()) - Color.luminance(bar)) > 0.5f);
    }

    @Test
    public void aFailedPageAddsNoEpisodes() {
        // Reloading from a URL the site does not serve must leave the five episodes that are
        // already listed.
        detail.url = site + "series/missing";
        detail.loadDetail();
        settle();
        settle();

        assertEquals(5, detail.episodeFrag.episodes.size());
    }

    @Test
    public void bookmarkStoresTheSeriesOnceAndTintsItsIcon() throws Exception {
        // The second click bookmarks a series that is already stored; the store must still hold a
        // single entry, matched by its url.
        detail.findViewById(R.id.btnBookMark).performClick();
        settle();
        detail.findViewById(R.id.btnBookMark).performClick();
        settle();

        assertNotNull(detail.imgFavorites.getColorFilter());
        JSONArray stored = new JSONArray(new FavoritesStore(detail).load());
        assertEquals(1, stored.length());
        assertTrue(stored.get(0).toString().contains("\"url\":\"" + site + "series/one-piece\""));
    }
}
