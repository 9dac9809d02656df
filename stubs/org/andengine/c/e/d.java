package org.andengine.c.e;

// Stand-in for the engine's sprite: an entity showing a texture region.
public class d extends org.andengine.c.b {
    private final org.andengine.opengl.c.c.b region;

    public d(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.e.a vertexBufferObjectManager) {
        super(x, y);
        this.region = region;
    }

    // The texture region shown.
    public org.andengine.opengl.c.c.b i() {
        return region;
    }
}
