package org.andengine.opengl.c.a.a;

// Stand-in for the engine's buildable bitmap texture atlas; with no renderer there is nothing to
// pack or upload.
public class c {
    public c(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
    }

    // Packs the atlas's regions with the builder.
    public void a(org.andengine.opengl.c.a.b.a.b builder) throws org.andengine.opengl.c.a.b.a.b.a {
    }

    // Loads the atlas.
    public void f() {
    }
}
