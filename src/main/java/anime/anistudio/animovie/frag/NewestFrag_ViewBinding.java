/*
 * Binds NewestFrag's list, progress layout and swipe refresh fields from its root view and clears
 * them again, in the form ButterKnife uses for generated bindings.
 */
package anime.anistudio.animovie.frag;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.cusview.LoadMoreListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewestFrag_ViewBinding implements Unbinder {
  private NewestFrag target;

  public NewestFrag_ViewBinding(NewestFrag target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has another type.
    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", LoadMoreListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewestFrag target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.swiperefresh = null;
  }
}
