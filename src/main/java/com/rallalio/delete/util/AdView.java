package com.rallalio.delete.util;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network, which is not rebuilt here: it shows no ad.
 */
public class AdView {

    public static void loadDialogAd(Activity activity, ViewGroup parent) {
        Log.i("AdView", "ad network stand-in: no dialog ad for " + activity.getClass().getSimpleName());
    }
}
