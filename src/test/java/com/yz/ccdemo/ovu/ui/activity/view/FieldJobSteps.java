/*
 * Helpers that drive the app's screens under Robolectric for field-work tests. home() logs in
 * fresh and waits for the home grid, and tapModule() then opens a module from that grid.
 * answerScanner() and pickFromAlbum() act as the external QR scanner and the gallery once a screen
 * has asked for them. Each helper idles the main looper, so the app's reaction has run before the
 * caller checks the next screen. The answering helpers take the shadow's recorded starts in order,
 * so they must be called right after the screen made its request.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.AdapterView;

import com.yz.ccdemo.ovu.AppDriver;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.Modules;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoPickActivity;
import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the report, scan and parts tests: log in to the first platform's home grid and tap a module there. */
public final class FieldJobSteps {

    private FieldJobSteps() {
    }

    /** Logs in as the seeded user, picks the property platform and the engineering department (project 阳光花园). */
    public static MainAty home() {
        // The app's settings object outlives a test in the same sandbox: start as after a logout.
        Session.clearMust();
        Session.clearExit();
        // The department argument is non-null, so HomeSteps answers the department picker and
        // brings the home screen back to the front before this returns.
        MainAty main = HomeSteps.home("zhangsan", "123456", "智慧物业", "工程部").main;
        // The module grid fills only after the home data loads; waiting for a known module label
        // keeps tapModule from scanning an empty adapter.
        AppDriver.waitUntil(() -> AppDriver.texts(main.getWindow().getDecorView()).contains("报事"));
        return main;
    }

    /** Taps the module of that name in the home screen's top grid. */
    public static void tapModule(MainAty main, String name) {
        AdapterView<?> grid = main.findViewById(R.id.id_top_gridv);
        // Linear search by module name. The position is also passed as the item id, and
        // getChildAt(i) expects the item's view at the same index, that is, a grid shown from
        // position 0.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((Modules) grid.getAdapter().getItem(i)).getAPP_MODULE_NAME())) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                // Idling runs the work the click handler posted, so the next activity start has
                // been recorded when this returns.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item carries the name, which includes an empty grid.
        fail("no module " + name);
    }

    /** Answers the QR scanner the screen has just opened as the system would, with what zxing read (type 1) or a failure (2). */
    public static void answerScanner(Activity host, int type, String text) {
        // Takes the first start-for-result the host recorded; the assertion below fails unless it
        // is the scanner.
        Intent scanner = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // Also pops the next plain started activity, so that a later lookup of started activities
        // does not meet the scanner first.
        shadowOf(host).getNextStartedActivity();
        // result_type is always set and result_string only for non-null text, so a failure can be
        // answered with null text.
        Intent result = new Intent().putExtra("result_type", type);
        if (text != null) {
            result.putExtra("result_string", text);
        }
        // The result code is RESULT_OK in both cases; only type 2 marks a failure.
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, result);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps 相册 in the screen's add-photo dialog and answers the gallery with a small JPEG saved as the named file. */
    public static void pickFromAlbum(Activity host, String file) throws IOException {
        // The add-photo dialog must be the latest dialog shown; tv_xc is its album entry.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xc));
        PhotoPickActivity picker = AppDriver.next(host, PhotoPickActivity.class);
        // The picker in turn asks the gallery for a result, and that request is the one answered
        // below.
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), file);
        // A 40 by 30 bitmap compressed as JPEG at quality 90 gives a real image file in the app's
        // cache directory, which the file URI below points to.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Only the picker gets the result; the host receives its photo from whatever the picker
        // does next, which the caller waits for.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
