/*
 * Shows one episode's links and plays them in a video viewer, with banner and interstitial ads
 * around the playback. onCreate reads the page address and titles from the launching Intent, sets
 * up both ads and starts LinkListTask. LinkListTask downloads that page into the shared doc field
 * and starts one PlayLinkTask per link item, passing the item's position and first anchor's href.
 * Each PlayLinkTask downloads its own page and stores group 1 of the first LINK_PATTERN match in
 * the linkUrl field for its position; position 0 also starts playing at once. The bnt1 to bnt6
 * handlers later play the stored links through openVideo.
 */
package anime.anistudio.animovie.frag;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import anime.anistudio.animovie.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import unnamed.Constants;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import com.google.android.gms.ads.InterstitialAd;

public class LinkFrag extends AppCompatActivity {
    /**
     * Address of the page whose link list LinkListTask fetches; onCreate replaces it with the
     * Intent's EXTRA_URL.
     */
    public String pageUrl = "";
    String seriesName = "";
    String episodeTitle = "";
    /**
     * Set from EXTRA_VIDEO_TYPE in onCreate, which then calls contains on it, so the Intent is
     * expected to carry that extra.
     */
    String videoType = " ";
    /**
     * List page written by LinkListTask; PlayLinkTask declares its own doc, so this field only
     * ever holds the list page.
     */
    Document doc;
    InterstitialAd interstitial;
    /**
     * Resolved links for list positions 0 to 5, filled by PlayLinkTask. An empty string means the
     * link is not resolved yet or was not found, which the bnt handlers report as an empty link.
     * Items past position 5 are fetched but never stored.
     */
    String linkUrl1 = "";
    String linkUrl2 = "";
    String linkUrl3 = "";
    String linkUrl4 = "";
    String linkUrl5 = "";
    String linkUrl6 = "";
    /**
     * Word put into the toast shown when link 1 starts, giving for example "Watching Link 1".
     */
    String linkLabel = "Link";

