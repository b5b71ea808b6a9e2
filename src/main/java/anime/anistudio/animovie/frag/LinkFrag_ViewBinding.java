/*
 * Binds LinkFrag's annotated view fields from a root view and clears them again, in the form
 * ButterKnife uses for generated bindings. The constructor looks up each id with
 * findRequiredViewAsType, which fails when a view is missing or has another type, so the layout
 * must contain all of them. unbind sets the same fields to null.
 */
package anime.anistudio.animovie.frag;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anime.anistudio.animovie.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LinkFrag_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind; null afterwards marks the binding as cleared.
     */
    private LinkFrag target;

    public LinkFrag_ViewBinding(LinkFrag target, View source) {
        this.target = target;

        // The quoted name identifies the field in the error raised when the id is missing or of
        // the wrong type.
        target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
        target.btn1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'btn1'", Button.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'btn2'", Button.class);
        target.btn3 = Utils.findRequiredViewAsType(source, R.id.bt3, "field 'btn3'", Button.class);
        target.btn4 = Utils.findRequiredViewAsType(source, R.id.bt4, "field 'btn4'", Button.class);
        target.btn5 = Utils.findRequiredViewAsType(source, R.id.bt5, "field 'btn5'", Button.class);
        target.btn6 = Utils.findRequiredViewAsType(source, R.id.bt6, "field 'btn6'", Button.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        LinkFrag target = this.target;
        // A second unbind throws, so a binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.btn6 = null;
        target.tv1 = null;
        target.tvName = null;
    }
}
