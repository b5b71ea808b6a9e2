/*
 * Connects DetailActivity's view fields and bookmark click for ButterKnife. The constructor looks
 * up each required view by id, assigns it to the activity, and wires btnBookMark to favorite
 * through a debouncing listener. unbind clears those fields and the listener.
 */
package anime.anistudio.animovie.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anime.anistudio.animovie.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetailActivity_ViewBinding implements Unbinder {
    private DetailActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View bookmarkButton;

    public DetailActivity_ViewBinding(DetailActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws when a view is missing or of another type, and names the
        // field in the message.
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(view, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
        target.imgDetail = Utils.findRequiredViewAsType(view, R.id.imgComic, "field 'imgDetail'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
        target.imgFavorites = Utils.findRequiredViewAsType(view, R.id.img_bookmark, "field 'imgFavorites'", ImageView.class);

        bookmarkButton = Utils.findRequiredView(view, R.id.btnBookMark, "method 'favorite'");
        // The debouncing listener drops a tap that comes while an earlier one is still being
        // handled, so quick repeated taps do not call favorite twice.
        bookmarkButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.favorite();
            }
        });

    }

    @Override
    public void unbind() {
        DetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
        target.tvTitle = null;
        target.loading = null;
        target.imgDetail = null;
        target.tv2 = null;
        target.imgFavorites = null;
        bookmarkButton.setOnClickListener(null);
        bookmarkButton = null;
    }
}
