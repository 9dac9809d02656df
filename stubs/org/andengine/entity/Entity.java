package org.andengine.entity;

import org.andengine.entity.modifier.EntityModifier;

// Stand-in for the engine's entity: a position and a visibility that nothing draws.
public class Entity {
    private float x;
    private float y;
    private boolean visible = true;

    public Entity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Slide moves therefore land before the tap returns, where the engine would apply them over
     * later frames.
     */
    public void registerEntityModifier(EntityModifier modifier) {
        modifier.finish(this);
    }
}
