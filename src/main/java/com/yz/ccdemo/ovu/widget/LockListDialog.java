package com.yz.ccdemo.ovu.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * The door-lock list dialog; LockHelper only declares a field of this type.
 */
public class LockListDialog extends Dialog {

    public LockListDialog(Context context) {
        // This uses the default dialog theme; no content is set here.
        super(context);
    }
}
