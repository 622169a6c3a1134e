package counterview.yz.com.commonlib.view.galleryfinal;

/**
 * What the picker offers. Only the multi-select limit shapes the system picker used here; the
 * other switches are kept as given.
 */
public class FunctionConfig {

    private final int mutiSelectMaxSize;
    private final boolean enableEdit;
    private final boolean enableRotate;
    private final boolean rotateReplaceSource;
    private final boolean enableCrop;
    private final boolean enableCamera;
    private final boolean enablePreview;

    private FunctionConfig(Builder builder) {
        this.mutiSelectMaxSize = builder.mutiSelectMaxSize;
        this.enableEdit = builder.enableEdit;
        this.enableRotate = builder.enableRotate;
        this.rotateReplaceSource = builder.rotateReplaceSource;
        this.enableCrop = builder.enableCrop;
        this.enableCamera = builder.enableCamera;
        this.enablePreview = builder.enablePreview;
    }

    /**
     * The most pictures one opening returns.
     */
    public int getMaxSize() {
        return mutiSelectMaxSize;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 9;
        private boolean enableEdit;
        private boolean enableRotate;
        private boolean rotateReplaceSource;
        private boolean enableCrop;
        private boolean enableCamera;
        private boolean enablePreview;

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.mutiSelectMaxSize = maxSize;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            this.enableEdit = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            this.enableRotate = enable;
            return this;
        }

        public Builder setRotateReplaceSource(boolean replace) {
            this.rotateReplaceSource = replace;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            this.enableCrop = enable;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            this.enableCamera = enable;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            this.enablePreview = enable;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
