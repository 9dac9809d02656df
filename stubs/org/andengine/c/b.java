package org.andengine.c;

// Stand-in for the engine's entity: a position and a visibility that nothing draws.
public class b {
    private float x;
    private float y;
    private boolean visible = true;

    public b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // Sets the position.
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void a(boolean visible) {
        this.visible = visible;
    }

    // Whether the entity is visible.
    public boolean h() {
        return visible;
    }

    public float g() {
        return x;
    }

    public float f() {
        return y;
    }

    public void a(org.andengine.c.a.c modifier) {
        modifier.a(this);
    }
}
