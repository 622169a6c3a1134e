/*
 * Shows the equipment-room hub as a three-cell grid: equipment list, work orders and QR scan.
 * initView builds the adapter over mPlats and initData fills it. If the session has no project id,
 * initData sends the user to ChooseDepAty and sets isJump. onResume then finishes this screen if a
 * project is still missing when the user comes back. A successful scan returns through
 * onActivityResult and opens EquipmentListItemAty with the scanned text.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvivia.lib_comview.utils.DensityUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class EquipmentRoomAty extends BaseCommAty implements AdapterView.OnItemClickListener {


    @BindView(R.id.id_weekly_gridv)
    MyGridView mMyGridView;
    /**
     * Set only by the delayed jump to project selection; it makes onResume check the project id
     * once the user returns.
     */
    private boolean isJump;
    private List<PlatModel> mPlats = new ArrayList<>();
    private CommonAdapter<PlatModel> mPlatAdp;
    private Context mContext;

    @Override
    protected void onResume() {
        super.onResume();
        // isHas is true when the project id is empty. A return without a chosen project closes
        // this screen, while a chosen one clears the flag so later resumes skip the check.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        SVProgressHUDDismiss();
        if (isJump) {
            boolean isHas = StringUtils.isEmpty(Session.getProjectId());
            if (isHas) {
                finish();
            } else {
                isJump = false;
            }
        }
    }

    @Override
    public View loadView(LayoutInflater inflater, View aty_view_holder_layout) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_weekly, null, false));
    }

    @Override
    public void initView() {
        mContext = this;
        setTitleText("设备房");
        // Each grid column takes a third of the screen width in pixels.
        int width = DensityUtils.getScreenW(aty);
        mMyGridView.setColumnWidth(width / 3);
        mPlatAdp = new CommonAdapter<PlatModel>(aty, mPlats, R.layout.item_platform) {
            @Override
            public void convert(ViewHolder holder, PlatModel platModel) {
                if (platModel != null) {
                    //动态适配高度
                    LinearLayout linear = holder.getView(R.id.id_plat_linear);
                    // Cell and icon sizes come from the screen width. With width 1080 and px2dip
                    // returning 10, a cell is (1080 - 40) / 3 = 346 px square. The icon is 1080 *
                    // 88 / 720 = 132 px; multiplying before dividing avoids losing the fraction in
                    // integer division.
                    int linearSize = DensityUtils.px2dip(aty, 30);
                    int wid = (width - linearSize * 4) / 3;
                    linear.setLayoutParams(new LinearLayout.LayoutParams(wid, wid));
                    TextView txt = holder.getView(R.id.id_title_txt);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width * 88 / 720, width * 88 / 720);
                    ImageView show = holder.getView(R.id.id_img_logo);
                    show.setLayoutParams(layoutParams);
                    txt.setText(platModel.getName());
                    holder.setBackgroundResource(R.id.id_img_logo, platModel.getDrawable());
                }
            }
        };
        mMyGridView.setAdapter(mPlatAdp);
        mMyGridView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The order of the three adds below sets the grid positions 0, 1 and 2 that onItemClick
        // relies on.
        PlatModel model = new PlatModel();
        model.setName("设备房列表");
        model.setDrawable(R.drawable.equipment_list);
        PlatModel model1 = new PlatModel();
        model1.setName("设备房工单");
        model1.setDrawable(R.drawable.equipment_order);
        PlatModel model2 = new PlatModel();
        model2.setName("设备房扫码");
        model2.setDrawable(R.drawable.sm2);
        mPlats.add(model);
        mPlats.add(model1);
        mPlats.add(model2);

        mPlatAdp.notifyDataSetChanged();
        boolean isHas = StringUtils.isEmpty(Session.getProjectId());
        if (isHas) {
            SVProgressHUD.showInfoWithStatus(aty, "您还没有选择项目，请去选择项目后再来操作");
            // The jump is posted 500 ms later so the info message shows first. isJump is set just
            // before showing ChooseDepAty, so onResume only checks the project after this jump.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isJump = true;
                    Intent intent = new Intent(aty, ChooseDepAty.class);
                    intent.putExtra("key_title", "设备房");
                    showActivity(aty, intent);
                }
            }, 500);
            return;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Position 0 opens the list, position 1 opens the work-order screen with "pos" set to 100,
        // and any other position starts the QR scanner for a result tagged REQUEST_CODE.
        if (position == 0) {
            showActivity(aty, EquipmentListAty.class);
        } else if (position == 1) {
            //设备房工单
            Intent intent = new Intent(aty, OrderDrawableAty.class);
            intent.putExtra("pos", 100);
            showActivity(aty, intent);
        } else {
            Intent intent1 = new Intent(mContext, CaptureActivity.class);
            startActivityForResult(intent1, REQUEST_CODE);
        }
    }

    /**
     * onActivityResult tests for this request code to recognise a returning scan.
     */
    public static int REQUEST_CODE = 363;
    public static final int PermissionsCode = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with result code 1 only shows a toast; the scan branch below is checked
        // on its own.
        if (requestCode == PermissionsCode && resultCode == 1) {
            ToastUtils.showShort(getResources().getString(R.string.qxjj));
        }
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // result_type 1 carries the scanned text in result_string; an empty text asks for a
            // rescan, and other text opens EquipmentListItemAty with it as the "sysm" extra.
            // result_type 2 shows a parse-failure toast, and any other type does nothing.
            if (bundle.getInt("result_type") == 1) {
                String sysm = bundle.getString("result_string");
                if (sysm.equals("")) {
                    ToastUtils.showShort("请重新扫描");
                } else {
                    Intent in = new Intent();
                    in.setClass(mContext, EquipmentListItemAty.class);
                    in.putExtra("sysm", sysm);
                    startActivity(in);
                }

            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }
}
