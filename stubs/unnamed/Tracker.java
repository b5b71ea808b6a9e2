// Stand-in for the app's tracking service, which can't be reached here: it records nothing.
package unnamed;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void init(TrackerConfig config) {
    }
}
