/*
 * Fetches pages of a series listing from Constants.LIST_URL with Jsoup and shows the parsed
 * entries in a load-more list. Each fetch runs in PageLoadTask: doInBackground stores the page in
 * the shared document field, and onPostExecute, on the main thread, hands it to loadSeries, which
 * appends filtered entries to items and notifies the adapter. The first page loads when the
 * fragment first becomes visible. Reaching the end of the list loads the next page, up to page 8,
 * and pull-to-refresh empties items and restarts from page 1. Tapping an entry opens
 * DetailActivity with that entry.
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
import unnamed.MovieItem;
import org.jsoup.Jsoup;

/**
 * Paged list of series from Constants.LIST_URL, shown in a LoadMoreListView with
 * pull-to-refresh. Entries from every loaded page pile up in items, which the adapter reads
 * directly.
 */
public class OngoingFrag extends BaseFragment {
    @BindView(R.id.rvMovie)
    LoadMoreListView rvMovie;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    
    AdapterListItem adapter;
    /**
     * The adapter is built over this same list, so every add or clear here must be followed by
     * notifyDataSetChanged before the list redraws.
     */
    ArrayList<MovieItem> items = new ArrayList<>();
    
    /**
     * Written by doInBackground on a worker thread and read by onPostExecute and loadSeries on the
     * main thread; it holds only the most recent fetch.
     */
    Document document;
    
    /**
     * Page that the current or next fetch requests; starts at 1 and never goes above 8.
     */
    public int pageNumber = 1;
    
