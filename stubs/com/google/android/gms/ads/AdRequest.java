package com.google.android.gms.ads;

// Stand-in for the ad service's ad request; it asks for nothing.
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * This builder only builds; the real one also takes targeting such as keywords.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
