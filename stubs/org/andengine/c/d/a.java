package org.andengine.c.d;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the engine's scene: the entities attached to it, drawn by nothing.
public class a {
    private final List<org.andengine.c.b> children = new ArrayList<>();

    // Attaches an entity.
    public void a(org.andengine.c.b entity) {
        children.add(entity);
    }

    // Detaches an entity.
    public void b(org.andengine.c.b entity) {
        children.remove(entity);
    }

    // The attached entities.
    public List<org.andengine.c.b> c() {
        return children;
    }
}
