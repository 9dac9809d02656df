package org.andengine.opengl.texture;

// Stand-in for the engine's texture options; DEFAULT is the set the game asks for.
public class TextureOptions {
    public static final TextureOptions DEFAULT = new TextureOptions();
}
