package counterview.yz.com.commonlib.view.galleryfinal;

/**
 * The image loader handed to {@link CoreConfig.Builder}. The system's picker shows the
 * thumbnails itself, so nothing is loaded through it.
 */
public class GlideImageLoader {

    public GlideImageLoader() {
    }
}
