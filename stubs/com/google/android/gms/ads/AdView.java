// Stand-in for the ads service's banner view: ads can't be served here, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import unnamed.AdRequest;
import unnamed.AdSize;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String id) {
    }

    public void loadAd(AdRequest request) {
    }
}
