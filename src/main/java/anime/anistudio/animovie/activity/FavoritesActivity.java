/*
 * Lists the stored favorites and lets the user open or delete them. loadFavorites reads the JSON
 * array from FavoritesStore, refills the favorites list in place and refreshes the adapter that
 * onCreate attached to the swipe list. Tapping a row opens DetailActivity with that item's url and
 * object when the device is online. Swiping a row shows a Delete button. It removes stored entries
 * whose url matches the row, saves the array and reloads the list.
 */
package anime.anistudio.animovie.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.frag.AdapterListItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;

import org.json.JSONArray;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FavoritesStore;
import com.google.gson.Gson;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import unnamed.MovieItem;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuItem;

public class FavoritesActivity extends AppCompatActivity {
    @BindView(R.id.lvAllComic)
    SwipeMenuListView lv1;

    AdapterListItem adapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled rather than replaced.
     */
    ArrayList<MovieItem> favorites = new ArrayList<>();

    /**
     * Converts dp to pixels with the screen density, and the cast truncates. For example, 90 dp on
     * a 2.0-density screen gives 180 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * A null or empty store gives an empty list. A parse error keeps the entries read so far but
     * skips the adapter refresh.
     */
    void loadFavorites() {
        try {
            Gson mapper = new Gson();
            JSONArray array = new JSONArray();
            String json = new FavoritesStore(this).load();
            if (json != null && !json.isEmpty()) {
                array = new JSONArray(json);
            }
            favorites.clear();
            for (int i = 0; i < array.length(); i++) {
                MovieItem item = mapper.fromJson(array.get(i).toString(), MovieItem.class);
                favorites.add(item);
            }
            adapter.notifyDataSetChanged();

        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        ButterKnife.bind(this);

        // Created before loadFavorites, which calls notifyDataSetChanged on it.
        adapter = new AdapterListItem(this, 0, favorites);
        lv1.setAdapter(adapter);

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // When offline, a tap does nothing.
                if (AppUtils.isOnline(FavoritesActivity.this)) {
                    Intent intent = new Intent(FavoritesActivity.this, DetailActivity.class);
                    intent.putExtra(Constants.EXTRA_URL, favorites.get(i).url);
                    intent.putExtra(Constants.EXTRA_ITEM, favorites.get(i));
                    startActivity(intent);
                }
            }
        });

        setupToolbar();

        loadFavorites();
        // Builds a single Delete item per row, which is why the click handler below checks only
        // index 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dpToPx(90));
                // set item title
                deleteItem.setTitle("Delete");
                // set item title fontsize
                deleteItem.setTitleSize(18);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        lv1.setMenuCreator(creator);

        lv1.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        try {
                            Gson mapper = new Gson();

                            JSONArray array = new JSONArray();
                            String json = new FavoritesStore(FavoritesActivity.this).load();
                            if (json != null && !json.isEmpty()) {
                                array = new JSONArray(json);
                            }

                            // Compares each stored entry's url with the swiped row's url. The
                            // array is saved after each removal.
                            for (int i = 0; i < array.length(); i++) {

                                MovieItem item = mapper.fromJson(array.get(i).toString(), MovieItem.class);
                                if (TextUtils.equals(item.url, favorites.get(position).url)) {
                                    array.remove(i);
                                    new FavoritesStore(FavoritesActivity.this).save(array.toString());
                                }
                            }

                        } catch (Exception e) {
                            // A failure leaves the store as it was.
                        }
                        // Reloads from the store even when deletion failed, so the list matches
                        // what is saved.
                        loadFavorites();

                        break;
                }
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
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

}
