/* Stand-in for StringUtils of the network layer bundled in Umeng push's aar (anet.channel). */
package anet.channel.util;

public class StringUtils {
    private StringUtils() {
    }

    /** True when s has a character other than whitespace. */
    public static boolean isNotBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
