package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

// Stand-in for the engine's bitmap texture atlas; with no renderer there is nothing to upload.
public class BitmapTextureAtlas {
    public BitmapTextureAtlas(TextureManager textureManager, int width, int height) {
    }

    /**
     * Empty here, whereas AndEngine's load hands the atlas to its texture manager.
     */
    public void load() {
    }
}
