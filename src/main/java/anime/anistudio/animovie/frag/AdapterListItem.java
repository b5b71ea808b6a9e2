/*
 * Turns each MovieItem of a shared list into a row view: getView reuses or inflates the row
 * layout, points the adapter's own view fields at that row through ButterKnife, then fills them
 * with the item's image, title, info and description.
 */
package anime.anistudio.animovie.frag;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import anime.anistudio.animovie.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import unnamed.MovieItem;

public class AdapterListItem extends ArrayAdapter<MovieItem> {
    public Activity activity;

    ArrayList<MovieItem> items;

    public AdapterListItem(Activity activity, int textViewResourceId, ArrayList<MovieItem> objects) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        this.items = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = activity.getLayoutInflater().inflate(R.layout.item_list_movie, null);
        }
        // The fields are rebound on every call, so imgComic and tv1 to tv3 refer to the row being
        // built only until the next getView.
        ButterKnife.bind(this, v);
        final MovieItem item = items.get(position);
        // Any exception here, such as from a null description, is swallowed, and fields set before
        // it keep their new values.
        try {
            Glide
                    .with(activity)
                    .load(item.imageUrl)
                    .placeholder(R.drawable.imgdemo)
                    .centerCrop()
                    .into(imgComic);

            tv1.setText(item.title);
            tv2.setText(item.info);
            // Example: "Good show [More]" is shown as "Good show ", with the trailing space kept.
            tv3.setText(item.description.replace("[More]", ""));
        } catch (Exception e) {
        }
        return v;
    }

    @BindView(R.id.imgComic)
    ImageView imgComic;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

}
