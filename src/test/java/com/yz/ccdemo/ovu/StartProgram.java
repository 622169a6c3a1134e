/*
 * Walks one login session end to end as a single Robolectric test. The splash leads to the login
 * screen, credentials from system properties are typed and submitted, and the platform choice
 * leads to the home screen. Each screen reached is printed as its visible texts and drawn with
 * native graphics into a numbered PNG. A refused login prints the latest toast and ends the run
 * without failing.
 */
package com.yz.ccdemo.ovu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.yz.ccdemo.ovu.ui.activity.view.ChoosePlatformAty;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;
import com.yz.ccdemo.ovu.ui.activity.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): starts the server stand-in, runs the launcher under Robolectric, logs in with
 * -Dovu.user / -Dovu.password and prints what each screen shows, saving a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /**
     * Counts the saved screens so the PNG names sort in visiting order; the login screen is always
     * 1-LoginActivity.png.
     */
    private int shown;

    @Test
    public void run() throws IOException {
        AppDriver.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = AppDriver.next(splash, LoginActivity.class);
        show(login);
        ((EditText) login.findViewById(R.id.id_login_user_edit)).setText(System.getProperty("ovu.user", ""));
        ((EditText) login.findViewById(R.id.id_login_pwd_edit)).setText(System.getProperty("ovu.password", ""));
        AppDriver.click(login.findViewById(R.id.id_login_btn));
        // Polls for up to 10 seconds. waitUntil with an always-true condition runs the main looper
        // once, and then the next started intent is checked.
        Intent[] started = new Intent[1];
        long end = System.currentTimeMillis() + 10000;
        while (started[0] == null && System.currentTimeMillis() < end) {
            AppDriver.waitUntil(() -> true);
            started[0] = shadowOf(login).getNextStartedActivity();
        }
        if (started[0] == null) {
            System.out.println("Login refused: " + AppDriver.lastToast());
            return;
        }
        ChoosePlatformAty platforms = AppDriver.start(ChoosePlatformAty.class, started[0]);
        // Setup may already have started the next screen. Only when it has not does the run wait
        // for the grid to fill and tap its first platform.
        Intent toMain = shadowOf(platforms).getNextStartedActivity();
        if (toMain == null) {
            AppDriver.waitUntil(() -> ((GridView) platforms.findViewById(R.id.id_platform_gird)).getCount() > 0);
            show(platforms);
            shadowOf((GridView) platforms.findViewById(R.id.id_platform_gird)).performItemClick(0);
            toMain = shadowOf(platforms).getNextStartedActivity();
        }
        MainAty main = AppDriver.start(MainAty.class, toMain);
        // More than three visible texts is taken to mean the home screen has filled in.
        AppDriver.waitUntil(() -> AppDriver.texts(main.getWindow().getDecorView()).size() > 3);
        show(main);
    }

    private void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + " ==");
        for (String text : AppDriver.texts(root)) {
            System.out.println("  " + text);
        }
        // Sized from the laid-out decor view, so the activity must already be set up when show()
        // is called.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, ++shown + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + png.getPath() + ")");
    }
}
