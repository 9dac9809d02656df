/*
 * Builds an animated sprite from a 5×5 tile sheet in gfx/no.png and keeps it for later retrieval.
 * It uses MainActivity.instance for the texture manager, assets and vertex buffers, so that
 * instance must exist before loadSprite runs. getSprite returns null until loadSprite has been
 * called.
 */
package com.pritetix.game.pikachumini;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public class SpriteHolder {
    private AnimatedSprite sprite;

    public AnimatedSprite getSprite() {
        return sprite;
    }

    /**
     * duration is the time each frame is shown, in milliseconds, and the animation loops. If the
     * atlas build fails, the error is only logged and the sprite is still created.
     */
    public void loadSprite(long duration, float x, float y) {
        MainActivity activity = MainActivity.instance;
        BuildableBitmapTextureAtlas bitmapAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.DEFAULT);
        TiledTextureRegion tiledTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmapAtlas, activity, "gfx/no.png", 5, 5);
        try {
            // The builder arguments are the spacing and padding that BlackPawn uses when it places
            // regions in the 512×512 atlas.
            bitmapAtlas.build(new BlackPawnTextureAtlasBuilder(0, 0, 1));
            bitmapAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
        this.sprite = new AnimatedSprite(x, y, tiledTexture, activity.getVertexBufferObjectManager());
        this.sprite.animate(duration);
    }
}
