package org.andengine.c.e;

// Stand-in for the engine's animated sprite. With no frame clock, a looping animation never ends
// and a one-shot animation ends at once.
public class a_2 extends d {
    public a_2(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.e.a vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
    }

    // Loops through the frames, each shown for frameDuration milliseconds.
    public void a(long frameDuration) {
    }

    // Plays the frames once, or in a loop, and tells the listener when a one-shot animation ends.
    public void a(long frameDuration, boolean loop, a listener) {
        if (!loop) {
            listener.a(this);
        }
    }

    // Stand-in for the engine's animation listener.
    public interface a {
        // The animation ended.
        void a(a_2 sprite);

        // The animation started.
        void a(a_2 sprite, int loopCount);

        // The frame changed.
        void a(a_2 sprite, int oldFrame, int newFrame);

        // A loop ended.
        void b(a_2 sprite, int remainingLoopCount, int loopCount);
    }
}
