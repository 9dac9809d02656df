package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;

// Stand-in for the engine's scene: the entities attached to it, drawn by nothing.
public class Scene {
    private final List<Entity> children = new ArrayList<>();

    /**
     * Keeps duplicates, where the engine refuses an entity that already has a parent.
     */
    public void attachChild(Entity entity) {
        children.add(entity);
    }

    public void detachChild(Entity entity) {
        children.remove(entity);
    }

    public List<Entity> getChildren() {
        return children;
    }
}
