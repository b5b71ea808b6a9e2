/*
 * Connects FavoritesActivity's swipe list from R.id.lvAllComic for ButterKnife, throwing if the
 * view is missing or of another type. unbind clears the field and target, and a second call
 * throws.
 */
package anime.anistudio.animovie.activity;

import android.view.View;

import anime.anistudio.animovie.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public class FavoritesActivity_ViewBinding implements Unbinder {
    private FavoritesActivity target;

    public FavoritesActivity_ViewBinding(FavoritesActivity target, View view) {
        this.target = target;

        target.lv1 = Utils.findRequiredViewAsType(view, R.id.lvAllComic, "field 'lv1'", SwipeMenuListView.class);
    }

    @Override
    public void unbind() {
        FavoritesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv1 = null;
    }
}
