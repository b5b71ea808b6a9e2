/*
 * Lists episodes as one-line text rows. It reuses a recycled row when the list offers one, and
 * otherwise inflates the framework's one-line item layout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each episode's name.
 */
public class EpisodeAdapter extends ArrayAdapter<EpisodeItem> {

    public EpisodeAdapter(Activity activity, int textViewResourceId, ArrayList<EpisodeItem> episodes) {
        // The resource id goes only to ArrayAdapter; getView below never uses it.
        super(activity, textViewResourceId, episodes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the root of simple_list_item_1 is a TextView, and every recycled
        // row was made by this same method.
        TextView view = (TextView) (convertView != null ? convertView
                : View.inflate(getContext(), android.R.layout.simple_list_item_1, null));
        view.setText(getItem(position).name);
        return view;
    }
}
