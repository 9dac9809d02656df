/*
 * Loads gfx/star.png into a 64×64 atlas through MainActivity.instance's loadTexture and keeps the
 * region. getStarTexture returns null before loadStarTexture runs.
 */
package com.pritetix.game.pikachumini;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public class StarTextureLoader {
    private TextureRegion starTexture;

    public void loadStarTexture() {
        MainActivity activity = MainActivity.instance;
        BitmapTextureAtlas bitmapAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 64, 64);
        starTexture = activity.loadTexture(bitmapAtlas, "gfx/star.png");
        bitmapAtlas.load();
    }


    public TextureRegion getStarTexture() {
        return starTexture;
    }
}
