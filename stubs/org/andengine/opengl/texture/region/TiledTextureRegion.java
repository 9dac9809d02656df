package org.andengine.opengl.texture.region;

// Stand-in for the engine's tiled texture region, a region holding animation frames.
public class TiledTextureRegion extends TextureRegion {
}
