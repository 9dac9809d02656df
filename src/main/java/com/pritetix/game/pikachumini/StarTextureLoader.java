package com.pritetix.game.pikachumini;

import org.andengine.opengl.c.a.a.a_2;

public class StarTextureLoader {
    private org.andengine.opengl.c.c.b starTexture;

    /**
     * Reads MainActivity.instance, which must already be set. getStarTexture returns null until
     * this has run.
     */
    public void loadStarTexture() {
        MainActivity activity = MainActivity.instance;
        a_2 bitmapAtlas = new a_2(activity.p(), 64, 64);
        starTexture = activity.loadTexture(bitmapAtlas, "gfx/star.png");
        bitmapAtlas.f();
    }


    public org.andengine.opengl.c.c.b getStarTexture() {
        return starTexture;
    }
}
