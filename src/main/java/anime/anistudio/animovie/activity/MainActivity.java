/*
 * Hosts the main tabbed screen and the shared search state. onCreate sets up a Reporter and binds
 * the views. It fills the CusPager with five fragments and attaches FavoritesStore. It also opens
 * a store page when the launch intent names a package, then starts listening for update notices in
 * Firebase. LoadSearchTask fetches the results page for searchKeyword off the main thread into
 * document. parseList turns that page into MovieItems in items, which listAdapter shows.
 * loadCategories adds two more tabs on its first call, and onDestroy removes the Firebase
 * listener.
 */
package anime.anistudio.animovie.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.cusview.CusPager;
import anime.anistudio.animovie.frag.AdapterListItem;
import anime.anistudio.animovie.frag.CateFrag;
import anime.anistudio.animovie.frag.CompletedFrag;
import anime.anistudio.animovie.frag.NewestFrag;
import anime.anistudio.animovie.frag.OngoingFrag;
import anime.anistudio.animovie.frag.RankFrag;
import anime.anistudio.animovie.frag.RecenFrag;
import anime.anistudio.animovie.frag.SearchFrag;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import org.jsoup.Jsoup;
import unnamed.Constants;
import org.jsoup.select.Elements;
import unnamed.FavoritesStore;
import unnamed.MovieItem;
import unnamed.Reporter;
import unnamed.SectionPagerAdapter;
import android.support.v4.view.ViewCompat;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.pager)
    public CusPager viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Created in onCreate before setupPager and loadCategories add fragments to it.
     */
    SectionPagerAdapter pagerAdapter;
    public AdapterListItem listAdapter;
    /**
     * Read on a background thread by LoadSearchTask and URL-encoded there.
     */
    public String searchKeyword = "";
    /**
     * An AsyncTask can be executed only once, so running another search needs a new instance.
     */
    public LoadSearchTask searchTask;
    Document document;
    ArrayList<MovieItem> items = new ArrayList<>();
    private View headerView;
    private View toolbar;
    /**
     * Set to false by loadCategories so the extra tabs are added once.
     */
    boolean firstRun = true;
    Reporter tracker;
    Firebase updates;
    ChildEventListener updateListener;


    /**
     * yesStr goes on the negative button, which carries listener. noStr goes on the positive
     * button, which only dismisses the dialog. Returns the dialog already shown.
     */
    public static Dialog showDialog(Context context, String message, String yesStr, String noStr, final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setNegativeButton(yesStr, listener);
        builder.setPositiveButton(noStr, null);
        return builder.show();
    }

    private void setupPager(CusPager viewPager) {
        pagerAdapter.addFragment(new SearchFrag(), getString(R.string.frag_search));
        pagerAdapter.addFragment(new NewestFrag(), getString(R.string.frag_newest));
        pagerAdapter.addFragment(new OngoingFrag(), getString(R.string.frag_ongoing));
        pagerAdapter.addFragment(new RankFrag(), getString(R.string.frag_ranking));
        pagerAdapter.addFragment(new RecenFrag(), getString(R.string.frag_recent));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(false);
        // Keeps up to three tabs on each side of the current one alive instead of rebuilding them.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Firebase delivers every existing child under the update node through onChildAdded when the
     * listener is attached, and new children afterwards. For each child whose package value
     * differs from Constants.NO_VALUE, the child's message is shown with Install and No buttons.
     * Install opens the market page for that package.
     */
    private void observeUpdates() {
        Firebase ref = new Firebase(Constants.FIREBASE_URL);
        updates = ref.child(Constants.UPDATE_NODE);
        updates.addChildEventListener(updateListener = new ChildEventListener() {
            @Override
            public void onChildAdded(final DataSnapshot snapshot, String s) {
                String check = snapshot.child("package").getValue().toString();
                if (!check.equals(Constants.NO_VALUE)) {
                    String message = snapshot.child("message").getValue().toString();
                    showDialog(MainActivity.this, message, "Install", "No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Read again at click time from the same snapshot that was captured
                            // when the dialog opened.
                            String mPackage = snapshot.child("package").getValue().toString();
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mPackage));
                            startActivity(intent);
                        }
                    });
                }

            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String s) {

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tracker = new Reporter(this);
        tracker.setId(Constants.REPORTER_ID);

        ButterKnife.bind(this);
        pagerAdapter = new SectionPagerAdapter(getSupportFragmentManager());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Wraps items, which stays empty until a search is parsed.
        listAdapter = new AdapterListItem(this, 0, items);
        headerView = findViewById(R.id.header);
        ViewCompat.setElevation(headerView, getResources().getDimension(R.dimen.toolbar_elevation));
        this.toolbar = findViewById(R.id.toolbar);


        setupPager(viewpager);
        tabLayout.setupWithViewPager(viewpager);
        searchTask = new LoadSearchTask();
        new FavoritesStore(this).attach(this);

        // A non-empty sPackage extra opens its market page on launch. A missing key makes
        // getString return null, and the resulting exception is ignored.
        if (getIntent().getExtras() != null) {
            try {
                String sPackage = getIntent().getExtras().getString("sPackage");
                if (!sPackage.isEmpty()) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + sPackage));
                    startActivity(intent);
                }
            } catch (Exception e) {

            }
        }

        observeUpdates();
    }

    /**
     * Rebuilds items from each li under .series_list: image src, first link href, h3 title, and
     * the type_indic, info_bar and descr texts. A missing part stops filling that item, but it is
     * still added with the fields set so far. The adapter is refreshed even when the outer lookup
     * fails.
     */
    void parseList() {

        // Cleared first, so new results replace the earlier search instead of adding to it.
        items.clear();
        try {
            Elements elements = document.getElementsByClass("series_list").select("li");
            for (Element element : elements) {
                MovieItem item = new MovieItem();
                try {
                    item.imageUrl = element.select("img").first().attr("src");
                    item.url = element.select("a").first().attr("href");
                    item.title = element.getElementsByTag("h3").first().text();
                    item.type = element.getElementsByClass("type_indic").first().text();
                    item.info = element.getElementsByClass("info_bar").first().text();
                    item.description = element.getElementsByClass("descr").first().text();
                } catch (Exception e) {

                }
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        listAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Stops the update prompts, so none reaches a closed screen.
     */
    @Override
    protected void onDestroy() {
        updates.removeEventListener(updateListener);
        super.onDestroy();
    }

    /**
     * Appends CateFrag and CompletedFrag after the five tabs from setupPager. Later calls do
     * nothing.
     */
    public void loadCategories() {

        if (firstRun) {
            pagerAdapter.addFragment(new CateFrag(), getString(R.string.category_frag));
            pagerAdapter.addFragment(new CompletedFrag(), getString(R.string.frag_completed));
            pagerAdapter.notifyDataSetChanged();
            firstRun = false;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Opens the store's web page for Constants.PACKAGE_NAME.
            case R.id.action_rate: {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + Constants.PACKAGE_NAME));
                startActivity(intent);
                result = true;
            }
            break;
            // Opens the favorites list.
            case R.id.action_book_mark: {
                Intent intent = new Intent(this, FavoritesActivity.class);
                startActivity(intent);
                result = true;
            }
            break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    public class LoadSearchTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Cleared first, so a failed fetch leaves nothing to parse.
            document = null;
            try {
                // Form-encoded, so a space becomes "+": "one piece" becomes "one+piece".
                document = Jsoup.connect(Constants.SEARCH_URL + URLEncoder.encode(searchKeyword, "UTF-8")).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A failed fetch leaves document null, so the previous results stay on screen.
            if (document != null) {
                parseList();
            }

        }
    }
}
