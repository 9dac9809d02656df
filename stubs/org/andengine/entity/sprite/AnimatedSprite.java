package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Stand-in for the engine's animated sprite. With no frame clock, a looping animation never ends
// and a one-shot animation ends at once.
public class AnimatedSprite extends Sprite {
    public AnimatedSprite(float x, float y, TiledTextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
    }

    // Loops through the frames, each shown for frameDuration milliseconds.
    public void animate(long frameDuration) {
    }

    // Plays the frames once, or in a loop, and tells the listener when a one-shot animation ends.
    public void animate(long frameDuration, boolean loop, IAnimationListener listener) {
        // Only onAnimationFinished is called here, at once; the engine also reports the start and
        // each frame change over time.
        if (!loop) {
            listener.onAnimationFinished(this);
        }
    }

    // Stand-in for the engine's animation listener.
    public interface IAnimationListener {
        void onAnimationFinished(AnimatedSprite sprite);

        void onAnimationStarted(AnimatedSprite sprite, int initialLoopCount);

        void onAnimationFrameChanged(AnimatedSprite sprite, int oldFrameIndex, int newFrameIndex);

        void onAnimationLoopFinished(AnimatedSprite sprite, int remainingLoopCount, int initialLoopCount);
    }
}
