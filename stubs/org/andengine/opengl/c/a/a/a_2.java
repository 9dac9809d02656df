package org.andengine.opengl.c.a.a;

// Stand-in for the engine's bitmap texture atlas; with no renderer there is nothing to upload.
public class a_2 {
    public a_2(org.andengine.opengl.c.e textureManager, int width, int height) {
    }

    // Loads the atlas.
    public void f() {
    }
}
