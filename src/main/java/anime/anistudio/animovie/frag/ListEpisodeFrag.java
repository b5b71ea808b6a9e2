/*
 * Lists a series' episodes inside DetailActivity and opens LinkFrag for the one tapped. A tap
 * shows a loaded interstitial and plays when it closes, or plays at once and preloads the next ad.
 * Reaching the end of the list loads the next page: DetailActivity's url is set from its pageUrls,
 * loadDetail is called, and nextPage counts the pages taken.
 */
package anime.anistudio.animovie.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.activity.DetailActivity;
import anime.anistudio.animovie.cusview.LoadMoreListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.Constants;
import unnamed.EpisodeAdapter;
import unnamed.EpisodeItem;
import com.google.android.gms.ads.InterstitialAd;

public class ListEpisodeFrag extends BaseFragment {
    View rootView;
    InterstitialAd interstitial;
    /**
     * Host activity, cast in onCreateView; the fragment has to be attached to a DetailActivity or
     * the cast throws.
     */
    DetailActivity detailActivity;
    /**
     * Index into detailActivity.pageUrls of the next page to load, starting at 0.
     */
    int nextPage = 0;

    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_episode, container, false);
        ButterKnife.bind(this, rootView);
        detailActivity = (DetailActivity) getActivity();

        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(Constants.INTERSTITIAL_AD_UNIT_ID);

        adapter = new EpisodeAdapter(getActivity(), 0, episodes);
        lvEpisode.setAdapter(adapter);
        lvEpisode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                try {
                    // position is final so this listener can use it; the listener is replaced on
                    // each tap, so closing the ad plays the latest tapped episode.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            requestAd();
                            playEpisode(position);
                            super.onAdClosed();
                        }
                    });

                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        playEpisode(position);
                        requestAd();
                    }
                } catch (Exception ex) {

                }
            }
        });

        // Preloads the first interstitial so the first tap can show it.
        requestAd();

        lvEpisode.onLoadMoreComplete();
        lvEpisode.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    // When nextPage equals pageUrls.size(), get() throws and the catch below ends
                    // the load-more state. nextPage is only advanced after loadDetail() returns.
                    if (nextPage <= detailActivity.pageUrls.size()) {
                        detailActivity.url = detailActivity.pageUrls.get(nextPage);
                        detailActivity.loadDetail();
                        nextPage++;
                    } else
                        lvEpisode.onLoadMoreComplete();
                } catch (Exception ex) {
                    lvEpisode.onLoadMoreComplete();
                }
            }
        });

        return rootView;
    }

    /**
     * Stores only the title; the episodes argument is not copied into the field.
     */
    public void setEpisodes(ArrayList<EpisodeItem> episodes, String listTitle) {
        try {
            this.listTitle = listTitle;
        } catch (Exception ex) {

        }
    }

    /**
     * Does nothing when offline. Passes the episode's url and name and the series title and info
     * to LinkFrag, which reads them in onCreate. Any error, such as a position outside the list,
     * is swallowed.
     */
    void playEpisode(int i) {
        try {
            if (AppUtils.isOnline(getActivity())) {
                Intent intent = new Intent(getActivity(), LinkFrag.class);
                intent.putExtra(Constants.EXTRA_URL, episodes.get(i).url);
                intent.putExtra(Constants.EXTRA_EPISODE_TITLE, episodes.get(i).name);
                intent.putExtra(Constants.EXTRA_SERIES_NAME, detailActivity.item.title);
                intent.putExtra(Constants.EXTRA_VIDEO_TYPE, detailActivity.item.info);
                startActivity(intent);
            }
        } catch (Exception ex) {

        }
    }

    public EpisodeAdapter adapter;
    @BindView(R.id.lvEpisode)
    public LoadMoreListView lvEpisode;
    @BindView(R.id.layoutPage)
    public LinearLayout layoutPage;
    /**
     * Backs the adapter; playEpisode reads entries by the tapped position.
     */
    public ArrayList<EpisodeItem> episodes = new ArrayList<EpisodeItem>();
    public String listTitle = "";
}
