/*
 * Connects CompletedFrag's three view fields to views in its inflated layout. The constructor
 * looks up each id in source, and unbind clears the fields and the target, so a second unbind
 * fails.
 */
package anime.anistudio.animovie.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.cusview.LoadMoreListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompletedFrag_ViewBinding implements Unbinder {
  private CompletedFrag target;

  @UiThread
  public CompletedFrag_ViewBinding(CompletedFrag target, View source) {
    this.target = target;

    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", LoadMoreListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    // A missing id, or a view of another type, throws at once with the field's name.
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedFrag target = this.target;
    // The target is cleared before the fields, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.swiperefresh = null;
  }
}
