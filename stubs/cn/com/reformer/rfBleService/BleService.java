/* Stand-in for the Reformer BLE lock SDK's bound service (a device: the SDK scans for and opens door
   locks over Bluetooth). The locks in range are read from the system property ovu.ble.locks: a comma
   list of lock ids in hex, colons optional (e.g. "AA:BB:CC:DD:EE:FF:00:11:22"; default none). While the
   key is initialised (init .. free) getDiscoveredDevices lists them. openDoor reports to the
   OnCompletedListener, posted on the main looper: 0 when the id is one of those locks and a key is
   given, 1 when the key is empty, 2 when the lock is not in range (or the id is null). */
package cn.com.reformer.rfBleService;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;

public class BleService extends Service {
    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    public class RfBleKey {
        private boolean initialised;
        private OnCompletedListener completedListener;
        private OnPasswordWriteListener passwordWriteListener;

        public void init(byte[] key) {
            initialised = true;
        }

        public void free() {
            initialised = false;
        }

        public void resetBluetoothState() {
            initialised = false;
            handler.removeCallbacksAndMessages(null);
        }

        public ArrayList<BleDevContext> getDiscoveredDevices() {
            ArrayList<BleDevContext> devices = new ArrayList<>();
            if (!initialised) {
                return devices;
            }
            for (String entry : System.getProperty("ovu.ble.locks", "").split(",")) {
                String hex = entry.trim().replace(":", "");
                if (hex.isEmpty()) {
                    continue;
                }
                byte[] mac = new byte[hex.length() / 2];
                for (int i = 0; i < mac.length; i++) {
                    mac[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                }
                devices.add(new BleDevContext(mac, entry.trim().toUpperCase()));
            }
            return devices;
        }

        public void openDoor(final byte[] mac, int openTimeSeconds, String key) {
            int flag = 2;
            if (mac != null) {
                for (BleDevContext device : getDiscoveredDevices()) {
                    if (Arrays.equals(device.mac, mac)) {
                        flag = key == null || key.isEmpty() ? 1 : 0;
                    }
                }
            }
            final int result = flag;
            handler.post(() -> {
                if (completedListener != null) {
                    completedListener.OnCompleted(mac, result);
                }
            });
        }

        public void setOnCompletedListener(OnCompletedListener listener) {
            completedListener = listener;
        }

        public void setOnPasswordWriteListener(OnPasswordWriteListener listener) {
            passwordWriteListener = listener;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocalBinder binder = new LocalBinder();
    private final RfBleKey rfBleKey = new RfBleKey();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public RfBleKey getRfBleKey() {
        return rfBleKey;
    }
}
