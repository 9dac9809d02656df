package org.andengine.f.e;

import android.util.Log;

// Stand-in for the engine's debug log.
public class a {
    public static void a(Throwable throwable) {
        Log.e("AndEngine", String.valueOf(throwable.getMessage()), throwable);
    }
}
