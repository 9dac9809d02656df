package org.andengine.opengl.texture.region;

// Stand-in for the engine's texture region.
public class TextureRegion {
}
