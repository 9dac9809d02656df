package org.andengine.ui.activity;

import android.app.Activity;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Stand-in for the engine's game activity: an Activity with the engine's texture and vertex buffer
// managers.
public class BaseGameActivity extends Activity {
    /**
     * Made with the activity here, whereas AndEngine's getters return the engine's managers.
     */
    private final TextureManager textureManager = new TextureManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }
}
