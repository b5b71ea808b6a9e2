/*
 * Connects OngoingFrag's three view fields to the views with matching ids in the inflated layout,
 * and clears them again. The constructor fills rvMovie, loading and swiperefresh, throwing if a
 * view is missing or has another type. unbind nulls the fields and forgets the target, so a second
 * unbind throws IllegalStateException.
 */
package anime.anistudio.animovie.frag;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.cusview.LoadMoreListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OngoingFrag_ViewBinding implements Unbinder {
  private OngoingFrag target;

  public OngoingFrag_ViewBinding(OngoingFrag target, View source) {
    this.target = target;

    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", LoadMoreListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OngoingFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.swiperefresh = null;
  }
}
