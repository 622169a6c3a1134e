package counterview.yz.com.commonlib.effets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Rises from below into place while fading in.
 */
public class SlideBottomEffect extends BaseEffects {

    @Override
    protected Animator createAnimator(View view) {
        // This is 300dp in pixels, for example 900 px at density 3. The view starts that far below
        // its place, fully transparent.
        float distance = view.getResources().getDisplayMetrics().density * 300;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", distance, 0f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        return set;
    }
}
