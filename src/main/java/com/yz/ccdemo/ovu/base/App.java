package com.yz.ccdemo.ovu.base;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.yz.ccdemo.ovu.di.components.AppComponent;
import com.yz.ccdemo.ovu.di.components.DaggerAppComponent;
import com.yz.ccdemo.ovu.di.modules.ApiModule;
import com.yz.ccdemo.ovu.di.modules.AppModule;
import com.yz.ccdemo.ovu.ui.activity.view.PermissionsChecker;
import com.yz.ccdemo.ovu.utils.Constant;

import java.util.List;

/**
 * The application: holds the application context and the Dagger root component, registers for
 * push (the device token is kept in the "um" preferences) and creates the speech synthesizer used
 * to read pushes aloud.
 */
public class App extends Application {

    /**
     * Camera, storage and location: what the photo, sign-in and report screens need.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * These statics are set in onCreate and are null before Application.onCreate runs.
     */
    private static App instance;
    private static Context gAppContext;
    private static AppComponent appComponent;

    private PermissionsChecker mPermissionsChecker;
    private SpeechSynthesizer mTts;

    @Override
    public void onCreate() {
        super.onCreate();
        // The context must exist before Session and SysSharePres are used.
        instance = this;
        gAppContext = getApplicationContext();
        // Built once per process; getAppComponent returns null until this line has run.
        appComponent = DaggerAppComponent.builder()
                .apiModule(new ApiModule())
                .appModule(new AppModule(this))
                .build();
        mPermissionsChecker = new PermissionsChecker(this);
        mTts = SpeechSynthesizer.createSynthesizer(this, new InitListener() {
            @Override
            public void onInit(int code) {
            }
        });
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Each successful registration overwrites the stored token. apply writes
                // asynchronously.
                getSharedPreferences("um", Context.MODE_PRIVATE).edit()
                        .putString(Constant.UMENG_TOKEN, deviceToken).apply();
            }

            // A failure leaves any token stored earlier in place.
            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    public static Context getgAppContext() {
        return gAppContext;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static App getInstance() {
        return instance;
    }

    public static App get(Context context) {
        // Works with any context of this app. Throws ClassCastException if the application class
        // is not App.
        return (App) context.getApplicationContext();
    }

    public PermissionsChecker getmPermissionsChecker() {
        return mPermissionsChecker;
    }

    /**
     * May be null when the synthesizer could not be created.
     */
    public SpeechSynthesizer getmTts() {
        return mTts;
    }

    /**
     * Whether a task of this app is running (some screen of it exists).
     */
    public static boolean checkAppIsRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are examined. On newer Android versions this call is limited to the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // baseActivity can be null. Matching by package means any screen of this app counts.
            if (task.baseActivity != null && context.getPackageName().equals(task.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
