package com.pritetix.game.pikachumini;

import org.andengine.c.e.a_2;

public class SpriteHolder {
    private a_2 sprite;

    public a_2 getSprite() {
        return sprite;
    }

    /**
     * Reads MainActivity.instance, which must already be set. If building the 512x512 atlas fails,
     * the error is only logged and the sprite is still created.
     */
    public void loadSprite(long duration, float x, float y) {
        MainActivity activity = MainActivity.instance;
        org.andengine.opengl.c.a.a.c bitmapAtlas = new org.andengine.opengl.c.a.a.c(activity.p(), 512, 512, org.andengine.opengl.c.f.a);
        org.andengine.opengl.c.c.f starTexture = org.andengine.opengl.c.a.a.b.a(bitmapAtlas, activity, "gfx/no.png", 5, 5);
        try {
            bitmapAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 1));
            bitmapAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.b.a e) {
            org.andengine.f.e.a.a(e);
        }
        this.sprite = new a_2(x, y, starTexture, activity.o());
        this.sprite.a(duration);
    }
}
