package org.andengine.opengl.c.c;

// Stand-in for the engine's tiled texture region, a region holding animation frames.
public class f extends b {
}
