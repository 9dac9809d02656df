/*
 * At app start, gives the ad manager the application context and begins loading four ads.
 */
package com.pritetix.game.pikachumini;

import android.app.Application;

public class PApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        InterstitialAdManager.getInstance().setContext(this).preloadAds();
    }
}
