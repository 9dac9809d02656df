package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

// Stand-in for the engine's entity modifier. With no frame clock, a registered one ends at once.
public abstract class EntityModifier {
    // Brings the entity to the modifier's end state.
    public abstract void finish(Entity entity);
}
