package org.andengine.opengl.c;

// Stand-in for the engine's texture options; a is the set the game asks for.
public class f {
    public static final f a = new f();
}
