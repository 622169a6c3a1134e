/*
 * Maps a service key to the screen that handles it and opens that screen for one house. Callers
 * build an instance with a Context and call toPage with one of the string constants. Each branch
 * creates an explicit Intent, puts the house id under key_id, and starts the activity from the
 * stored Context. Only the memo branch also forwards the caller's keyType, under key_type.
 */
package com.yz.ccdemo.ovu.house;

import android.content.Context;
import android.content.Intent;

import com.yz.ccdemo.ovu.house.stage.RecordActivity;
import com.yz.ccdemo.ovu.ui.activity.view.EqumentListAty;
import com.yz.ccdemo.ovu.ui.activity.view.HouseOrderListAty;
import com.yz.ccdemo.ovu.ui.activity.view.OwnerHouseLebitAty;

/**
 * Its only state is the Context, so one instance can route any number of toPage calls.
 */
public class ServiceBox {
    //投诉
    public static final String TOUSU = "tousu";
    //亲属租户
    public static final String QINSHUZUHU = "qinshuzuhu";
    //设备
    public static final String SHEBEI = "shebei";
    //工单
    public static final String GONGDAN = "gongdan";
    //押金
    public static final String YAJIN = "yajin";
    //邻里
    public static final String LINLI = "linli";
    //满意度
    public static final String MANYIDU = "manyidu";
    //活动
    public static final String HUODONG = "huodong";
    //缴费
    public static final String JIAOFEI = "jiaofei";
    //备忘录
    public static final String BEIWANGLU = "beiwanglu";

    /**
     * Used both to build each explicit Intent and to start it.
     */
    private Context mContext;

    public ServiceBox(Context context) {
        mContext = context;
    }

    /**
     * Delegates with an empty keyType, which only the memo branch forwards.
     */
    public void toPage(String type, String houseId) {
        toPage(type, houseId, "");
    }

    public void toPage(String type, String houseId, String keyType) {
        // A null type returns before the switch, because switching on a null String throws
        // NullPointerException. An unrecognised key matches no case and opens nothing.
        if (type == null) return;
        Intent intent;
        switch (type) {
            // Every branch follows the same pattern, and the receiving screen reads the house id
            // from key_id, as SatisfyActivity does in initView.
            case ServiceBox.GONGDAN:
                intent = new Intent(mContext, HouseOrderListAty.class);
                intent.putExtra("key_id", houseId);
                mContext.startActivity(intent);
                break;
            case ServiceBox.TOUSU:
                intent = new Intent(mContext, ComplainListActivity.class);
                intent.putExtra("key_id", houseId);
                mContext.startActivity(intent);
                break;
            case ServiceBox.LINLI:
                //邻里
                intent = new Intent(mContext, NeighbourActivity.class);
                intent.putExtra("key_id", houseId);
                mContext.startActivity(intent);
                break;
            case ServiceBox.BEIWANGLU:
                intent = new Intent(mContext, RecordActivity.class);
                intent.putExtra("key_id", houseId);
                // The memo screen is the only target that receives key_type; every other branch
                // ignores keyType.
                intent.putExtra("key_type", keyType);
                mContext.startActivity(intent);
                break;
            // SatisfyActivity reads key_id as its houseId. It later passes this same MANYIDU value
            // as key_type to its own filter screen.
            case ServiceBox.MANYIDU:
                intent = new Intent(mContext, SatisfyActivity.class);
                intent.putExtra("key_id", houseId);
                mContext.startActivity(intent);
                break;
            case ServiceBox.HUODONG:
                //活动
                intent = new Intent(mContext, ActivityListActivity.class);
                intent.putExtra("key_id", houseId);
                mContext.startActivity(intent);
                break;
            case ServiceBox.YAJIN:
                intent = new Intent(mContext, DepositSearchActivity.class);
                intent.putExtra("key_id", houseId);
                mContext.startActivity(intent);
                break;
            case ServiceBox.SHEBEI:
                //设备
                intent = new Intent(mContext, EqumentListAty.class);
                intent.putExtra("key_id", houseId);
                mContext.startActivity(intent);
                break;
            case ServiceBox.JIAOFEI:
                intent = new Intent(mContext, ChargeActivity.class);
                intent.putExtra("key_id", houseId);
                mContext.startActivity(intent);
                break;
            case ServiceBox.QINSHUZUHU:
                //亲属租户
                intent = new Intent(mContext, OwnerHouseLebitAty.class);
                intent.putExtra("key_id", houseId);
                mContext.startActivity(intent);
                break;
        }
    }
}
