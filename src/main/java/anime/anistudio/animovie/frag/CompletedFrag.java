/*
 * Shows a paged list of titles scraped from the completed-series pages, with swipe-to-refresh.
 * Page 1 loads the first time the fragment becomes visible; scrolling to the end fetches the next
 * page, and a swipe clears the list and starts again from page 1. Each CompletedLoadTask downloads
 * a page into the shared document field in the background. parseMovies then appends filtered items
 * to movies, the list that AdapterListItem also reads, and ends both the load-more and refresh
 * indicators. Tapping a row opens DetailActivity with that item.
 */
package anime.anistudio.animovie.frag;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.activity.DetailActivity;
import anime.anistudio.animovie.cusview.LoadMoreListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.BaseFragment;
import unnamed.Constants;
import org.jsoup.Jsoup;
import unnamed.MovieItem;

public class CompletedFrag extends BaseFragment {

    @BindView(R.id.rvMovie)
    LoadMoreListView rvMovie;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    AdapterListItem listAdapter;
    private GridLayoutManager layoutManager;

    Document document;
    /**
     * Next page to fetch, appended to COMPLETED_URL; e.g. page 3 fetches COMPLETED_URL + "3".
     */
    public int page = 1;
    /**
     * Backing list of listAdapter, changed in place; each change is followed by
     * notifyDataSetChanged.
     */
    ArrayList<MovieItem> movies = new ArrayList<>();
    /**
     * Makes the first page load only once, on the first visible call.
     */
    boolean firstLoad = true;

    public CompletedFrag() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);

        ButterKnife.bind(this, view);

        layoutManager = new GridLayoutManager(getActivity(), 3);
        // The adapter reads movies directly, so the refresh listener and parseMovies change the
        // list in place instead of replacing it.
        listAdapter = new AdapterListItem(getActivity(), 0, movies);
        rvMovie.setAdapter(listAdapter);

        rvMovie.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same range as elsewhere: page 7 passes and fetches page 8, and at page 8 loading
                // just ends.
                if (page <= 7) {
                    page++;
                    new CompletedLoadTask().execute();

                } else {
                    rvMovie.onLoadMoreComplete();
                }
            }
        });

        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The shared list is cleared and paging is reset before page 1 is fetched again.
                // The list is told at once, so it never shows rows that are gone.
                movies.clear();
                listAdapter.notifyDataSetChanged();
                // Reset after the clear, so the task started next fetches page 1 into an empty
                // list.
                page = 1;
                new CompletedLoadTask().execute();
            }
        });

        rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra(Constants.EXTRA_URL, movies.get(position).url);
                intent.putExtra(Constants.EXTRA_ITEM, movies.get(position));
                getActivity().startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Fetches COMPLETED_URL plus the current page on a background thread, then parses it on the
     * main thread.
     */
    class CompletedLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Cleared first, so a failed fetch leaves nothing to parse.
            document = null;
            try {
                // Jsoup's get blocks until the page is downloaded and parsed, so it runs here off
                // the main thread.
                document = Jsoup.connect(Constants.COMPLETED_URL + page).get();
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
                // On failure the rows stay, and both the load-more and the refresh indicators are
                // ended so neither keeps spinning.
                rvMovie.onLoadMoreComplete();
                swiperefresh.setRefreshing(false);
            }
        }
    }

    /**
     * Reads each li under elements of class series_list into a MovieItem. Items with a URL whose
     * title contains none of the listed words are appended to movies.
     */
    void parseMovies() {
        try {
            for (Element item : document.getElementsByClass("series_list").select("li")) {
                MovieItem movie = new MovieItem();
                try {
                    movie.imageUrl = item.select("img").first().attr("src");
                    // If a lookup finds nothing, first() returns null and the call throws. The
                    // item keeps the fields set so far and still reaches the filter.
                    movie.url = item.select("a").first().attr("href");
                    movie.title = item.getElementsByTag("h3").first().text();
                    movie.type = item.getElementsByClass("type_indic").first().text();
                    movie.info = item.getElementsByClass("info_bar").first().text();
                    movie.description = item.getElementsByClass("descr").first().text();
                } catch (Exception e) {
                }

                // The match ignores case, so "One Punch Man" contains "PUNCH" and is dropped. An
                // exception here goes to the outer catch and skips the rest of the page.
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

        // Runs even after a parse error, so rows added before it still show and both indicators
        // end.
        listAdapter.notifyDataSetChanged();
        rvMovie.onLoadMoreComplete();
        swiperefresh.setRefreshing(false);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads only when shown. firstLoad is cleared on the first visible call, so later
            // visits keep the loaded list.
            if (firstLoad) {
                new CompletedLoadTask().execute();
            }
            firstLoad = false;
        }
    }
}
