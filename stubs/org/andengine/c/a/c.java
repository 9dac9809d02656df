package org.andengine.c.a;

// Stand-in for the engine's entity modifier. With no frame clock, a registered one ends at once.
public abstract class c {
    // Brings the entity to the modifier's end state.
    public abstract void a(org.andengine.c.b entity);
}
