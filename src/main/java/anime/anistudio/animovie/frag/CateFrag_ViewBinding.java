/*
 * Connects CateFrag's three view fields to views in its inflated layout. The constructor looks up
 * each id in source, and unbind clears the fields and the target, so a second unbind fails.
 */
package anime.anistudio.animovie.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.cusview.HorizontalListView;
import anime.anistudio.animovie.cusview.LoadMoreListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CateFrag_ViewBinding implements Unbinder {
  private CateFrag target;

  @UiThread
  public CateFrag_ViewBinding(CateFrag target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws at once with the field's name, so these
    // fields are not left null after binding.
    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", LoadMoreListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.lvCategory = Utils.findRequiredViewAsType(source, R.id.lvCategory, "field 'lvCategory'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CateFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.lvCategory = null;
  }
}
