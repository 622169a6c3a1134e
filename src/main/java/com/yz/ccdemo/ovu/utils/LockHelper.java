/*
 * Lists nearby door locks over Bluetooth LE and sends open-door commands to them through a bound
 * BleService, reporting every outcome to the UI as an EventBus BaseEvent. showLockListDialog turns
 * the adapter on and calls openBlue, which binds the service once and then calls getBLEDeviceList
 * to fill scanDeviceList. When the service connects, it supplies the RfBleKey and a completion
 * listener. That listener forwards each open result to mHandler, which turns it into a
 * "blue_return_code" event. The owning Activity must call onPause, onResume and onDestroy so the
 * key is freed, re-initialised and unbound. A Wi-Fi scan receiver and a list adapter with a tap
 * callback are included for showing the locks.
 */
package com.yz.ccdemo.ovu.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.com.reformer.rfBleService.BleDevContext;
import cn.com.reformer.rfBleService.BleService;
import cn.com.reformer.rfBleService.OnPasswordWriteListener;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.SystemUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.blue.Lock;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.yz.ccdemo.ovu.widget.LockListDialog;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LockHelper implements Serializable{
    public static final String PRE_DOOR_TYPE = "open_door_type";
    public static final int OPEN_TYPE_WIFI = 1;
    public static final int OPEN_TYPE_BLE = 2;
    private LockListDialog lockListDialog;

    private Activity mActivity;
    private BluetoothAdapter mBluetoothAdapter;
    private BleService.RfBleKey rfBleKey;
    private Intent bindIntent;
    private BleService mService;
    private boolean isBleSupported;
    private Map<String, Boolean> timeOutMap = new HashMap<>();
    private Map<String, Lock> lockMap = new HashMap<>();
    /**
     * Rebuilt from scratch by getBLEDeviceList; the Wi-Fi receiver appends to it without clearing
     * first.
     */
    public List<Lock> scanDeviceList = new ArrayList<>();
    public List<Lock> authDeviceList = new ArrayList<>();

    private static final String AP_PREFIX = "ESP";
    private WifiManager mWifiManager;
    private static final int BLE_OPEN_TIME_OUT = 15000;
    private static final int TIME_OUT_MSG_CODE = 3;

    //WiFi扫描结果中以AP_PREFIX开头的热点作为锁加入列表
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only scan-result broadcasts are handled; each matching hotspot becomes a Lock with
            // its SSID as name and BSSID as wifi_mac, leaving ble_mac unset.
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                for (ScanResult result : mWifiManager.getScanResults()) {
                    // The null check must come first, since calling startsWith on a null SSID
                    // would throw.
                    if (result.SSID == null || !result.SSID.startsWith(AP_PREFIX)) {
                        continue;
                    }
                    Lock lock = new Lock();
                    lock.name = result.SSID;
                    lock.wifi_mac = result.BSSID;
                    scanDeviceList.add(lock);
                }
            }
        }
    };

    public LockHelper(Activity mActivity) {
        this.mActivity = mActivity;
        // When the feature is absent, mBluetoothAdapter stays null and showLockListDialog takes
        // the unsupported branch, so the adapter is never dereferenced.
        isBleSupported = mActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        if (isBleSupported) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        scanDeviceList.clear();
        authDeviceList.clear();
    }

    /**
     * 开启蓝牙服务
     */
    public void openBlServer() {
        // bindIntent doubles as the bound flag: it is set once here and cleared in onDestroy, so
        // repeated calls do not bind twice and onDestroy knows whether to unbind.
        if (bindIntent == null) {
            bindIntent = new Intent(mActivity.getApplicationContext(), BleService.class);
            mActivity.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public void showLockListDialog() {
        // Removes every pending message, so a result queued from an earlier attempt is not posted
        // after a new listing starts.
        mHandler.removeCallbacksAndMessages(null);
        if (isBleSupported) {
            if (!mBluetoothAdapter.isEnabled()) {
                // enable() only starts switching the radio on and returns at once.
                mBluetoothAdapter.enable();
            }
            openBlue();
        } else {
            // Failure is reported on the same "blue_device_find" channel as a successful listing;
            // subscribers tell them apart by desc, which is "blue_device_list" on success.
            BaseEvent event = new BaseEvent();
            event.data = "blue_device_find";
            event.desc = "您的设备不支持蓝牙操作";
            EventBus.getDefault().post(event);
        }
    }

    public void openBlue() {
        openBlServer();
        // rfBleKey is set only in onServiceConnected, which arrives asynchronously after binding,
        // so on first use the list is read after a fixed 3-second wait, back on the UI thread; if
        // the service still has not connected, getBLEDeviceList posts the failure event.
        if (rfBleKey == null) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mActivity.runOnUiThread(()->getBLEDeviceList());
                }
            }.start();
        }else{
            getBLEDeviceList();
        }
    }

    public void getBLEDeviceList() {
        if(rfBleKey==null){
            BaseEvent event = new BaseEvent();
            event.data = "blue_device_find";
            event.desc = "服务启动失败，请稍后再试";
            EventBus.getDefault().post(event);
            return;
        }
        // Takes whatever devices the key holds at this moment; scanDeviceList is replaced, not
        // merged.
        ArrayList<BleDevContext> devList = rfBleKey.getDiscoveredDevices();
        scanDeviceList.clear();
        for (BleDevContext ctx : devList) {
            byte[] mac = ctx.mac;//mac地址
            StringBuffer sb = new StringBuffer();
            // MAC bytes become uppercase hex with no separators, e.g. {0x1A, 0xF0} gives "1af0",
            // then "1AF0", which also serves as the display name.
            sb.append(formatByteToMac(mac));
            Lock lock = new Lock();
            lock.ble_mac = sb.toString().toUpperCase();
            lock.name = lock.ble_mac;
            lock.address = ctx.address;
            scanDeviceList.add(lock);
        }
        BaseEvent event = new BaseEvent();
        event.data = "blue_device_find";
        event.desc = "blue_device_list";
        EventBus.getDefault().post(event);
    }


    /**
     * 蓝牙开门命令
     */
    public void openBlueDoor(Lock lock) {
        // Precondition: the service must already be connected, because rfBleKey is dereferenced
        // directly; the outcome arrives later through the completion listener, not as a return
        // value.
        rfBleKey.openDoor(stringToBytes(lock.ble_mac), 5, lock.device_key);
    }

    /**
     * Frees the key on pause, and onResume re-initialises it; both calls do nothing before the
     * service has connected.
     */
    public void onPause(){
        if(rfBleKey!=null){
            rfBleKey.free();
        }
    }

    public void onResume(){
        if(rfBleKey!=null){
            rfBleKey.init(null);
        }
    }


    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            mService = ((BleService.LocalBinder) service).getService();
            rfBleKey = mService.getRfBleKey();
            rfBleKey.init(null);
            // Hands each result to mHandler as message what=1, with arg1 set to the flag and obj
            // to the uppercase MAC; an empty MAC (null or zero-length data) is dropped and no
            // event is posted.
            rfBleKey.setOnCompletedListener((data, flag) -> {
                String mac = formatByteToMac(data);
                if (StringUtils.isEmpty(mac)) {
                    return;
                }
                mac = mac.toUpperCase();
                Message msg = mHandler.obtainMessage(1);
                msg.arg1 = flag;
                msg.obj = mac;
                msg.sendToTarget();
                //flag , 0 开门成功 ; 1密码错误;2 脱机;3 超时
            });

            rfBleKey.setOnPasswordWriteListener(new OnPasswordWriteListener() {
                @Override
                public void OnPasswordWrite(byte[] bytes, int i) {
                    // A password-write callback is always treated as a failure: the HUD is hidden
                    // and a message is shown.
                    dissDialog();
                    SVProgressHUD.showInfoWithStatus(mActivity,"密码开门失败");
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mService = null;
            dissDialog();
            SVProgressHUD.showInfoWithStatus(mActivity,"服务启动失败");
        }
    };


    /**
     * The no-argument Handler binds to the looper of the thread that builds this helper, so
     * construction must happen on a thread that has one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            BaseEvent event = new BaseEvent();
            event.data = "blue_return_code";

            // Defaults to -1, so every outcome except arg1 == 0 reports failure, e.g. arg1 = 3
            // gives the timeout text with flag -1; a flag outside 0–3 leaves desc unset but still
            // posts.
            event.flag = -1;
            int flag = msg.what;
            if (flag == 1) {
                String mac = String.valueOf(msg.obj);
                if (msg.arg1 == 0) {
                    event.desc = "开门成功";
                    event.flag = 0;
                } else if (1 == msg.arg1) {
                    //密码校验失败
                    event.desc = "开门密码错误，请重试";
                } else if (2 == msg.arg1) {
                    event.desc = "蓝牙异常断开，请重试";
                } else if (3 == msg.arg1) {
                    //超时
                    event.desc = "开门超时，请重试";
                }
            }
            EventBus.getDefault().post(event);
        }
    };

    /**
     * Called by LockAdapter2 when a row's button is tapped.
     */
    public interface PrepareUnlockListener {
        void unlock(Lock lock);
    }

    /**
     * Each row shows the lock name and a button whose image and progress bar follow entry.opening.
     */
    public static class LockAdapter2 extends CommonAdapter<Lock> {
        private PrepareUnlockListener mListener;
        private Context mContext;

        public LockAdapter2(Context context, int layoutRes, List<Lock> locks, PrepareUnlockListener listener) {
            super(context, locks, layoutRes);
            mListener = listener;
            mContext = context;
        }

        @Override
        public void convert(ViewHolder holder, Lock entry) {
            holder.setText(R.id.item_name, entry.name);
            ImageView imageView = (ImageView) holder.getView(R.id.item_image);
            // The tag carries the row's Lock so the single shared click listener can tell which
            // entry was tapped.
            imageView.setTag(entry);
            imageView.setOnClickListener(mClick);
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.pb_lock_opening);
            if (entry.opening) {
                progressBar.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.btn_clicked));
            } else {
                // INVISIBLE rather than GONE keeps the row layout the same whichever state it is
                // in.
                progressBar.setVisibility(View.INVISIBLE);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.btn_not_clicked));
            }
        }

        private View.OnClickListener mClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps do nothing, not even mark the entry as opening; otherwise
                // unlock runs first, then the refresh shows the spinner.
                if (mListener != null) {
                    Lock entry = (Lock) v.getTag();
                    mListener.unlock(entry);
                    entry.opening = true;
                    LockAdapter2.this.notifyDataSetChanged();
                }
            }
        };
    }

    public void dissDialog() {
        if (SVProgressHUD.isShowing(mActivity)) {
            SVProgressHUD.dismiss(mActivity);
        }
    }


    //将字符串转化为字节数组
    private static byte[] stringToBytes(String data) {
        // Accepts exactly 18 characters, i.e. nine two-digit hex pairs; any other length returns
        // null.
        if (data.length() != 18) {
            return null;
        }
        int len = data.length() / 2;
        byte[] buffer = new byte[len];
        for (int i = 0; i < len; i++) {
            String tem = data.substring(i * 2, i * 2 + 2);
            // Byte.valueOf rejects values above 127, so these are shifted into signed range, e.g.
            // "C8" = 200 becomes 200 - 255 - 1 = -56.
            if (Integer.valueOf(tem, 16) > 127) {
                buffer[i] = (byte) (Integer.valueOf(tem, 16) - 0xFF - 1);
            } else {
                buffer[i] = Byte.valueOf(tem, 16).byteValue();
            }
        }
        return buffer;
    }

    private String formatByteToMac(byte[] data) {
        // Null or empty input returns "", which the completion listener treats as no result.
        if (data == null || data.length <= 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // toHexString sign-extends negative bytes, e.g. (byte)0x80 gives "ffffff80";
            // bytePadLeft keeps only the last two characters, "80".
            String Temp = Integer.toHexString(data[i]);
            Temp = bytePadLeft(Temp, 2);
            sb.append(Temp);
        }
        return sb.toString();
    }

    /**
     * Trims to the last two characters, then left-pads with zeros up to n, e.g. ("a", 2) gives
     * "0a"; if n is already reached or lies outside 0–16, data is returned as is.
     */
    private static String bytePadLeft(String data, int n) {
        if (data.length() > 2) {
            data = data.substring(data.length() - 2);
        }
        return n <= data.length() || n > 16 || n < 0 ? data :
                ("0000000000000000").substring(0, n - data.length()) + data;
    }

    public void onDestroy() {
        dissDialog();
        // Reset happens only if the service has connected.
        if (rfBleKey != null)
            rfBleKey.resetBluetoothState();
        // Unbinds only once this helper has bound, since unbinding a connection that is not bound
        // throws.
        if (bindIntent != null) {
            mActivity.unbindService(mServiceConnection);
        }
        // Clearing the flag lets a later openBlServer bind again.
        bindIntent = null;
    }
}
