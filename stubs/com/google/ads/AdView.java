// Stand-in for the banner view of the old AdMob SDK, which no registry serves: an empty view
// that holds the banner's place. It serves no ad and makes no network call.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

    /**
     * Size and ad unit id are ignored, unlike the SDK view, which uses them.
     */
    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
