package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Stand-in for the engine's sprite: an entity showing a texture region.
public class Sprite extends Entity {
    private final TextureRegion region;

    /**
     * The size the engine takes from the region, and the vertex buffer manager, are ignored here.
     */
    public Sprite(float x, float y, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y);
        this.region = region;
    }

    public TextureRegion getTextureRegion() {
        return region;
    }
}
