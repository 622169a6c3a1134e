/*
 * Fixed configuration values: a page size, a countdown length in seconds, -1 as an error value, a
 * channel metadata key name, four pull-to-refresh colors, and app keys for WeChat, QQ and Sina.
 */
package com.elvivia.lib_comview.code;

import android.graphics.Color;

/**
 * 配置文件信息
 */
public class Constants {

    public static final int PAGESIZE = 20;//默认分页条数

    public static final int COUNTDOWN = 90;//倒计时 秒

    /**
     * Works as an error marker only where -1 can never be a legitimate value.
     */
    public static final int DEFAULTVALUE = -1;//错误

    public static final String CHANNEL_KEY = "UMENG_CHANNEL";//友盟Channel

  /***下拉刷新style***/
     public final static int[] COLOR_SCHEMES = new int[]{
            Color.parseColor("#ff33b5e5"), Color.parseColor("#ffff4444"),
            Color.parseColor("#ffffbb33"), Color.parseColor("#ff99cc00")};

    /***
     * 微信配置信息
     */
    public static final class WeiXin {
        /**
         * 应用ID
         */
        public static final String APP_ID = "YOUR_WEIXIN_APP_ID";
        public static final String APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    }

    /***
     * QQ配置信息
     */
    public static final class QQ {
        /**
         * 应用ID
         */
        public static final String APP_ID = "YOUR_QQ_APP_ID";
        public static final String APP_KEY = "YOUR_QQ_APP_KEY";
    }

    /***
     * 新浪配置信息
     */
    public static final class Sina {
        /**
         * 应用ID
         */
        public static final String APP_KEY = "YOUR_SINA_APP_KEY";
        public static final String APP_SECRET = "YOUR_SINA_APP_SECRET";
        /**
         * Sina sign-in redirect target, kept together with the key and secret it goes with.
         */
        public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    }
}
