/*
 * Shows a paged list of titles scraped from Constants.BASE_URL with the page number appended.
 * PageLoadTask fetches the current page into doc off the main thread, and parseList turns each li
 * under the series_list class into a MovieItem and appends the ones that pass a title filter to
 * items. The first fetch waits until the fragment is first shown; reaching the end of the list
 * loads further pages up to 8, and pull to refresh clears the list and starts again at page 1.
 * Tapping a row opens DetailActivity with that item.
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

public class NewestFrag extends BaseFragment {
    Document doc;
    private GridLayoutManager layoutManager;
    ArrayList<MovieItem> items = new ArrayList<MovieItem>();
    AdapterListItem adapter;
    /**
     * Page number appended to BASE_URL; it stays between 1 and 8.
     */
    public int page = 1;
    /**
     * True until the fragment is first shown, so only one initial fetch is started.
     */
    boolean pendingLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ranking, container, false);
        ButterKnife.bind(this, rootView);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        adapter = new AdapterListItem(getActivity(), 0, items);
        rvMovie.setAdapter(adapter);
        rvMovie.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, at page 7 the check passes and page 8 is fetched; at page 8 it
                // fails and the load-more state ends, so page 8 is the last one.
                if (page <= 7) {
                    page++;
                    new PageLoadTask().execute();
                } else
                    rvMovie.onLoadMoreComplete();
            }
        });

        rvMovie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra(Constants.EXTRA_URL, items.get(position).url);
                // Passes the whole MovieItem as an extra, next to its url.
                intent.putExtra(Constants.EXTRA_ITEM, items.get(position));
                getActivity().startActivity(intent);
            }
        });

        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied before the fetch, so it stays empty if that fetch fails.
                items.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                new PageLoadTask().execute();
            }
        });

        return rootView;
    }

    class PageLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Cleared first, so a failed fetch leaves nothing to parse.
            doc = null;
            try {
                doc = Jsoup.connect(Constants.BASE_URL + page).get();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Hides the first-load progress layout; the load-more and refresh indicators are ended
            // by parseList or by the else branch below.
            loading.setVisibility(View.GONE);

            if (doc != null)
                parseList();
            else {
                rvMovie.onLoadMoreComplete();
                swiperefresh.setRefreshing(false);
            }
        }
    }

    void parseList() {
        try {
            // An item whose lookups fail partway keeps only the fields set before the failure; it
            // is added only when its url is non-empty.
            for (Element section : doc.getElementsByClass("series_list").select("li")) {
                MovieItem item = new MovieItem();
                try {
                    item.imageUrl = section.select("img").first().attr("src");
                    item.url = section.select("a").first().attr("href");
                    item.title = section.getElementsByTag("h3").first().text();
                    item.type = section.getElementsByClass("type_indic").first().text();
                    item.info = section.getElementsByClass("info_bar").first().text();
                    item.description = section.getElementsByClass("descr").first().text();
                } catch (Exception ex) {

                }
                // Titles matching any of these names are left out of the list
                if (!item.url.isEmpty())
                    if (!item.title.toUpperCase().contains("BORUTO") && !item.title.toUpperCase().contains("POKEMON") && !item.title.toUpperCase().contains("ZELDA") && !item.title.toUpperCase().contains("NARUTO") && !item.title.toUpperCase().contains("ACADEMIA") && !item.title.toUpperCase().contains("GHOUL") && !item.title.toUpperCase().contains("SAILOR") && !item.title.toUpperCase().contains("PUNCH") && !item.title.toUpperCase().contains("BLEACH") && !item.title.toUpperCase().contains("DEATH NOTE") && !item.title.toUpperCase().contains("INUYASHA") && !item.title.toUpperCase().contains("ACCEL WORLD") && !item.title.toUpperCase().contains("BERSERK") && !item.title.toUpperCase().contains("BLAME") && !item.title.toUpperCase().contains("BLOOD LAD") && !item.title.toUpperCase().contains("COPPELION") && !item.title.toUpperCase().contains("HUNTER X HUNTER") && !item.title.toUpperCase().contains("VAMPIRE KNIGHT") && !item.title.toUpperCase().contains("TERRA FORMARS") && !item.title.toUpperCase().contains("ZETMAN") && !item.title.toUpperCase().contains("MORIBITO") && !item.title.toUpperCase().contains("LAGRANGE") && !item.title.toUpperCase().contains("GARGANTIA") && !item.title.toUpperCase().contains("BIZARRE") && !item.title.toUpperCase().contains("JOJO NO") && !item.title.toUpperCase().contains("TIGER & BUNNY") && !item.title.toUpperCase().contains("NURARIH") && !item.title.toUpperCase().contains("RANMA"))
                        items.add(item);
                }
        } catch (Exception e) {
            // An error here stops the rest of the page, but items already added stay and the
            // indicators below are still reset.
            e.printStackTrace();
        }
        // New items appear only after this notify, since the loop above changes the list the
        // adapter uses.
        adapter.notifyDataSetChanged();
        rvMovie.onLoadMoreComplete();
        swiperefresh.setRefreshing(false);
    }

    /**
     * Starts the first fetch the first time the fragment is reported visible; later reports do
     * nothing because pendingLoad is then false.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);

        if (isFragmentVisible) {
            if (pendingLoad) {
                new PageLoadTask().execute();
            }
            pendingLoad = false;
        }
    }

    @BindView(R.id.rvMovie)
    LoadMoreListView rvMovie;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout loading;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

}
