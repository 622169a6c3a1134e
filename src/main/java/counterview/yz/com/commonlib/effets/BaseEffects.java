package counterview.yz.com.commonlib.effets;

import android.animation.Animator;
import android.view.View;

/**
 * Entrance animation of a dialog's content view. Subclasses build the animator; the duration is
 * shared and can be changed before {@link #start(View)}.
 */
public abstract class BaseEffects {

    /**
     * Duration in milliseconds.
     */
    private static final long DEFAULT_DURATION = 700;

    private long mDuration = DEFAULT_DURATION;

    /**
     * Builds the animator that brings {@code view} into place.
     */
    protected abstract Animator createAnimator(View view);

    public BaseEffects setDuration(long duration) {
        this.mDuration = duration;
        return this;
    }

    public long getDuration() {
        return mDuration;
    }

    /**
     * Resets the view to its resting state and plays the effect on it.
     */
    public void start(View view) {
        // Resetting covers properties an effect does not animate, such as the scale left by
        // SlideFall when SlideBottom runs next.
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        Animator animator = createAnimator(view);
        // The duration is read here, so a later setDuration affects only later runs.
        animator.setDuration(mDuration);
        animator.start();
    }
}
