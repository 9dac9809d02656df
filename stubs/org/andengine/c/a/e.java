package org.andengine.c.a;

// Stand-in for the engine's move-x modifier: duration, from x, to x.
public class e extends c {
    private final float to;

    public e(float duration, float from, float to) {
        this.to = to;
    }

    @Override
    public void a(org.andengine.c.b entity) {
        entity.a(to, entity.f());
    }
}
