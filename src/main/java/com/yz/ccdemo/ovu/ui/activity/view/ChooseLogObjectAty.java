/*
 * Shows a recipient-choosing screen whose "完成" button closes the page. initData wraps each name in
 * strs in a single-entry map under the key "tv", in array order, one map per name. resources holds
 * two row layout ids.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @describe 选择日志接收对象
 */
public class ChooseLogObjectAty extends BaseCommAty {

    ListView mListView;
    TextView mTxtDialog;
    SideBar mSlideBar;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public View loadView(LayoutInflater inflater, View rootView) {
        View content = inflater.inflate(R.layout.aty_choose_object, null, false);
        return super.loadView(inflater, content);
    }

    @Override
    public void initView() {
        setTitleText("选择发送对象");
        setTitleRight("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Two row layouts, select_express_item1 and select_express_item2.
     */
    int[] resources = new int[]{R.layout.select_express_item1,
            R.layout.select_express_item2};

    final String[] strs = new String[]{"赵一", "钱二", "张三", "孙五", "周六",
            "吴七", "李四", "王武", "哈哈", "王麻子",
            "嘻嘻", "凤凰快递", "飞康达快递", "国通快递", "广深速递",
            "华宇物流", "华运物流", "京通物流", "佳吉快运", "龙邦快递",
            "能达快递", "全一快运", "全封快递", "驱达国际快递", "顺丰速递",
            "天天快递", "星晨急便", "韵达快递", "优速物流", "中通快递",
            "宅急送快运", "中邮物流"};

    @Override
    public void initData() {
        ArrayList<Map<String, String>> data = new ArrayList<Map<String, String>>();
        //往集合中存入数据
        for (int i = 0; i < strs.length; i++) {
            // Each name becomes its own map, so the list's order and size follow strs.
            Map<String, String> map = new HashMap<String, String>();
            map.put("tv", strs[i]);
            data.add(map);
        }
    }
}
