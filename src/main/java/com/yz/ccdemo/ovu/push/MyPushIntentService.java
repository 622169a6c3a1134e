/*
 * Turns each push message into a system notification and, when Session.isClosePush() is true,
 * reads its text aloud. onMessage parses the JSON body, copies title, text and the extra fields
 * type, id and sub_type into a NotificationModel, and passes it to setSelfNotification. That
 * method picks Notification.Builder on API 26 and above or NotificationCompat.Builder below, lets
 * the matching JumpAty overload decide the tap action, posts the notification and then calls
 * playVoice. JumpAty either writes routing flags to the "notice" preferences and launches the app
 * when it is not running, or attaches a PendingIntent for the activity that matches the type. The
 * notificationId counter is shared by JumpAty and the notify call, and playVoice, setParam and the
 * synthesis listener share the mTts synthesizer taken from App.
 */
package com.yz.ccdemo.ovu.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.sunflower.FlowerCollector;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.NotificationModel;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMap3Aty;
import com.yz.ccdemo.ovu.ui.activity.view.FireMapAty;
import com.yz.ccdemo.ovu.ui.activity.view.LogDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyPushIntentService extends UmengMessageService {

    /**
     * Builder for API 26 and above, filled in setSelfNotification and handed to the
     * Notification.Builder overload of JumpAty; it is replaced by a new builder for every message,
     * so it carries nothing from one push to the next.
     */
    private Notification.Builder mBuilder2 ;
    /**
     * Next notification id for this service instance; each notify call uses the current value and
     * then increments it, so successive pushes get ids 3, 4, 5 and so on and do not replace one
     * another.
     */
    private int notificationId = 3;
    // 语音合成对象
    private SpeechSynthesizer mTts;
    /**
     * Preferences file "notice" opened in JumpAty with mode 0 (Context.MODE_PRIVATE); it carries
     * routing flags from the push to the app that gets launched.
     */
    private SharedPreferences sp;


    /**
     * Any exception between reading the body and the tracking calls is caught and only logged, so
     * a malformed message shows no notification and sends no click or dismiss report.
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            //可以通过MESSAGE_BODY取得消息体
            String message = intent.getStringExtra("body");


            LogUtils.LogD("huangtui", message + "-=-=-=-=");
            // A missing or non-JSON body throws here and ends in the catch below.
            UMessage msg = new UMessage(new JSONObject(message));
            Log.d("消防", "message=" + message);    //消息体
            Log.d("消防", "custom=" + msg.custom);    //自定义消息的内容
            Log.d("消防", "title=" + msg.title);    //通知标题
            Log.d("消防", "text=" + msg.text);    //通知内容

            // A null type matches no branch in JumpAty, so a running app gets a notification
            // without a tap action.
            String type = msg.extra.get("type");
            String id = msg.extra.get("id");
            String sub_type = msg.extra.get("sub_type");

            NotificationModel ModelNotify = new NotificationModel();
            ModelNotify.setTitle(msg.title);
            ModelNotify.setContent(msg.text);
            ModelNotify.setType(type);
            ModelNotify.setSub_type(sub_type);
            ModelNotify.setId(id);
            setSelfNotification(App.getgAppContext(), ModelNotify);


            // Click and dismissal are both reported as soon as the notification is posted,
            // whatever the user later does with it.
            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
            UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);

        }catch (Exception e){
            Log.e("消防",e.getMessage()+"-----------");
        }
    }





    //非0结果码时输出错误日志
    private void checkResult(int result, String method) {
        if (result != 0) {
            Log.e("baidu_yuyin: ", "error code :" + result + " method:" + method + ", 错误码文档:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }

    /**
     * 设置自动弹出通知，需要编写logo
     * @param context
     * @param dataModel
     */
    @SuppressLint("NewApi")
    protected void setSelfNotification(Context context, NotificationModel dataModel) {

        // Builds the notification with the builder that fits the API level, sets its tap action or
        // posts an event, shows it under the next id and then optionally speaks the content. The
        // order matters: JumpAty runs before notificationId is incremented, so the request code it
        // uses equals the id of this notification.
        NotificationManager manager = (NotificationManager)context.getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // API 26 and above need a channel; each call registers the same id "noti1", so every push
        // shares one high-importance channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("noti1","推送", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
             // The channel id here must match the one registered above, or the notification is
             // posted to a channel that does not exist.
             mBuilder2 =  new Notification.Builder(App.getgAppContext(),"noti1");
            // The icon depends on the package name: the package com.yz.ccdemo.ovu gets iclogo, and
            // any other package gets iclogo_1.
            if(App.getgAppContext().getPackageName()=="com.yz.ccdemo.ovu"||App.getgAppContext().getPackageName().equals("com.yz.ccdemo.ovu")){
                mBuilder2.setSmallIcon(R.mipmap.iclogo);
            }else {
                mBuilder2.setSmallIcon(R.mipmap.iclogo_1);
            }
            mBuilder2.setContentTitle(dataModel.getTitle());
            mBuilder2.setContentText(dataModel.getContent());
            mBuilder2.setTicker(dataModel.getContent());
            // Auto cancel removes the notification from the shade once it is tapped.
            mBuilder2.setAutoCancel(true);

        }else {
            // Below API 26 the compat builder is used without a channel, with the same icon rule
            // and the same texts as above.
            if(App.getgAppContext().getPackageName()=="com.yz.ccdemo.ovu"||App.getgAppContext().getPackageName().equals("com.yz.ccdemo.ovu")){
                builder.setSmallIcon(R.mipmap.iclogo);
            }else {
                builder.setSmallIcon(R.mipmap.iclogo_1);
            }

            builder.setContentTitle(dataModel.getTitle());
            builder.setContentText(dataModel.getContent());
            builder.setTicker(dataModel.getContent());
            builder.setAutoCancel(true);

        }

         if(TextUtils.equals("知识库",dataModel.getType())){//知识库消息只发送事件，不设置跳转
             // A knowledge-base push sends EventBus subscribers a BaseEvent with data
             // "know_submit", the push id and flag 1. It is still posted as a notification, and
             // the "notice" preferences stay untouched.
             BaseEvent event = new BaseEvent();
             event.data = "know_submit";
             event.id = dataModel.getId();
             event.flag = 1;
             EventBus.getDefault().post(event);
         }else {
             // The overload has to receive the builder that is built below; a tap action set on
             // the other builder would be lost.
             if (Build.VERSION.SDK_INT >= 26) {
                 JumpAty(mBuilder2, dataModel);
             } else {
                 JumpAty(builder, dataModel);
             }
         }
        if (Build.VERSION.SDK_INT >= 26) {
            // The post-increment uses the value JumpAty just read and then advances it. For
            // example, the first push is shown as id 3 with request code 3 for a work order, and
            // the next push uses 4.
            manager.notify(notificationId++, mBuilder2.build());
        }else {
            manager.notify(notificationId++, builder.build());
        }
        // Speech runs only after the notification is posted, so an exception in playVoice still
        // leaves the notification shown, though it skips the tracking calls in onMessage.
        if (Session.isClosePush()) {
            playVoice(dataModel.getContent());
        }

    }
    /**
     * Fixed voice name and engine type; setParam compares mEngineType with
     * SpeechConstant.TYPE_CLOUD to choose between cloud and local settings.
     */
    private String voicer = "xiaoyan";
    private String mEngineType = "cloud";
    /**
     * Empty text is skipped. Otherwise the shared synthesizer is configured and started, and speak
     * is called with the same text when there is no synthesizer or startSpeaking returns a
     * non-zero code.
     */
    public void playVoice(String spiking) {
        if (StringUtils.isEmpty(spiking)) {
            return;
        }
        // The synthesizer belongs to App and is reused across messages; keeping it in mTts lets
        // setParam configure the same instance.
        mTts = App.getInstance().getmTts();
        if (mTts==null){
            LogUtils.LogD("huangtui", "创建对象失败");
            speak(spiking);
        }else {
            // Records a "tts_play" statistics event before each synthesis.
            FlowerCollector.onEvent(App.getgAppContext(), "tts_play");
            setParam();
            int code = mTts.startSpeaking(spiking, new MySynthesizerListener(spiking));
            LogUtils.LogD("ddw", code + " spiking : " + spiking);
            // A non-zero code means synthesis did not start, so the listener gets no completion
            // callback and the fallback must be called here.
            if(code != 0) {
                speak(spiking);
            }
        }

    }
    /**
     * Clearing PARAMS first stops settings left on the shared synthesizer from earlier use from
     * carrying over. Then the engine, voice, speed, pitch and volume of 50 are set for the cloud
     * branch, or the local engine with an empty voice name, followed by stream type, audio focus
     * and output file.
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        if(mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            // 设置在线合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME,voicer);

            //设置合成语速
            mTts.setParameter(SpeechConstant.SPEED, "50");
            //设置合成音调
            mTts.setParameter(SpeechConstant.PITCH, "50");
            mTts.setParameter(SpeechConstant.VOLUME, "50");
        }else {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            // 设置本地合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME,"");
        }
        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");
        // 设置播放合成音频打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");
        // 设置音频保存格式和路径，路径在sd卡上
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Each synthesis also writes a wav file to msc/tts.wav under the external storage root,
        // the same path on every call.
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory()+"/msc/tts.wav");
    }
    /**
     * 合成回调监听。
     */
    private class MySynthesizerListener implements SynthesizerListener {
        /**
         * Latest buffering percentage from onBufferProgress; mPercentForPlaying below holds the
         * latest playback percentage.
         */
        private int mPercentForBuffering = 0;
        private int mPercentForPlaying = 0;
        /**
         * Text kept so that onCompleted can pass it to speak when synthesis ends with an error.
         */
        String spiking;
        MySynthesizerListener(String spiking) {
            this.spiking = spiking;
        }
        @Override
        public void onSpeakBegin() {
            LogUtils.LogD("huangtui", "开始播放");
        }

        @Override
        public void onSpeakPaused() {
            LogUtils.LogD("huangtui", "暂停播放");
        }
        @Override
        public void onSpeakResumed() {
            LogUtils.LogD("huangtui", "继续播放");
        }
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
            mPercentForBuffering = percent;
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            mPercentForPlaying = percent;
        }
        @Override
        public void onCompleted(SpeechError error) {
            // A null error means playback finished; any other result logs the error description
            // and hands the text to speak.
            if (error == null) {
                LogUtils.LogD("huangtui", "播放完成");
            } else if (error != null) {
                LogUtils.LogD("huangtui", error.getPlainDescription(true)+"===");
                speak(spiking);
            }
        }
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    }

    /**
     * Fallback called by playVoice and by the listener whenever synthesis cannot start or ends
     * with an error.
     */
    private void speak(String spiking) {
    }

    /**
     * 设置通知点击后的跳转
     */
    public void JumpAty(Notification.Builder builder,NotificationModel dataModel){
        // Two paths, depending on whether the app is running. When it is not running, routing
        // flags are written and the app is launched at once, and no content intent is set. When it
        // is running, the flags are cleared and a PendingIntent is chosen by type. Example: app
        // not running, type 工单 and sub_type 督办 store Notification true, typenotice 工单,
        // NotificationID = id and NotificationDb true.
        sp=getSharedPreferences("notice",0);
        // In this case the app starts when the message arrives, not when the notification is
        // tapped.
        if(!App.checkAppIsRunning(App.getgAppContext())) {
            sp.edit().putBoolean("Notification", true).commit();
            sp.edit().putString("typenotice",dataModel.getType()).commit();
            // The id is cleared first, so only a work order or log push leaves an id stored for the
            // launched app to read.
            sp.edit().putString("NotificationID","").commit();
            Log.e("onSuccess: ", "" + !App.checkAppIsRunning(App.getgAppContext()));
            if (dataModel.getType()!=null && dataModel.getType().equals("工单")){
                sp.edit().putString("NotificationID",dataModel.getId()).commit();
                sp.edit().putBoolean("NotificationDb", false).commit();
                if (dataModel.getSub_type()!=null &&  dataModel.getSub_type().equals("督办")){
                    sp.edit().putBoolean("NotificationDb", true).commit();
                }
            }else if (dataModel.getType()!=null &&  dataModel.getType().equals("日志")){
                sp.edit().putString("NotificationID",dataModel.getId()).commit();
            }
            // Starts the package's launcher activity from the service context.
            startActivity(App.getgAppContext().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName()));
        }else{
            LogUtils.LogD("消防","-=-=-=-=-=-=-=-=-=-=-=-=-=");
            // Clearing these keeps flags left by an earlier push, received while the app was not
            // running, from being read after this one.
            sp.edit().putBoolean("Notification",false).commit();
            sp.edit().putString("NotificationID","").commit();
            sp.edit().putBoolean("NotificationDb", false).commit();
            if ("通知".equals(dataModel.getType())) {
                // Tap actions use request code 0 with FLAG_UPDATE_CURRENT, except work orders and
                // logs, which use the notification id; pending intents for the same activity and
                // code match one another and the newest push replaces the extras of earlier
                // notifications that open that activity.
                builder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(getApplicationContext(), MainAty.class), PendingIntent.FLAG_UPDATE_CURRENT));
            }else  if ("工单".equals(dataModel.getType())) {
                if ("督办".equals(dataModel.getSub_type())){
                    Log.e("appRun: ", "督办");
                    Intent tozhidaoaty = new Intent(getApplicationContext(), OrderProgressActivity.class);
                    tozhidaoaty.putExtra("WORKUNIT_ID", dataModel.getId());
                    tozhidaoaty.putExtra("isdb", true);
                    tozhidaoaty.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Supervised work orders add isdb true. Together with the per-notification
                    // request code, this keeps each work order's extras apart from the others.
                    builder.setContentIntent(PendingIntent.getActivity(this, notificationId, tozhidaoaty, PendingIntent.FLAG_UPDATE_CURRENT));
                }else {
                    Log.e("appRun: ", "工单");

                    Intent tozhidaoaty = new Intent(getApplicationContext(), OrderProgressActivity.class);
                    tozhidaoaty.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    tozhidaoaty.putExtra("WORKUNIT_ID", dataModel.getId());//通知ID
                    builder.setContentIntent(PendingIntent.getActivity(this, notificationId, tozhidaoaty, PendingIntent.FLAG_UPDATE_CURRENT));
                    // In this overload only non-supervised work orders send the home refresh
                    // broadcast.
                    refleshBroadCast();
                }
            }else  if ("火警".equals(dataModel.getType())) {
                LogUtils.LogD("消防", "收到消防通知---");
                Intent intent = new Intent(getApplicationContext(), FireMapAty.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            }  else  if ("日志".equals(dataModel.getType())) {
                LogUtils.LogD("日志", "收到日志通知---");
                Intent intent = new Intent(getApplicationContext(), LogDetailAty.class);
                intent.putExtra("key_id",dataModel.getId());//通知ID
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.setContentIntent(PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            }  else if ("巡查任务".equals(dataModel.getType())){
                LogUtils.LogD("巡查任务", "收到人工巡查通知---");
                Intent intent = new Intent(getApplicationContext(), AroundMap3Aty.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                // The from flag is set when the notification is posted, not when it is tapped.
                Session.setFromFlag("0");
            }

        }
    }
    /**
     * 设置通知点击后的跳转
     */
    public void JumpAty(NotificationCompat.Builder builder,NotificationModel dataModel){
        // Same routing as the Notification.Builder overload, used below API 26. The difference is
        // the refresh broadcast, which here is sent once at the end for every push while the app
        // is running, including types that match no branch.
        sp=getSharedPreferences("notice",0);
        if(!App.checkAppIsRunning(App.getgAppContext())) {
            sp.edit().putBoolean("Notification", true).commit();
            sp.edit().putString("typenotice",dataModel.getType()).commit();
            sp.edit().putString("NotificationID","").commit();
            Log.e("onSuccess: ", "" + !App.checkAppIsRunning(App.getgAppContext()));
            if (dataModel.getType()!=null && dataModel.getType().equals("工单")){
                sp.edit().putString("NotificationID",dataModel.getId()).commit();
                sp.edit().putBoolean("NotificationDb", false).commit();
                if (dataModel.getSub_type()!=null &&  dataModel.getSub_type().equals("督办")){
                    sp.edit().putBoolean("NotificationDb", true).commit();
                }
            }else if (dataModel.getType()!=null &&  dataModel.getType().equals("日志")){
                sp.edit().putString("NotificationID",dataModel.getId()).commit();
            }
            startActivity(App.getgAppContext().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName()));
        }else{
            LogUtils.LogD("消防","-=-=-=-=-=-=-=-=-=-=-=-=-=");
            sp.edit().putBoolean("Notification",false).commit();
            sp.edit().putString("NotificationID","").commit();
            sp.edit().putBoolean("NotificationDb", false).commit();
            if ("通知".equals(dataModel.getType())) {
                builder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(getApplicationContext(), MainAty.class), PendingIntent.FLAG_UPDATE_CURRENT));
            }else  if ("工单".equals(dataModel.getType())) {
                if ("督办".equals(dataModel.getSub_type())){
                    Log.e("appRun: ", "督办");
                    Intent tozhidaoaty = new Intent(getApplicationContext(), OrderProgressActivity.class);
                    tozhidaoaty.putExtra("WORKUNIT_ID", dataModel.getId());
                    tozhidaoaty.putExtra("isdb", true);
                    tozhidaoaty.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    builder.setContentIntent(PendingIntent.getActivity(this, notificationId, tozhidaoaty, PendingIntent.FLAG_UPDATE_CURRENT));
                }else {
                    Log.e("appRun: ", "工单");
                    Intent tozhidaoaty = new Intent(getApplicationContext(), OrderProgressActivity.class);
                    tozhidaoaty.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    tozhidaoaty.putExtra("WORKUNIT_ID", dataModel.getId());//通知ID
                    builder.setContentIntent(PendingIntent.getActivity(this, notificationId, tozhidaoaty, PendingIntent.FLAG_UPDATE_CURRENT));
                }
            }else  if ("火警".equals(dataModel.getType())) {
                LogUtils.LogD("消防", "收到消防通知---");
                Intent intent = new Intent(getApplicationContext(), FireMapAty.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            }  else  if ("日志".equals(dataModel.getType())) {
                LogUtils.LogD("日志", "收到日志通知---");
                Intent intent = new Intent(getApplicationContext(), LogDetailAty.class);
                intent.putExtra("key_id",dataModel.getId());//通知ID
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.setContentIntent(PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            }  else if ("巡查任务".equals(dataModel.getType())){
                LogUtils.LogD("巡查任务", "收到人工巡查通知---");
                Intent intent = new Intent(getApplicationContext(), AroundMap3Aty.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                Session.setFromFlag("0");
            }

            // Sent whatever the type is, after the content intent has been chosen.
            refleshBroadCast();
        }
    }
    /**
     * Sends an implicit broadcast with no extras; only the action string identifies it, so any
     * receiver registered for that action reacts.
     */
    public void refleshBroadCast() {
        Intent intent = new Intent();
        intent.setAction("com.yz.ccdemo.ovu.ui.fragment.view.homefragment");
        App.getgAppContext().sendBroadcast(intent);
    }
}
