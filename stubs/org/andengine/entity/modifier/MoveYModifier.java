package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

// Stand-in for the engine's move-y modifier: duration, from y, to y.
public class MoveYModifier extends EntityModifier {
    private final float to;

    /**
     * Duration and from are dropped; the engine's modifier starts at from and moves over the
     * duration.
     */
    public MoveYModifier(float duration, float from, float to) {
        this.to = to;
    }

    @Override
    public void finish(Entity entity) {
        entity.setPosition(entity.getX(), to);
    }
}
