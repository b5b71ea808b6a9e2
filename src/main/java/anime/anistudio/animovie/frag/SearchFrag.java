/*
 * Ties the search screen to MainActivity, which owns both the result list and the search task.
 * onCreateView gives the list MainActivity's shared listAdapter, so whatever that adapter holds
 * shows here, and a tapped row opens DetailActivity. A click on the search button calls search(),
 * which needs onCreateView to have already set mainActivity.
 */
package anime.anistudio.animovie.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.activity.DetailActivity;
import anime.anistudio.animovie.activity.MainActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.BaseFragment;
import unnamed.Constants;

/**
 * The search tab. It shows MainActivity's own result list and runs MainActivity's search task for
 * the typed keyword.
 */
public class SearchFrag extends BaseFragment {
    /**
     * Package-private so SearchFrag_ViewBinding can assign it directly; unbind sets it back to
     * null.
     */
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.lvSearch)
    ListView lvSearch;

    MainActivity mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        // The cast throws ClassCastException if any other activity hosts this fragment; search()
        // uses this reference too.
        mainActivity = (MainActivity) getActivity();
        lvSearch.setAdapter(mainActivity.listAdapter);
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                // The row is looked up by position when it is tapped, so the extras match the
                // adapter's contents at that moment.
                intent.putExtra(Constants.EXTRA_URL, mainActivity.listAdapter.getItem(position).url);
                intent.putExtra(Constants.EXTRA_ITEM, mainActivity.listAdapter.getItem(position));
                startActivity(intent);
            }
        });
        // The category and completed tabs follow the search tab once.
        mainActivity.loadCategories();
        return view;
    }

    /**
     * An AsyncTask runs only once, so every search starts a new task.
     */
    @OnClick(R.id.btnSearch)
    void search() {
        // Written before the task is created; the task is an inner instance of MainActivity, made
        // with mainActivity.new, so it can reach this keyword through its outer activity.
        mainActivity.searchKeyword = edtSearch.getText().toString();
        mainActivity.searchTask = mainActivity.new LoadSearchTask();
        mainActivity.searchTask.execute();
    }
}
