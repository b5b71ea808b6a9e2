/*
 * Shows one title's detail page. onCreate adds a banner ad and reads the page URL and MovieItem
 * from the intent. It creates a ListEpisodeFrag as the only pager tab and starts LoadDetailTask.
 * The task fetches the page with Jsoup into the shared document field. On the main thread it then
 * runs parseDetails, parseEpisodes and parsePagination in turn, each reading that field and
 * writing into views, the episode fragment or pageUrls. The bookmark button runs favorite, which
 * appends the current item to the JSON array kept by FavoritesStore unless its url is already
 * stored.
 */
package anime.anistudio.animovie.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.frag.ListEpisodeFrag;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import android.support.v4.content.ContextCompat;
import org.jsoup.Jsoup;
import unnamed.Constants;
import unnamed.DetailItem;
import org.jsoup.select.Elements;
import unnamed.EpisodeItem;
import unnamed.FavoritesStore;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import unnamed.MovieItem;
import unnamed.SectionPagerAdapter;

public class DetailActivity extends AppCompatActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    @BindView(R.id.imgComic)
    ImageView imgDetail;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img_bookmark)
    ImageView imgFavorites;

    /**
     * Written by LoadDetailTask on a background thread and read by the parse methods on the main
     * thread in onPostExecute. It is null when url was empty or the fetch failed.
     */
    Document document;
    /**
     * Starts empty, so doInBackground skips the fetch when no URL extra was read.
     */
    public String url = "";
    public MovieItem item;
    /**
     * The parse methods reach into its episodes, adapter and lvEpisode fields.
     */
    public ListEpisodeFrag episodeFrag;
    /**
     * Hrefs of further episode pages, kept free of duplicates and empty strings by
     * parsePagination. It is not cleared between loads.
     */
    public ArrayList<String> pageUrls = new ArrayList<>();

    void setupViewPager(ViewPager viewPager) {
        SectionPagerAdapter adapter = new SectionPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(episodeFrag, "List Episodes  ");
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Called after setSupportActionBar, so getSupportActionBar returns the bar built from this
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);

        View container = findViewById(R.id.adMobView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Constants.AD_UNIT_ID);
        ((RelativeLayout) container).addView(adView);

        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // Any exception while reading the extras is ignored, and whatever was assigned before it
        // stays.
        if (getIntent() != null) {
            try {
                url = getIntent().getStringExtra(Constants.EXTRA_URL);
                item = (MovieItem) getIntent().getSerializableExtra(Constants.EXTRA_ITEM);
            } catch (Exception e) {

            }
        }

        // Has to exist before setupViewPager, which adds it as the only tab.
        episodeFrag = new ListEpisodeFrag();

        setupViewPager(viewpager);
        tabLayout.setupWithViewPager(viewpager);
        setupToolbar();
        new LoadDetailTask().execute();
    }

    /**
     * Starts a new fetch of the same url. Each run parses into the same episodeFrag.episodes list
     * without clearing it first.
     */
    public void loadDetail() {
        new LoadDetailTask().execute();
    }

    public class LoadDetailTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Cleared first, so a failed fetch does not list the last page's episodes again.
            document = null;
            try {
                if (!url.isEmpty()) {
                    // A blocking HTTP GET plus HTML parse. It runs here because Android does not
                    // allow network access on the main thread.
                    document = Jsoup.connect(url).get();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The progress layout is hidden whether or not the fetch succeeded.
            loading.setVisibility(View.GONE);
            if (document != null) {
                // Each parse method catches its own exceptions, so a failure in one does not skip
                // the ones after it.
                try {
                    parseDetails();
                    parseEpisodes();
                    parsePagination();
                } catch (Exception e) {

                }

            }

        }
    }

    /**
     * Picks details by position among the div tags under #series_details. Divs 5, 6 and 7 give the
     * three detail lines, each with a trailing space. Div 3 gives the description, unless its text
     * is shorter than 40 characters, in which case div 2 is used. For example, a 25-character div
     * 3 is replaced by div 2's text, while a 40-character one is kept.
     */
    void parseDetails() {
        DetailItem item = new DetailItem();
        try {
            // A page without #series_info gives null here; the next line then throws, which the
            // outer catch ends.
            Element element = document.getElementById("series_info");
            item.title = element.getElementsByTag("h1").first().text();
            tvTitle.setText(item.title.toUpperCase());
            item.image = document.getElementById("series_info").select("img").first().attr("src");
            // Kept in its own try so that missing divs 5 to 7 do not stop the description from
            // being read. Detail fields already set before the failure keep their values.
            try {
                item.firstDetail = element.getElementById("series_details").getElementsByTag("div").get(5).text() + " ";
                item.secondDetail = element.getElementById("series_details").getElementsByTag("div").get(6).text() + " ";
                item.thirdDetail = element.getElementById("series_details").getElementsByTag("div").get(7).text() + " ";
            } catch (Exception e) {

            }
            item.description = element.getElementById("series_details").getElementsByTag("div").get(3).text();
            if (item.description.length() < 40) {
                item.description = element.getElementById("series_details").getElementsByTag("div").get(2).text();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a parse failure and shows whatever fields were filled before it.
        try {
            Glide.with(this).load(item.image).into(imgDetail);
            tv2.setText(item.description + " " + item.firstDetail + " " + item.secondDetail + " " + item.thirdDetail);
        } catch (Exception e) {

        }
    }

    /**
     * Appends one EpisodeItem per li under #videos, using the text and href of its first link. The
     * literal "&nbsp;" text becomes a space. It then refreshes the fragment's adapter and passes
     * it the list and the page url.
     */
    void parseEpisodes() {
        try {
            Elements elements = document.getElementById("videos").select("li");
            // An li without a link throws and ends the loop. Rows added so far stay in the list,
            // but the adapter refresh below is skipped.
            for (int i = 0; i < elements.size(); i++) {
                EpisodeItem item = new EpisodeItem();
                // Turns the literal "&nbsp;" text into a space.
                item.name = elements.get(i).select("a").first().text().replace("&nbsp;", " ");
                item.url = elements.get(i).select("a").first().attr("href");
                episodeFrag.episodes.add(item);
            }
            episodeFrag.adapter.notifyDataSetChanged();
            episodeFrag.setEpisodes(episodeFrag.episodes, url);
        } catch (Exception e) {

        }
    }

    /**
     * Reads the li entries of the first .pagination element. It skips those whose text is Prev,
     * Next or 1, and stores the href of the button tags inside the rest.
     */
    void parsePagination() {
        try {
            Elements elements = document.getElementsByClass("pagination").first().getElementsByTag("li");
            for (Element element : elements) {
                if (!element.text().equals("Prev") && !element.text().equals("Next") && !element.text().equals("1")) {
                    try {
                        // Jsoup's Elements.attr returns an empty string when no button has an
                        // href, and the check below drops that case.
                        String url = element.getElementsByTag("button").attr("href");
                        if (!pageUrls.contains(url) && ! url.isEmpty()) {
                            pageUrls.add(url);
                        }
                    } catch (Exception e) {

                    }

                }
            }
            // Reached only when a .pagination element exists. Without one, first() gives null and
            // the exception skips this call.
            episodeFrag.lvEpisode.onLoadMoreComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar's up button closes this screen.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Tints the bookmark icon red even when item is null or saving fails. Stored entries are
     * compared by url with TextUtils.equals, so two null urls also count as a match.
     */
    @OnClick(R.id.btnBookMark)
    void favorite() {
        try {
            imgFavorites.setColorFilter(ContextCompat.getColor(this, R.color.colorred));
            if (item != null) {
                Gson mapper = new Gson();
                boolean isAdded = false;

                JSONArray array = new JSONArray();
                // A null or empty store leaves the new empty array in place.
                String json = new FavoritesStore(this).load();

                if (json != null && !json.isEmpty()) {
                    array = new JSONArray(json);
                }

                for (int i = 0; i < array.length(); i++) {
                    MovieItem item = mapper.fromJson(array.get(i).toString(), MovieItem.class);
                    if (TextUtils.equals(item.url, this.item.url)) {
                        isAdded = true;
                    }
                }

                if (isAdded == false) {
                    // Serialised with the same Gson mapper that reads entries back in the loop
                    // above. The whole array is then written back.
                    JsonElement payload = mapper.toJsonTree(item);
                    array.put(payload);
                    new FavoritesStore(this).save(array.toString());

                }
            }
        } catch (Exception e) {

        }
    }

}
