package org.andengine.util.debug;

import android.util.Log;

// Stand-in for the engine's debug log.
public class Debug {
    /**
     * Always logs, unlike AndEngine's level-filtered Debug.
     */
    public static void e(Throwable throwable) {
        Log.e("AndEngine", String.valueOf(throwable.getMessage()), throwable);
    }
}
