/*
 * Connects an AdapterListItem's view fields to the views inside one row. The constructor looks up
 * each id in the given source view and stores it in the target's field, and unbind clears them
 * again.
 */
package anime.anistudio.animovie.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anime.anistudio.animovie.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdapterListItem_ViewBinding implements Unbinder {
  private AdapterListItem target;

  @UiThread
  public AdapterListItem_ViewBinding(AdapterListItem target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id, or if
    // the view is not of the given type.
    target.imgComic = Utils.findRequiredViewAsType(source, R.id.imgComic, "field 'imgComic'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterListItem target = this.target;
    // The target is cleared first, so a second unbind fails here rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgComic = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
