/*
 * Connects MainActivity's pager and tab layout for ButterKnife by id, throwing if either view is
 * missing or of another type. unbind clears both fields and target, and a second call throws
 * IllegalStateException.
 */
package anime.anistudio.animovie.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.cusview.CusPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View view) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewpager'", CusPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tabLayout = null;
    }
}
