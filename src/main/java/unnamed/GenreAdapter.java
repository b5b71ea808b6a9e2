package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import anime.anistudio.animovie.R;

import java.util.ArrayList;

/**
 * Shows each genre by name. The entry marked with a trailing "%20" is the selected genre: it is
 * shown without the mark, in white on red.
 */
public class GenreAdapter extends ArrayAdapter<String> {

    public GenreAdapter(Activity activity, int textViewResourceId, ArrayList<String> genres) {
        super(activity, textViewResourceId, genres);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String genre = getItem(position);
        boolean marked = genre.endsWith("%20");
        TextView view = new TextView(getContext());
        view.setPadding(24, 12, 24, 12);
        view.setText(marked ? genre.substring(0, genre.length() - 3) : genre);
        view.setSelected(marked);
        view.setTextColor(marked ? Color.WHITE : Color.DKGRAY);
        view.setBackgroundColor(marked ? ContextCompat.getColor(getContext(), R.color.colorred) : Color.TRANSPARENT);
        return view;
    }
}
