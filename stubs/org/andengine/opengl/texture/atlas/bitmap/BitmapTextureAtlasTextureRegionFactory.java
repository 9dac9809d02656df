package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

// Stand-in for the engine's texture region factory: it reads the asset, so a missing one fails.
public class BitmapTextureAtlasTextureRegionFactory {
    // A region of the asset on the atlas.
    public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String path) {
        // The atlas is ignored here, whereas AndEngine's factory adds the asset to it.
        read(context, path);
        return new TextureRegion();
    }

    // A region of the asset on the atlas, cut into columns by rows frames.
    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String path, int columns, int rows) {
        read(context, path);
        return new TiledTextureRegion();
    }

    private static void read(Context context, String path) {
        try {
            context.getAssets().open(path).close();
        } catch (IOException e) {
            throw new IllegalArgumentException("No asset " + path, e);
        }
    }
}
