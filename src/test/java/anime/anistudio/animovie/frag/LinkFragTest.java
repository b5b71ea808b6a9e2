package anime.anistudio.animovie.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import anime.anistudio.animovie.AppTest;
import anime.anistudio.animovie.R;
import anime.anistudio.animovie.activity.DetailActivity;
import anime.anistudio.animovie.activity.DetailActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.Constants;

public class LinkFragTest extends AppTest {
    LinkFrag links;

    @Before
    public void openFirstEpisode() {
        DetailActivity detail = DetailActivityTest.openOnePiece();
        detail.episodeFrag.lvEpisode.performItemClick(null, 0, 0);
        Intent intent = waitForStarted(detail);
        assertEquals(LinkFrag.class.getName(), intent.getComponent().getClassName());
        assertEquals(site + "episode/one-piece-1", intent.getStringExtra(Constants.EXTRA_URL));
        assertEquals("One Piece", intent.getStringExtra(Constants.EXTRA_SERIES_NAME));
        assertEquals("Ongoing - 1000 episodes", intent.getStringExtra(Constants.EXTRA_VIDEO_TYPE));
        links = Robolectric.buildActivity(LinkFrag.class, intent).setup().get();
    }

    @After
    public void internalPlayer() {
        Constants.EXTERNAL_PLAYER_ENABLED = "0";
    }

    static void assertPlays(String video, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(video, intent.getDataString());
        assertEquals("video/*", intent.getType());
    }

    @Test
    public void linkOnePlaysAtOnceAndTheButtonsPlayTheirSlots() {
        // Slot one plays as soon as its link is known, without a tap, and once all four slots have
        // filled no second intent has been queued.
        assertPlays(site + "video/one-piece-1-a.mp4", waitForStarted(links));
        assertEquals("Episode 1", links.tvName.getText().toString());
        waitFor(() -> !links.linkUrl4.isEmpty());
        settle();
        assertNull(shadowOf(links).getNextStartedActivity());

        links.btn2.performClick();
        assertPlays(site + "video/one-piece-1-b.mp4", shadowOf(links).getNextStartedActivity());
        // Pressing back finishes the activity.
        links.onBackPressed();
        assertTrue(links.isFinishing());
    }

    @Test
    public void eachSlotHoldsItsOwnPagesFirstLinkAndAnEmptySlotHidesItsButton() {
        waitFor(() -> !links.linkUrl4.isEmpty() && links.loading.getVisibility() == View.GONE);
        settle();

        assertEquals(site + "video/one-piece-1-a.mp4", links.linkUrl1);
        assertEquals(site + "video/one-piece-1-b.mp4", links.linkUrl2);
        // The episode page gives slot three no link, so it holds an empty string and its button is
        // hidden.
        assertEquals("", links.linkUrl3);
        assertEquals(site + "video/one-piece-1-d.mp4", links.linkUrl4);
        // Clicking bt3 by id while it is hidden shows the Empty link toast instead of starting a
        // player.
        links.findViewById(R.id.bt3).performClick();
        assertEquals(View.GONE, links.btn3.getVisibility());
        assertEquals("Empty link", ShadowToast.getTextOfLatestToast());

        // With the external player on, a button opens EXTERNAL_PLAYER_URL instead of the slot's
        // video; the queue is cleared first so that only this intent remains in it.
        Constants.EXTERNAL_PLAYER_ENABLED = "1";
        shadowOf(links).clearNextStartedActivities();
        links.btn4.performClick();
        assertPlays(Constants.EXTERNAL_PLAYER_URL, shadowOf(links).getNextStartedActivity());
    }

    @Test
    public void anEpisodePageWithoutLinksOrThatFailsEndsTheLoading() {
        // series/one-piece is a page with no episode links and episode/missing is a page that
        // fails, and in both cases the loading view must hide and slot one must stay empty.
        for (String page : new String[]{"series/one-piece", "episode/missing"}) {
            Intent intent = new Intent().putExtra(Constants.EXTRA_URL, site + page).putExtra(Constants.EXTRA_VIDEO_TYPE, "TV");
            LinkFrag empty = Robolectric.buildActivity(LinkFrag.class, intent).setup().get();
            waitFor(() -> empty.loading.getVisibility() == View.GONE);
            assertEquals("", empty.linkUrl1);
        }
    }
}
