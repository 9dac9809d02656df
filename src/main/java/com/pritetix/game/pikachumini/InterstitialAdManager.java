/*
 * Keeps one shared pool of interstitial ads and a Context to create them with. setContext must be
 * called before preloadAds or showAd, because newAd builds each ad from that context. preloadAds
 * fills the pool with four loading ads. showAd walks the pool and replaces each ad it checks, so
 * the pool size stays the same.
 */
package com.pritetix.game.pikachumini;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.ListIterator;

public final class InterstitialAdManager {
    private static InterstitialAdManager instance;
    private Context context;
    private ArrayList<InterstitialAd> ads = new ArrayList<>();

    /**
     * Lazily creates the single instance on first use.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    private InterstitialAd newAd() {
        InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }

    public InterstitialAdManager setContext(Context context) {
        this.context = context;
        return this;
    }

    // Shows the first ready ad; every ad checked is replaced by a freshly loading one.
    // Without a ready ad the callback runs at once.
    public void showAd(final Runnable callback) {
        boolean showed = false;
        // If preloadAds has not run, the list is empty and the callback runs at once.
        for (ListIterator<InterstitialAd> li = ads.listIterator(); li.hasNext();) {
            InterstitialAd ad = li.next();
            if (ad.isLoaded()) {
                ad.show();
                ad.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        if (callback != null) {
                            callback.run();
                        }
                        super.onAdClosed();
                    }
                });
                // The shown ad is swapped out right away, so the next call never sees it again.
                li.set(newAd());
                showed = true;
                break;
            } else {
                li.set(newAd());
            }
        }
        if (!showed && callback != null) {
            callback.run();
        }
    }

    public void preloadAds() {
        for (int i = 0; i < 4; ++i) {
            ads.add(newAd());
        }
    }
}
