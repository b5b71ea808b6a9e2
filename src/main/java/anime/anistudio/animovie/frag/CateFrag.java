/*
 * Shows a strip of genres and a paged list of titles scraped from the site's genre pages. The
 * default genre loads the first time the fragment becomes visible. Tapping a genre resets the page
 * to 1, marks that genre, empties the list and starts CategoryLoadTask, and scrolling to the end
 * fetches the next page. Each task downloads a page into the shared document field in the
 * background, and parseMovies then appends filtered items to movies, the list that AdapterListItem
 * also reads. Tapping a row opens DetailActivity with that item.
 */
package anime.anistudio.animovie.frag;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.activity.DetailActivity;
import anime.anistudio.animovie.cusview.HorizontalListView;
import anime.anistudio.animovie.cusview.LoadMoreListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.BaseFragment;
import unnamed.Constants;
import org.jsoup.Jsoup;
import unnamed.GenreAdapter;
import unnamed.MovieItem;

public class CateFrag extends BaseFragment {


    @BindView(R.id.rvMovie)
    LoadMoreListView rvMovie;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    @BindView(R.id.lvCategory)
    HorizontalListView lvCategory;

    AdapterListItem listAdapter;
    GenreAdapter categoryAdapter;

    /**
     * Display copy of genres in which one entry, the selected genre, has "%20" added. genres
     * itself is only read.
     */
    ArrayList<String> categories = new ArrayList<>();
    /**
     * Backing list of listAdapter, changed in place; each change is followed by
     * notifyDataSetChanged so the list view stays in step.
     */
    ArrayList<MovieItem> movies = new ArrayList<>();
    List<String> genres;

    /**
     * Makes the first page load only once, on the first call that reports the fragment as visible.
     */
    boolean firstLoad = true;

    /**
     * Passes the page from a task's background fetch to its onPostExecute; it holds the last page
     * fetched.
     */
    Document document;
    /**
     * Starts at the default genre and is rebuilt on each genre tap. Each fetch appends the page
     * number, e.g. BASE_URL + "Action/2" for page 2.
     */
    String url = Constants.BASE_URL + "Action/";
    public int page = 1;

