/*
 * Shows the intro layout full screen and, when online, listens on a Firebase path for remote
 * settings. The first child it reads fills static fields of Constants that later screens use. It
 * then either shows an update dialog and stays on this screen, or opens MainActivity, first
 * pointing every page URL at the remote site if a package value is set. When offline, no listener
 * is added and the intro screen stays.
 */
package anime.anistudio.animovie.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import anime.anistudio.animovie.R;
import anime.anistudio.animovie.activity.MainActivity;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import unnamed.AppUtils;
import unnamed.Constants;

public class Launch extends AppCompatActivity {

    private Firebase database;
    /**
     * Package name from the "package" extra; stays empty when the extra is missing or empty.
     */
    public String packageName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        if (getIntent().getExtras() != null) {
            try {
                String sPackage = getIntent().getExtras().getString("package");
                // getString returns null for a missing key, so isEmpty throws and the catch leaves
                // packageName empty.
                if (!sPackage.isEmpty()) packageName = sPackage;
            } catch (Exception e) {
            }
        }
        if (AppUtils.isOnline(this)) {
            database = new Firebase(Constants.FIREBASE_URL).child(Constants.FIREBASE_PATH);
            database.addChildEventListener(childListener);
        }
    }

    private ChildEventListener childListener = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChild) {
            try {
                // A missing child gives a null value and toString throws. The catch then ignores
                // this child, so values copied before it stay set and no screen is opened.
                Constants.APP_NAME = snapshot.child(Constants.KEY_APP_NAME).getValue().toString();
                Constants.APP_VERSION = snapshot.child(Constants.KEY_APP_VERSION).getValue().toString();
                Constants.SITE_URL = snapshot.child(Constants.KEY_SITE_URL).getValue().toString();
                Constants.CDN_URL = snapshot.child(Constants.KEY_CDN_URL).getValue().toString();
                Constants.AD_ID = snapshot.child(Constants.KEY_AD_ID).getValue().toString();

                // Any value other than NO_VALUE under the update key ends here: the dialog gets
                // that value and packageName, and MainActivity is not started.
                if (!snapshot.child(Constants.KEY_UPDATE).getValue().toString().equals(Constants.NO_VALUE)) {
                    AppUtils.showUpdateDialog(Launch.this, Constants.UPDATE_TITLE, packageName, snapshot.child(Constants.KEY_UPDATE).getValue().toString());
                } else {
                    if (!snapshot.child(Constants.KEY_PACKAGE).getValue().toString().equals(Constants.NO_VALUE)) {
                        // Every page URL takes the remote site URL, so the list screens fetch from
                        // it instead of their previous values.
                        Constants.BASE_URL = Constants.SITE_URL;
                        Constants.COMPLETED_URL = Constants.SITE_URL;
                        Constants.RANKING_URL = Constants.SITE_URL;
                        Constants.LIST_URL = Constants.SITE_URL;
                        Constants.SEARCH_URL = Constants.SITE_URL;
                        Constants.GENRE_URL = Constants.SITE_URL;
                        Constants.HOME_URL = Constants.SITE_URL;

                        Constants.ACTIVE_PACKAGE = snapshot.child(Constants.KEY_PACKAGE).getValue().toString();
                    }

                    // The extra is named "sPackage", unlike the "package" extra read in onCreate.
                    Intent i = new Intent(Launch.this, MainActivity.class).putExtra("sPackage", packageName);

                    startActivity(i);
                    // finish removes the intro screen, so going back from MainActivity does not
                    // return to it.
                    finish();
                    // Further children would open the main screen again.
                    database.removeEventListener(this);

                }

            } catch (Exception e) {
            }
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChild) {

        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChild) {

        }

        @Override
        public void onCancelled(FirebaseError firebaseError) {

        }
    };
}