    /**
     * Starts loading the next interstitial; it is called after every show or direct play so a
     * later click has an ad ready.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    void openVideo(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Constants.EXTERNAL_PLAYER_ENABLED.equals("1") ? Uri.parse(Constants.EXTERNAL_PLAYER_URL) : Uri.parse(url), "video/*");

        // Setting the listener replaces the previous one, so closing the ad plays the link from
        // the latest click.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestAd();
                startActivity(intent);
                super.onAdClosed();
            }
        });

        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            startActivity(intent);
            requestAd();
        }
    }

    /**
     * Plays linkUrl1 when set; otherwise hides the clicked view and shows a toast. The button is
     * hidden only when tapped while its link is still empty, which includes taps before its
     * PlayLinkTask has finished. Any exception is swallowed.
     */
    public void bnt1(View view) {
        try {
            if (!linkUrl1.isEmpty()) {
                openVideo(linkUrl1);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as bnt1, for linkUrl2.
     */
    public void bnt2(View view) {
        try {
            if (!linkUrl2.isEmpty()) {
                openVideo(linkUrl2);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as bnt1, for linkUrl3.
     */
    public void bnt3(View view) {
        try {
            if (!linkUrl3.isEmpty()) {
                openVideo(linkUrl3);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as bnt1, for linkUrl4.
     */
    public void bnt4(View view) {
        try {
            if (!linkUrl4.isEmpty()) {
                openVideo(linkUrl4);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as bnt1, for linkUrl5.
     */
    public void bnt5(View view) {
        try {
            if (!linkUrl5.isEmpty()) {
                openVideo(linkUrl5);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as bnt1, for linkUrl6.
     */
    public void bnt6(View view) {
        try {
            if (!linkUrl6.isEmpty()) {
                openVideo(linkUrl6);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                Toast.makeText(this, "Empty link", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shows a loaded interstitial with a close listener that does nothing extra, replacing any
     * play-on-close listener left by openVideo; when no ad is loaded it requests one.
     */
    @Override
    public void onBackPressed() {
        if (interstitial.isLoaded()) {
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
            interstitial.show();
        } else
            requestAd();
        // Runs in both branches, so the activity leaves even while the ad is being shown.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_get_link);
        // Fills the @BindView fields through LinkFrag_ViewBinding; tvName, tv1 and loading are
        // used later in onCreate and in the tasks, so binding has to come first.
        ButterKnife.bind(this);

        // The banner is created in code and added to the adMobView container, which must be a
        // RelativeLayout for the cast to succeed.
        View adContainer = findViewById(R.id.adMobView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Constants.AD_UNIT_ID);
        ((RelativeLayout) adContainer).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(Constants.INTERSTITIAL_AD_UNIT_ID);

        Intent intent = getIntent();
        if (intent != null) {
            // These extras match the ones ListEpisodeFrag.playEpisode puts, where the video type
            // is the series info.
            pageUrl = getIntent().getStringExtra(Constants.EXTRA_URL);
            seriesName = intent.getStringExtra(Constants.EXTRA_SERIES_NAME);
            episodeTitle = intent.getStringExtra(Constants.EXTRA_EPISODE_TITLE);
            tvName.setText(episodeTitle);
            videoType = intent.getStringExtra(Constants.EXTRA_VIDEO_TYPE);

            if (videoType.contains("Movie")) {
                tv1.setText("List Link");
                linkLabel = "Link";
            } else {
                tv1.setText("List Link");
                linkLabel = "Link";
            }
        }

        // Starts the list fetch; the progress layout stays visible until a PlayLinkTask or this
        // task's fallback hides it.
        new LinkListTask().execute();

        // Preloads the first interstitial so openVideo can show it on the first click.
        requestAd();
    }

    /**
     * Resolves one list item: index is its position in the list and url is its href.
     */
    class PlayLinkTask extends AsyncTask<Void, Void, Void> {
        String url;
        int index;
        // Each task keeps its own page, so a slot never takes another task's page.
        Document doc;

        public PlayLinkTask(int index, String url) {
            this.url = url;
            this.index = index;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // On a failed fetch doc stays null and onPostExecute only hides the progress
                // layout.
                doc = Jsoup.connect(url).get();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                if (doc != null) {
                    // Only the first match in the page is used and group 1 holds the link; the
                    // groupCount check skips a pattern that defines no group.
                    Pattern r = Pattern.compile(Constants.LINK_PATTERN);
                    Matcher m = r.matcher(doc.toString());
                    if (m.find()) {
                        if (1 <= m.groupCount()) {

                            // The first link starts playing right away
                            if (index == 0) {
                                // Only the first match in the page is taken, so the player
                                // starts once.
                                linkUrl1 = m.group(1);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(Constants.EXTERNAL_PLAYER_ENABLED.equals("1") ? Uri.parse(Constants.EXTERNAL_PLAYER_URL) : Uri.parse(linkUrl1), "video/*");
                                startActivity(intent);

                                Toast.makeText(LinkFrag.this, "Watching " + linkLabel + " 1", Toast.LENGTH_LONG).show();
                            }

                            if (index == 1) {
                                linkUrl2 = m.group(1);
                            }

                            if (index == 2) {
                                linkUrl3 = m.group(1);
                            }

                            if (index == 3) {
                                linkUrl4 = m.group(1);
                            }

                            if (index == 4) {
                                linkUrl5 = m.group(1);
                            }

                            if (index == 5) {
                                linkUrl6 = m.group(1);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every task hides the layout when it finishes, so the first task to finish hides it
            // while others may still be running.
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches pageUrl off the main thread, then starts one PlayLinkTask for each link item.
     */
    class LinkListTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            loading.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Writes the activity's doc field, which onPostExecute reads after the fetch; a
                // failed fetch leaves whatever value doc held before.
                doc = Jsoup.connect(pageUrl).get();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Without a page, its link list or a usable link no PlayLinkTask runs to hide the
            // progress layout, so it is hidden here.
            boolean started = false;
            if (doc != null && doc.getElementById(Constants.CONTAINER_SELECTOR) != null) {
                Elements linkItems = doc.getElementById(Constants.CONTAINER_SELECTOR).getElementsByClass(Constants.ITEM_SELECTOR);
                // Resolve each listed link by its position
                for (int i = 0; i < linkItems.size(); i++) {
                    try {
                        Element section = linkItems.get(i);
                        // An item with no anchor makes first() return null and attr throw; the
                        // catch skips that item and started keeps its earlier value.
                        new PlayLinkTask(i, section.select(Constants.ANCHOR_SELECTOR).first().attr(Constants.HREF_ATTR)).execute();
                        started = true;
                    } catch (Exception e) {
                    }
                }
            }
            if (!started) {
                loading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bound by LinkFrag_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.bt1)
    Button btn1;
    @BindView(R.id.bt2)
    Button btn2;
    @BindView(R.id.bt3)
    Button btn3;
    @BindView(R.id.bt4)
    Button btn4;
    @BindView(R.id.bt5)
    Button btn5;
    @BindView(R.id.bt6)
    Button btn6;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Progress layout shown from LinkListTask's start until the first link task finishes or the
     * list yields nothing.
     */
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;

}