    public CateFrag() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);

        ButterKnife.bind(this, view);

        genres = Arrays.asList(getResources().getStringArray(R.array.genres_arrays));
        categories.addAll(genres);
        // The selected genre is replaced by a copy ending in "%20"
        categories.add(0, categories.get(0) + "%20");
        // Example with genres {"Action", "Adventure"}: after the add the list is {"Action%20",
        // "Action", "Adventure"}, and removing index 1 leaves {"Action%20", "Adventure"}.
        categories.remove(1);

        categoryAdapter = new GenreAdapter(getActivity(), 0, categories);
        lvCategory.setAdapter(categoryAdapter);

        lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                categories.clear();
                categories.addAll(genres);
                // Same swap at the tapped position: the insert pushes the original entry to
                // position + 1, which is then removed, so the length does not change.
                categories.add(position, categories.get(position) + "%20");
                categories.remove(position + 1);
                categoryAdapter.notifyDataSetChanged();
                loading.setVisibility(View.VISIBLE);
                // Old rows are removed and the list is notified before the fetch, so the new
                // genre's results are not appended after the old ones.
                movies.clear();
                listAdapter.notifyDataSetChanged();
                // Built from the genre itself, not its marked copy. Example: "Sci Fi" gives a URL
                // ending in "Sci%20Fi/".
                url = Constants.BASE_URL + genres.get(position).replace(" ", "%20") + "/";
                new CategoryLoadTask().execute();
            }
        });

        listAdapter = new AdapterListItem(getActivity(), 0, movies);
        rvMovie.setAdapter(listAdapter);

        rvMovie.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pages run from 1 to 8. At page 7 the check still passes and page 8 is fetched;
                // at page 8 loading just ends.
                if (page <= 7) {
                    page++;
                    new CategoryLoadTask().execute();
                } else {
                    // Ends the loading state when nothing more is fetched. Otherwise parseMovies
                    // or the failed-fetch branch ends it.
                    rvMovie.onLoadMoreComplete();
                }
            }
        });

        rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra(Constants.EXTRA_URL, movies.get(position).url);
                // Passing the whole item as an extra requires MovieItem to be Parcelable or
                // Serializable.
                intent.putExtra(Constants.EXTRA_ITEM, movies.get(position));
                getActivity().startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Fetches page number page of url on a background thread, then handles the result on the main
     * thread. Callers set page and url before execute.
     */
    class CategoryLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Cleared first, so a failed fetch leaves nothing to parse.
            document = null;
            try {
                // Jsoup's get blocks until the page is downloaded and parsed, which is why it runs
                // in doInBackground.
                document = Jsoup.connect(url + page).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        @SuppressWarnings("all")
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The spinner is hidden whether or not the fetch succeeded.
            loading.setVisibility(View.GONE);
            if (document != null) {
                parseMovies();
            } else {
                // On failure the rows stay and only the load-more state ends. A later scroll loads
                // again with the page number already advanced.
                rvMovie.onLoadMoreComplete();
            }
        }
    }

    /**
     * Reads each li under elements of class series_list into a MovieItem. It keeps items that have
     * a URL and whose title contains none of the listed words, appends them to movies, then
     * notifies the list and ends its loading state.
     */
    void parseMovies() {

        try {
            for (Element item : document.getElementsByClass("series_list").select("li")) {
                MovieItem movie = new MovieItem();
                try {
                    // If a lookup finds nothing, first() returns null and the call throws. The
                    // item keeps the fields set so far and still reaches the filter below.
                    movie.imageUrl = item.select("img").first().attr("src");
                    movie.url = item.select("a").first().attr("href");
                    movie.title = item.getElementsByTag("h3").first().text();
                    movie.type = item.getElementsByClass("type_indic").first().text();
                    movie.info = item.getElementsByClass("info_bar").first().text();
                    movie.description = item.getElementsByClass("descr").first().text();
                } catch (Exception e) {
                }

                // The match ignores case because of toUpperCase, so "Naruto Shippuden" contains
                // "NARUTO" and is dropped. An exception here, for example from a field left null,
                // goes to the outer catch and ends the loop for the rest of the page.
                if (!movie.url.isEmpty()
                        // Blacklist
                        && !movie.title.toUpperCase().contains("BORUTO")
                        && !movie.title.toUpperCase().contains("POKEMON")
                        && !movie.title.toUpperCase().contains("ZELDA")
                        && !movie.title.toUpperCase().contains("NARUTO")
                        && !movie.title.toUpperCase().contains("ACADEMIA")
                        && !movie.title.toUpperCase().contains("GHOUL")
                        && !movie.title.toUpperCase().contains("SAILOR")
                        && !movie.title.toUpperCase().contains("PUNCH")
                        && !movie.title.toUpperCase().contains("BLEACH")
                        && !movie.title.toUpperCase().contains("DEATH NOTE")
                        && !movie.title.toUpperCase().contains("INUYASHA")
                        && !movie.title.toUpperCase().contains("ACCEL WORLD")
                        && !movie.title.toUpperCase().contains("BERSERK")
                        && !movie.title.toUpperCase().contains("BLAME")
                        && !movie.title.toUpperCase().contains("BLOOD LAD")
                        && !movie.title.toUpperCase().contains("COPPELION")
                        && !movie.title.toUpperCase().contains("HUNTER X HUNTER")
                        && !movie.title.toUpperCase().contains("VAMPIRE KNIGHT")
                        && !movie.title.toUpperCase().contains("TERRA FORMARS")
                        && !movie.title.toUpperCase().contains("ZETMAN")
                        && !movie.title.toUpperCase().contains("MORIBITO")
                        && !movie.title.toUpperCase().contains("LAGRANGE")
                        && !movie.title.toUpperCase().contains("GARGANTIA")
                        && !movie.title.toUpperCase().contains("BIZARRE")
                        && !movie.title.toUpperCase().contains("JOJO NO")
                        && !movie.title.toUpperCase().contains("TIGER & BUNNY")
                        && !movie.title.toUpperCase().contains("NURARIH")
                        && !movie.title.toUpperCase().contains("RANMA")
                        ) // End Blacklist
                    movies.add(movie);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        // Runs even after a parse error, so rows added before the error still show and the
        // load-more state always ends.
        listAdapter.notifyDataSetChanged();
        rvMovie.onLoadMoreComplete();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment is shown. firstLoad is cleared on the first visible call,
        // so later visits keep the list already loaded.
        if (isVisibleToUser) {
            if (firstLoad) {
                new CategoryLoadTask().execute();
            }
            firstLoad = false;
        }
    }
}
