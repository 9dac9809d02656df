package org.andengine.opengl.texture.atlas.buildable.builder;

// Stand-in for the engine's atlas builder type.
public interface ITextureAtlasBuilder {
    // Thrown when the regions don't fit the atlas.
    class TextureAtlasBuilderException extends Exception {
    }
}
