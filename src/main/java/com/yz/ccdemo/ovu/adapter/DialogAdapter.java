/*
 * Builds one row per park, showing the park name and three pending counts. A count's badge is
 * hidden when it is zero. Each row has three tappable areas that open the pending order screen,
 * the source evaluation screen or the patrol map screen. Every tap also writes the row's
 * department id, park id and the flag "1" into the static Session. The layout id given to the
 * constructor is kept and inflated for each row.
 */
package com.yz.ccdemo.ovu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMap3Aty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.SourceEvAty;

import java.util.List;

public class DialogAdapter extends ArrayAdapter {
    /**
     * Row layout resource id taken from the constructor; it is passed to ArrayAdapter and inflated
     * in getView.
     */
    private final int ImageId;
    private String radiotext;
    /**
     * Kept so the click handlers can start activities.
     */
    private Context context;
    public DialogAdapter(Context context, int textViewResourceId,
                        List<UnreadListMessages.DataBean> objects) {
        super(context, textViewResourceId, objects);
        this.ImageId = textViewResourceId;
        this.context=context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter is used raw, so getItem returns Object and needs this cast. The constructor
        // accepts only DataBean lists, so the cast holds for the items passed in.
        final UnreadListMessages.DataBean myBean = (UnreadListMessages.DataBean) getItem(position);// 获取当前项的实例
        // 获取当前项的布局
        View view = LayoutInflater.from(getContext()).inflate(ImageId, null);
        RelativeLayout dbgdLayout=(RelativeLayout) view.findViewById(R.id.rl_dbgd);
        RelativeLayout ddbLayout=(RelativeLayout) view.findViewById(R.id.rl_ddb);
        RelativeLayout rgxcLayout=(RelativeLayout) view.findViewById(R.id.rl_rgxc);
        TextView title=(TextView) view.findViewById(R.id.tv_title);
        //未读消息数
        RelativeLayout msgLayout=(RelativeLayout) view.findViewById(R.id.rl_msg);
        RelativeLayout msgLayout2=(RelativeLayout) view.findViewById(R.id.rl_msg2);
        RelativeLayout msgLayout3=(RelativeLayout) view.findViewById(R.id.rl_msg3);
        TextView tv_msgnum=(TextView) view.findViewById(R.id.tv_msgnum);
        TextView tv_msgnum2=(TextView) view.findViewById(R.id.tv_msgnum2);
        TextView tv_msgnum3=(TextView) view.findViewById(R.id.tv_msgnum3);
        // The row is inflated anew on each call, so badges start in their layout state and only
        // need hiding when a count is zero. getTodoDetail() must not be null here.
        if (myBean.getTodoDetail().getDbWorkunitCount() == 0) {
            msgLayout.setVisibility(View.GONE);
        }
        if (myBean.getTodoDetail().getGbpjWorkunitCount() == 0) {
            msgLayout2.setVisibility(View.GONE);
        }
        if (myBean.getTodoDetail().getXclxCount() == 0) {
            msgLayout3.setVisibility(View.GONE);
        }
        title.setText(myBean.getParkName());
        // Each count is joined with "" to make a string, so 3 becomes "3". Passing the int itself
        // to setText would be read as a string resource id.
        tv_msgnum.setText(myBean.getTodoDetail().getDbWorkunitCount()+"");
        tv_msgnum2.setText(myBean.getTodoDetail().getGbpjWorkunitCount()+"");
        tv_msgnum3.setText(myBean.getTodoDetail().getXclxCount()+"");
        //待办工单
        dbgdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three handlers differ only in the target screen. Each starts the activity
                // from the stored context, then copies this row's ids into Session. myBean is
                // final so each listener captures the row it was built for.
                Intent intent=new Intent(context, OrderWorkAty.class);
                context.startActivity(intent);
                // These Session setters are called on the class, so the values are shared across
                // screens. The next tap on any row overwrites them.
                Session.setDtId(myBean.getDeptId());
                Session.setPkId(myBean.getParkId());
                com.yz.ccdemo.ovu.base.session.Session.setFromFlag("1");//标志位表明此管辖园不是本地默认，而是点击了代办工单换了的
            }
        });
        //我货的货源评价
        ddbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, SourceEvAty.class);
                context.startActivity(intent);
                Session.setDtId(myBean.getDeptId());
                Session.setPkId(myBean.getParkId());
                com.yz.ccdemo.ovu.base.session.Session.setFromFlag("1");//标志位表明此管辖园不是本地默认，而是点击了代办工单换了的
            }
        });
        //人工巡查
        rgxcLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, AroundMap3Aty.class);
                context.startActivity(intent);

                Session.setDtId(myBean.getDeptId());
                Session.setPkId(myBean.getParkId());
                com.yz.ccdemo.ovu.base.session.Session.setFromFlag("1");//标志位表明此管辖园不是本地默认，而是点击了代办工单换了的
            }
        });


        return view;
    }


}
