package org.andengine.opengl.texture.atlas.buildable.builder;

// Stand-in for the engine's atlas builder: source spacing, source padding, atlas padding.
public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
    /**
     * All three arguments are ignored, and no packing happens.
     */
    public BlackPawnTextureAtlasBuilder(int sourceSpacing, int sourcePadding, int padding) {
    }
}
