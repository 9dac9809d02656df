package org.andengine.e.a;

import android.app.Activity;

// Stand-in for the engine's game activity: an Activity with the engine's texture and vertex buffer
// managers.
public class a extends Activity {
    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
    private final org.andengine.opengl.e.a vertexBufferObjectManager = new org.andengine.opengl.e.a();

    // The texture manager.
    public org.andengine.opengl.c.e p() {
        return textureManager;
    }

    // The vertex buffer object manager.
    public org.andengine.opengl.e.a o() {
        return vertexBufferObjectManager;
    }
}
