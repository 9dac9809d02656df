package com.pritetix.game.pikachumini;

import org.andengine.entity.sprite.AnimatedSprite;

// Hides the animated sprite when its animation finishes.
public class HideOnFinishListener implements AnimatedSprite.IAnimationListener {

    @Override
    public void onAnimationFinished(AnimatedSprite pSprite) {
        // Only this callback changes anything; the other three leave the sprite as it is.
        pSprite.setVisible(false);
    }

    @Override
    public void onAnimationStarted(AnimatedSprite pSprite, int pInitialLoopCount) {}

    @Override
    public void onAnimationFrameChanged(AnimatedSprite pSprite, int pOldFrameIndex, int pNewFrameIndex) {}

    @Override
    public void onAnimationLoopFinished(AnimatedSprite pSprite, int pRemainingLoopCount, int pInitialLoopCount) {}

}
