/* Stand-in for Umeng push's message service (Umeng push is a vendor server that commands devices; its
   classes also fail JVM verification). A Service that hands each Intent it is started with to
   onMessage(Context, Intent) on the main thread, then stops for that start id. The message JSON is the
   Intent's "body" extra (see UMessage). */
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {
    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // This runs on the main thread, where the library calls onMessage on a worker thread.
            onMessage(this, intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
