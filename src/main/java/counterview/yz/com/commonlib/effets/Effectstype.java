package counterview.yz.com.commonlib.effets;

/**
 * The dialog entrance effects; each call of {@link #getAnimator()} gives a new effect.
 */
public enum Effectstype {

    SlideBottom(SlideBottomEffect.class),
    SlideFall(SlideFallEffect.class);

    private final Class<? extends BaseEffects> effectClass;

    Effectstype(Class<? extends BaseEffects> effectClass) {
        this.effectClass = effectClass;
    }

    public BaseEffects getAnimator() {
        try {
            // Each listed effect needs an accessible no-arg constructor. If one is missing, this
            // throws IllegalStateException. Every call returns a new instance, so durations are
            // not shared.
            return effectClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
