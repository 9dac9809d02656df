package org.andengine.opengl.c.a.b.a;

// Stand-in for the engine's atlas builder: source spacing, source padding, atlas padding.
public class a implements b {
    public a(int sourceSpacing, int sourcePadding, int padding) {
    }
}