    private GridLayoutManager layoutManager;
    /**
     * True until the fragment is first shown, so the initial page is fetched once and not again on
     * later visibility changes.
     */
    boolean needsRefresh = true;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ranking, container, false);
        ButterKnife.bind(this, v);
        
        layoutManager = new GridLayoutManager(getActivity(), 3);
        
        adapter = new AdapterListItem(getActivity(), 0, items);
        rvMovie.setAdapter(adapter);
        
        rvMovie.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNumber is raised before fetching, so page 8 is the highest ever requested:
                // at 7 it becomes 8 and loads; at 8 onLoadMoreComplete is called without a fetch.
                if (pageNumber <= 7) {
                    ++pageNumber;
                    new PageLoadTask().execute();
                } else {
                    rvMovie.onLoadMoreComplete();
                }
            }
        });
        
        rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                // The click position indexes items directly, so this relies on the adapter showing
                // entries in list order. The whole item goes as an extra, which putExtra accepts
                // only if MovieItem is Serializable or Parcelable.
                intent.putExtra(Constants.EXTRA_URL, items.get(position).url);
                intent.putExtra(Constants.EXTRA_ITEM, items.get(position));
                getActivity().startActivity(intent);
            }
        });
        
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying first empties the list on screen before page 1 arrives.
                // Resetting pageNumber to 1 lets load-more count up from the start again.
                items.clear();
                adapter.notifyDataSetChanged();
                pageNumber = 1;
                new PageLoadTask().execute();
            }
        });
        return v;
    }
    
    class PageLoadTask extends AsyncTask<Void, Document, Void> {
        
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        
        @Override
        protected Void doInBackground(Void... params) {
            // Resetting to null first matters: without it a failed fetch would leave the previous
            // page's document, and onPostExecute would append that page's entries a second time.
            document = null;
            try {
                // The page number is appended as text, so page 3 gives LIST_URL followed by
                // "3". On IOException document stays null, so nothing is parsed.
                document = Jsoup.connect(Constants.LIST_URL + pageNumber).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
        
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The full-screen progress layout is hidden after every fetch, whether it succeeded or
            // not.
            loading.setVisibility(View.GONE);
            if (document != null) {
                loadSeries();
            } else {
                // A failed fetch still ends the load-more state and stops the refresh spinner, so
                // both can be triggered again.
                rvMovie.onLoadMoreComplete();
                swiperefresh.setRefreshing(false);
            }
        }
    }
    
    /**
     * Called only from onPostExecute. Appends this page's entries to items, then calls
     * onLoadMoreComplete and stops the refresh indicator.
     */
    void loadSeries() {
        // Any exception in the loop, including one thrown by the filter, ends parsing for the rest
        // of this page; the notify and completion calls after the catch still run.
        try {
            // Load anime from the series list
            for (Element anime : document.getElementsByClass("series_list").select("li")) {
                MovieItem movieItem = new MovieItem();
                // Jsoup's first() returns null when nothing matches, so a missing img, link, h3 or
                // class element throws here. The empty catch swallows it, keeping the fields set
                // before the failure and leaving the later ones unset.
                try {
                    movieItem.imageUrl = anime.select("img").first().attr("src");
                    movieItem.url = anime.select("a").first().attr("href");
                    movieItem.title = anime.getElementsByTag("h3").first().text();
                    movieItem.type = anime.getElementsByClass("type_indic").first().text();
                    movieItem.info = anime.getElementsByClass("info_bar").first().text();
                    movieItem.description = anime.getElementsByClass("descr").first().text();
                } catch (Exception ex) {
                }
                // An entry is kept only when it has a non-empty link and its upper-cased title
                // contains none of the listed substrings. For example "Naruto Shippuden" becomes
                // "NARUTO SHIPPUDEN", which contains "NARUTO", so it is skipped; a match anywhere
                // counts, so "My Hero Academia" is dropped by "ACADEMIA".
                if (!movieItem.url.isEmpty()
                        && !movieItem.title.toUpperCase().contains("BORUTO")
                        && !movieItem.title.toUpperCase().contains("POKEMON")
                        && !movieItem.title.toUpperCase().contains("ZELDA")
                        && !movieItem.title.toUpperCase().contains("NARUTO")
                        && !movieItem.title.toUpperCase().contains("ACADEMIA")
                        && !movieItem.title.toUpperCase().contains("GHOUL")
                        && !movieItem.title.toUpperCase().contains("SAILOR")
                        && !movieItem.title.toUpperCase().contains("PUNCH")
                        && !movieItem.title.toUpperCase().contains("BLEACH")
                        && !movieItem.title.toUpperCase().contains("DEATH NOTE")
                        && !movieItem.title.toUpperCase().contains("INUYASHA")
                        && !movieItem.title.toUpperCase().contains("ACCEL WORLD")
                        && !movieItem.title.toUpperCase().contains("BERSERK")
                        && !movieItem.title.toUpperCase().contains("BLAME")
                        && !movieItem.title.toUpperCase().contains("BLOOD LAD")
                        && !movieItem.title.toUpperCase().contains("COPPELION")
                        && !movieItem.title.toUpperCase().contains("HUNTER X HUNTER")
                        && !movieItem.title.toUpperCase().contains("VAMPIRE KNIGHT")
                        && !movieItem.title.toUpperCase().contains("TERRA FORMARS")
                        && !movieItem.title.toUpperCase().contains("ZETMAN")
                        && !movieItem.title.toUpperCase().contains("MORIBITO")
                        && !movieItem.title.toUpperCase().contains("LAGRANGE")
                        && !movieItem.title.toUpperCase().contains("GARGANTIA")
                        && !movieItem.title.toUpperCase().contains("BIZARRE")
                        && !movieItem.title.toUpperCase().contains("JOJO NO")
                        && !movieItem.title.toUpperCase().contains("TIGER & BUNNY")
                        && !movieItem.title.toUpperCase().contains("NURARIH")
                        && !movieItem.title.toUpperCase().contains("RANMA")) {
                    items.add(movieItem);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // These run after every parse, even a partial one, so the new entries appear and both the
        // load-more footer and the refresh indicator stop.
        adapter.notifyDataSetChanged();
        rvMovie.onLoadMoreComplete();
        swiperefresh.setRefreshing(false);
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches whatever pageNumber holds, which is 1 on first show. needsRefresh is cleared on
        // the first visible call, so returning to this fragment later keeps the loaded list.
        if (isVisibleToUser) {
            if (needsRefresh) {
                new PageLoadTask().execute();
            }
            needsRefresh = false;
        }
    }
}
