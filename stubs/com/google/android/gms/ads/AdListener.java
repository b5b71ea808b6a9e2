// Stand-in for the ads service's ad listener.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
