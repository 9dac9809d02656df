package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

// Stand-in for the engine's move-x modifier: duration, from x, to x.
public class MoveXModifier extends EntityModifier {
    private final float to;

    /**
     * Duration and from are dropped; the engine's modifier starts at from and moves over the
     * duration.
     */
    public MoveXModifier(float duration, float from, float to) {
        this.to = to;
    }

    @Override
    public void finish(Entity entity) {
        entity.setPosition(to, entity.getY());
    }
}
