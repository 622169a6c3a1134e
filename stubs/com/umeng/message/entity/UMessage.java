/* Stand-in for Umeng push's message entity (Umeng push is a vendor server). Parses a push message:
   {"msg_id": "...", "display_type": "notification", "body": {"title": "...", "text": "...",
   "custom": "..."}, "extra": {"key": "value", ...}}. display_type and body are required (JSONException
   otherwise); the body's fields and extra are optional. */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra = new HashMap<>();

    /**
     * Only these fields are parsed, where the library's entity also reads after_open, url and
     * activity.
     */
    public UMessage(JSONObject json) throws JSONException {
        msg_id = json.optString("msg_id", null);
        display_type = json.getString("display_type");
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title", null);
        text = body.optString("text", null);
        custom = body.optString("custom", null);
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.getString(key));
            }
        }
    }
}
