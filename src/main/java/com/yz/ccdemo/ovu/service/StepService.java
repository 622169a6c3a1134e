package com.yz.ccdemo.ovu.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.basesqlite.NewsDao;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.step.StepModel;
import com.yz.ccdemo.ovu.ui.activity.contract.MainContract;
import com.yz.ccdemo.ovu.ui.activity.contract.PersonLocationContract;
import com.yz.ccdemo.ovu.ui.activity.module.PersonLocationModule;
import com.yz.ccdemo.ovu.utils.Constant;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;

import javax.inject.Inject;

/**
 * Background service of the pedometer and of staff positioning. It counts today's steps from the
 * step sensor into NewsDao (one row per day, which PedometerAty and the step uploads read), and
 * every LOCATION_INTERVAL broadcasts the position (Constant.INTENT_ACTION_UPDATE_DATA, read by
 * SignInActivity and MapFragment) and sends it with loadPersonPosition.
 */
public class StepService extends Service implements PersonLocationContract.View, SensorEventListener,
        AMapLocationListener {

    /**
     * 60 000 ms: at most one fix a minute, and each fix brings one broadcast and one upload.
     */
    private static final long LOCATION_INTERVAL = 60 * 1000;

    @Inject
    PersonLocationContract.Presenter presenter;

    private SensorManager mSensorManager;
    private AMapLocationClient mLocationClient;
    /**
     * Today's date (yyyy-MM-dd) and the steps counted for it.
     */
    private String mToday;
    private int mSteps;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the location client starts, because onLocationChanged calls the injected
        // presenter.
        App.getAppComponent().plus(new PersonLocationModule(this)).inject(this);
        loadToday();

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            Sensor counter = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            Sensor detector = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            // The counter is preferred. It reports the total since boot, while the detector fires
            // once per step, so onSensorChanged handles the two differently. With neither sensor
            // no steps are counted, but positioning still runs.
            Sensor sensor = counter != null ? counter : detector;
            if (sensor != null) {
                mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(LOCATION_INTERVAL);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after killing it. onCreate then reloads
        // today's stored count, so steps carry on from NewsDao.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reads (or creates) today's row, so counting continues from what is stored.
     */
    private void loadToday() {
        mToday = TimeUtils.getDay("yyyy-MM-dd", 0);
        mSteps = NewsDao.getInstance().isNoToAdd(new StepModel(mToday)).getStep_num();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Checked on every event, so the first step after midnight goes to a fresh row for the new
        // day.
        if (!TextUtils.equals(mToday, TimeUtils.getDay("yyyy-MM-dd", 0))) {
            // A new day starts from zero.
            loadToday();
        }
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // The counter counts from boot. The value at the start of today's counting is kept as
            // (SaveData = date, SaveStep = base); a counter below the base means a reboot.
            long total = (long) event.values[0];
            long base = Session.getSaveStep();
            if (!TextUtils.equals(Session.getSaveData(), mToday) || total < base) {
                // Shifts the base so that counting continues from mSteps. With 500 steps stored
                // and the counter reading 20 after a reboot, the base becomes 20 - 500 = -480, and
                // 20 - (-480) = 500. On the first reading of a new day (mSteps 0, counter 12000)
                // the base becomes 12000.
                base = total - mSteps;
                Session.setSaveData(mToday);
                Session.setSaveStep(base);
            }
            mSteps = (int) (total - base);
        } else {
            // A detector event stands for one step. An event with no values still counts as 1.
            mSteps += event.values.length > 0 ? (int) event.values[0] : 1;
        }
        // Written on every event, so the day's row always holds the latest count.
        NewsDao.getInstance().updateStepData(new StepModel(mSteps, mToday));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Failed fixes (error code other than 0) are dropped: nothing is stored, broadcast or
        // uploaded.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        // The app's last known position (the report form and its map read it).
        StaticObjectUtils.setLai(location.getLatitude());
        StaticObjectUtils.setLon(location.getLongitude());
        Intent update = new Intent(Constant.INTENT_ACTION_UPDATE_DATA);
        // Limits delivery to this app's own receivers.
        update.setPackage(getPackageName());
        update.putExtra(Constant.INTENT_ACTION_UPDATE_DATA_EXTRA_LATITUDE, location.getLatitude());
        update.putExtra(Constant.INTENT_ACTION_UPDATE_DATA_EXTRA_LONGITUDE, location.getLongitude());
        update.putExtra(Constant.INTENT_ACTION_UPDATE_DATA_EXTRA_NAME, location.getCity());
        sendBroadcast(update);
        // Without a token the position is still stored and broadcast; only the upload is skipped.
        if (TextUtils.isEmpty(getToken())) {
            return;
        }
        presenter.loadPersonPosition(Session.getPersonId(), location.getLatitude(), location.getLongitude(),
                Session.getProjectId());
    }

    @Override
    public String getToken() {
        // Read again on every fix. It returns null when no token is stored, which stops the
        // upload.
        SharedPreferences sp = App.getgAppContext().getSharedPreferences("user_count", Context.MODE_MULTI_PROCESS);
        return sp.getString("token", null);
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        // The contract types this with the main screen's presenter; the service keeps the injected
        // one.
    }

    @Override
    public void toLoginAct(boolean isClear) {
        // A service has no screen to leave; an expired token only stops the position uploads,
        // which getToken then finds empty.
    }

    @Override
    public void onDestroy() {
        // Releases the sensor listener and the location client so neither keeps calling back into
        // a destroyed service.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
