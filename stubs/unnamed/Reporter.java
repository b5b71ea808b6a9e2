// Stand-in for the app's usage reporter, which can't be reached here: it reports nothing.
package unnamed;

import android.content.Context;

public class Reporter {

    public Reporter(Context context) {
    }

    public void setId(String id) {
    }
}
