/*
 * Picks one line at random from R.array.house_ads and shows it as a short toast when showNow is
 * true.
 */
package app.speech.ui.util;

import android.content.Context;

import app.speech.ui.R;

import java.util.Random;

/**
 * No ad network is built in: the ads are the house lines of R.array.house_ads.
 */
public class AdManager {
    private static final Random random = new Random();

    public static void addRandomAd(boolean showNow, Context context) {
        String[] ads = context.getResources().getStringArray(R.array.house_ads);
        // An empty array makes nextInt(0) throw IllegalArgumentException.
        String ad = ads[random.nextInt(ads.length)];
        if (showNow) {
            ToastUtil.showToast(context, ad);
        }
    }
}
