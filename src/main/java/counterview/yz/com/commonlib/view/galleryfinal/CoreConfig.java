package counterview.yz.com.commonlib.view.galleryfinal;

import android.content.Context;

/**
 * What {@link GalleryFinal#init(CoreConfig)} keeps: the context the picker is started from, and the
 * loader, theme and default functions chosen for it.
 */
public class CoreConfig {

    private final Context context;
    private final GlideImageLoader imageLoader;
    private final ThemeConfig themeConfig;
    private final FunctionConfig functionConfig;
    private final GlidePauseOnScrollListener pauseOnScrollListener;
    private final boolean noAnimcation;

    private CoreConfig(Builder builder) {
        this.context = builder.context;
        this.imageLoader = builder.imageLoader;
        this.themeConfig = builder.themeConfig;
        this.functionConfig = builder.functionConfig;
        this.pauseOnScrollListener = builder.pauseOnScrollListener;
        this.noAnimcation = builder.noAnimcation;
    }

    /**
     * Returns the context as given to the Builder.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Returns null unless setFunctionConfig was called.
     */
    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    /**
     * Context, loader and theme are required in the constructor. The function config and scroll
     * listener stay null, and noAnimcation stays false, unless they are set. Each build() creates
     * a new CoreConfig from the builder's current values, and its fields cannot change afterwards.
     */
    public static class Builder {
        private final Context context;
        private final GlideImageLoader imageLoader;
        private final ThemeConfig themeConfig;
        private FunctionConfig functionConfig;
        private GlidePauseOnScrollListener pauseOnScrollListener;
        private boolean noAnimcation;

        public Builder(Context context, GlideImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public Builder setPauseOnScrollListener(GlidePauseOnScrollListener listener) {
            this.pauseOnScrollListener = listener;
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimcation) {
            this.noAnimcation = noAnimcation;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
