package org.andengine.c.a;

// Stand-in for the engine's move-y modifier: duration, from y, to y.
public class d extends c {
    private final float to;

    public d(float duration, float from, float to) {
        this.to = to;
    }

    @Override
    public void a(org.andengine.c.b entity) {
        entity.a(entity.g(), to);
    }
}
