/*
 * build never throws here, whereas AndEngine's throws when regions don't fit the atlas.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

// Stand-in for the engine's buildable bitmap texture atlas; with no renderer there is nothing to
// pack or upload.
public class BuildableBitmapTextureAtlas {
    public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
    }

    // Packs the atlas's regions with the builder.
    public void build(ITextureAtlasBuilder builder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
    }

    public void load() {
    }
}
