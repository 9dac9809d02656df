package com.pritetix.game.pikachumini;

import org.andengine.c.e.a_2;

// Hides the animated sprite when the single-argument callback fires.
public class HideOnFinishListener implements a_2.a {

    @Override
    public void a(a_2 pSprite) {
        // Only this callback changes anything; the three loop callbacks leave the sprite as it is.
        pSprite.a(false);
    }

    @Override
    public void a(a_2 pSprite, int pLoopCount) {}

    @Override
    public void a(a_2 pSprite, int pLoopCount, int pRemainingLoopCount) {}

    @Override
    public void b(a_2 pSprite, int pFinishedLoopCount, int pRemainingLoopCount) {}

}
