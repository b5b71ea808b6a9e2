// Stand-in for the tracking service's settings: it holds nothing.
package unnamed;

import android.content.Context;

public class TrackerConfig {

    public static TrackerConfig create(Context context) {
        return new TrackerConfig();
    }
}
