package org.andengine.opengl.c.c;

// Stand-in for the engine's texture region.
public class b {
}
