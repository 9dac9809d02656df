package org.andengine.opengl.c.a.b.a;

// Stand-in for the engine's atlas builder type.
public interface b {
    // Thrown when the regions don't fit the atlas.
    class a extends Exception {
    }
}
