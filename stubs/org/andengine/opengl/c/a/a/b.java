package org.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.IOException;

// Stand-in for the engine's texture region factory: it reads the asset, so a missing one fails.
public class b {
    // A region of the asset on the atlas.
    public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String path) {
        read(context, path);
        return new org.andengine.opengl.c.c.b();
    }

    // A region of the asset on the atlas, cut into columns by rows frames.
    public static org.andengine.opengl.c.c.f a(c atlas, Context context, String path, int columns, int rows) {
        read(context, path);
        return new org.andengine.opengl.c.c.f();
    }

    private static void read(Context context, String path) {
        try {
            context.getAssets().open(path).close();
        } catch (IOException e) {
            throw new IllegalArgumentException("No asset " + path, e);
        }
    }
}
