// Stand-in for the app's analytics service, which can't be reached here: it records nothing.
package unnamed;

import android.content.Context;

public class Analytics {
    public enum Section { APP }

    private static final Analytics INSTANCE = new Analytics();

    public static void init(Context context) {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void setSection(Section section) {
    }
}
