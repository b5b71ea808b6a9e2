/*
 * Binds ListEpisodeFrag's episode list and page layout fields, in the form ButterKnife uses for
 * generated bindings. The constructor requires both views to exist with those types; unbind sets
 * them to null and throws if called a second time.
 */
package anime.anistudio.animovie.frag;

import android.view.View;
import android.widget.LinearLayout;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.cusview.LoadMoreListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListEpisodeFrag_ViewBinding implements Unbinder {
    private ListEpisodeFrag target;

    public ListEpisodeFrag_ViewBinding(ListEpisodeFrag target, View source) {
        this.target = target;

        target.lvEpisode = Utils.findRequiredViewAsType(source, R.id.lvEpisode, "field 'lvEpisode'", LoadMoreListView.class);
        target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layoutPage, "field 'layoutPage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ListEpisodeFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvEpisode = null;
        target.layoutPage = null;
    }
}
