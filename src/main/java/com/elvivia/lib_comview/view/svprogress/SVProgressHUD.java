/*
 * Shows a modal overlay inside an Activity's content view, or a Toast when no Activity can be
 * found. A view tag marks the overlay. show removes any tagged overlay and adds a new one, dismiss
 * removes it, and isShowing checks for it. All view changes go through runOnMain, so the public
 * methods can be called from any thread. Text-only overlays remove themselves after 1.5 seconds.
 */
package com.elvivia.lib_comview.view.svprogress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 模态提示框，盖在 Activity 的内容区之上（拦截触摸）。每个 Activity 同一时间只有一个。
 * showWithStatus 显示转圈加提示文字，直到 dismiss；info / success / error 只显示文字，
 * 1.5 秒后自动消失。
 * 传入的 Context 不是 Activity（例如 Application）时没有可覆盖的窗口，带文字的提示改用 Toast。
 */
public class SVProgressHUD {

    private static final long AUTO_DISMISS_MS = 1500;
    /**
     * A private marker object; findViewWithTag matches it only by equality, so only overlays built
     * here are found.
     */
    private static final Object HUD_TAG = new Object();
    /**
     * Posts work to the main thread when a call comes from elsewhere.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showWithStatus(Context context, String status) {
        show(context, status, true);
    }

    /**
     * Info, success and error all lead to the same text-only display.
     */
    public static void showInfoWithStatus(Context context, String status) {
        show(context, status, false);
    }

    public static void showSuccessWithStatus(Context context, String status) {
        show(context, status, false);
    }

    public static void showErrorWithStatus(Context context, String status) {
        show(context, status, false);
    }

    /**
     * It reads the view tree directly and returns false for contexts that have no Activity, even
     * while a Toast from this class is showing.
     */
    public static boolean isShowing(Context context) {
        Activity activity = findActivity(context);
        return activity != null && findHud(activity) != null;
    }

    public static void dismiss(Context context) {
        final Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        // Only the overlay is removed; Toasts shown for non-Activity contexts are not affected.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                removeHud(findHud(activity));
            }
        });
    }

    private static void show(final Context context, final String status, final boolean progress) {
        final Activity activity = findActivity(context);
        if (activity == null) {
            // The Toast fallback covers only text-only calls with non-empty text. A progress call
            // without an Activity shows nothing.
            if (context != null && !progress && !TextUtils.isEmpty(status)) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context.getApplicationContext(), status, Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A finishing Activity gets no new overlay.
                if (activity.isFinishing()) {
                    return;
                }
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content == null) {
                    return;
                }
                // Any earlier overlay is removed first, so each content view holds at most one.
                removeHud(findHud(activity));
                final View hud = buildHud(activity, status, progress);
                // Added as the last child of the content frame, so it is drawn over the page and
                // fills it.
                content.addView(hud, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // A progress overlay is left in place until dismiss is called.
                if (!progress) {
                    // 只移除自己：期间若已换成新的提示框，不受影响
                    hud.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If the overlay was already removed, its parent is null and nothing
                            // happens.
                            removeHud(hud);
                        }
                    }, AUTO_DISMISS_MS);
                }
            }
        });
    }

    private static View buildHud(Context context, String status, boolean progress) {
        FrameLayout overlay = new FrameLayout(context);
        overlay.setTag(HUD_TAG);
        // The clickable full-screen frame consumes touches, so the page underneath gets none while
        // the overlay is shown.
        overlay.setClickable(true);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = dp(context, 16);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(dp(context, 100));
        GradientDrawable bg = new GradientDrawable();
        // Black at alpha 0xCC out of 0xFF, so the page shows through a little.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(context, 8));
        box.setBackground(bg);

        if (progress) {
            ProgressBar bar = new ProgressBar(context);
            box.addView(bar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        }
        if (!TextUtils.isEmpty(status)) {
            TextView text = new TextView(context);
            text.setText(status);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The gap above the text is added only when a spinner sits above it.
            if (progress) {
                lp.topMargin = dp(context, 8);
            }
            box.addView(text, lp);
        }
        overlay.addView(box, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return overlay;
    }

    private static View findHud(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The search covers the content frame and all of its descendants.
        return content == null ? null : content.findViewWithTag(HUD_TAG);
    }

    private static void removeHud(View hud) {
        if (hud == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) hud.getParent();
        if (parent != null) {
            parent.removeView(hud);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found, e.g. a theme wrapper around an
        // Activity. A null context or an Application gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void runOnMain(Runnable r) {
        // On the main thread the work runs at once, so the overlay change is done when the call
        // returns; otherwise it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 8 dp at density 1.33 is 10.64,
        // which becomes 11, not 10.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
