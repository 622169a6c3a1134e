package counterview.yz.com.commonlib.view.galleryfinal;

/**
 * A picked picture: the path of a readable local file and when the picture was taken, as
 * "yyyy-MM-dd HH:mm:ss".
 */
public class PhotoInfo {

    private final String photoPath;
    private final String photoTime;

    public PhotoInfo(String photoPath, String photoTime) {
        this.photoPath = photoPath;
        this.photoTime = photoTime;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhotoTime() {
        return photoTime;
    }
}
