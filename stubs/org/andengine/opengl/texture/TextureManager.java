package org.andengine.opengl.texture;

// Stand-in for the engine's texture manager; with no renderer it holds nothing.
public class TextureManager {
}
