package counterview.yz.com.commonlib.view.galleryfinal;

/**
 * Look of the picker. The pictures are chosen in the system's picker, which draws in its own
 * theme, so a ThemeConfig only names the choice.
 */
public class ThemeConfig {

    public static final ThemeConfig DARK = new ThemeConfig();

    private ThemeConfig() {
    }
}
