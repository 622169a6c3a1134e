/* Stand-in for zzhoujay RichText (the library is not served here): renders HTML into a TextView with
   android.text.Html. Images are not loaded, so autoPlay (GIF playback) has nothing to play. */
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichText {
    private final String html;
    private boolean autoPlay;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public RichText into(TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
        return this;
    }
}
