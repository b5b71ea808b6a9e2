/*
 * Connects SearchFrag to its layout. The constructor finds the two views and the search button
 * under the given root and assigns them to the fragment, and a click on the button calls search().
 * unbind undoes this and may run only once.
 */
package anime.anistudio.animovie.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import anime.anistudio.animovie.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * View binding for SearchFrag. It assigns the bound fields and wires the search click; unbind
 * clears them all.
 */
public class SearchFrag_ViewBinding implements Unbinder {
    private SearchFrag target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View searchButton;

    public SearchFrag_ViewBinding(final SearchFrag target, View source) {
        this.target = target;

        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lvSearch, "field 'lvSearch'", ListView.class);

        searchButton = Utils.findRequiredView(source, R.id.btnSearch, "method 'search'");
        searchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFrag target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.lvSearch = null;
        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
