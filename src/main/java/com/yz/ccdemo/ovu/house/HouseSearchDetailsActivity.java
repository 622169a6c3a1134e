/*
 * Shows one house's code, owner name and owner phone above a four-column grid of ten fixed service
 * entries. initData reads the house id, builds the service list, attaches it to the adapter with
 * that id, sends the details request and asks for CALL_PHONE if it is not granted. A successful
 * reply fills the three text views and gives the owner name to the adapter. Tapping the phone
 * number calls it directly, or shows a toast when the permission is missing.
 */
package com.yz.ccdemo.ovu.house;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.adapter.CommonItemDecoration;
import com.yz.ccdemo.ovu.house.adapter.ServiceTypeAdapter;
import com.yz.ccdemo.ovu.house.bean.ServiceItem;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：房屋详情
 */
public class HouseSearchDetailsActivity extends BaseWrapActivity {

    private RecyclerView rvServiceType;
    private List<ServiceItem> mServiceItemList = new ArrayList<>();
    private ServiceTypeAdapter mServiceTypeAdapter;
    private String mHouseId;
    private TextView tvHouseCode;
    private TextView tvOwnerName;
    private TextView tvOwnerTel;


    @Override
    protected int getContentView() {
        return R.layout.activity_house_search_result;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("房屋详情");
    }

    @Override
    protected void initView() {
        tvHouseCode = (TextView) findViewById(R.id.tv_house_code);
        tvOwnerName = (TextView) findViewById(R.id.tv_owner_name);
        tvOwnerTel = (TextView) findViewById(R.id.tv_owner_tel);
        rvServiceType = (RecyclerView) findViewById(R.id.rv_service_type);
    }

    @Override
    protected void initData() {
        // House id from the "houseId" extra; the adapter and the details request both use it.
        mHouseId = getIntent().getStringExtra("houseId");
        // The list is built before the adapter is created, so the grid starts with all ten
        // entries.
        initServiceList();
        initRecyclerView();

        httpGetHouseDetails();

        // Asks at startup with request code 2 and does not wait for the answer; the click handler
        // checks the permission again when tapped.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)

        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 2);
        }
    }

    @Override
    protected void initListener() {
        tvOwnerTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The number comes from the text view, which httpGetHouseDetails fills once the
                // reply arrives.
                Uri data = Uri.parse("tel:" + tvOwnerTel.getText().toString());

                // Checked at tap time because the user may have denied or revoked the permission
                // after startup.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(mContext, "请到设置中打开电话权限", Toast.LENGTH_LONG).show();
                    return;
                }

                // ACTION_CALL starts the call without the dialer's confirmation, which is why
                // CALL_PHONE is required.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    private void initServiceList() {
        // Each index 0 to 9 has its own case, so every pass adds a filled item; each has an icon,
        // a label and a string id.
        for (int i = 0; i < 10; i++) {
            ServiceItem item = null;
            switch (i) {
                case 0:
                    item = new ServiceItem();
                    item.setDrawableId(R.drawable.fwcx_icon_complaint);
                    item.setText("投诉");
                    item.setId("tousu");
                    break;
                case 1:
                    item = new ServiceItem();
                    item.setDrawableId(R.drawable.fwcx_icon_neighbor);
                    item.setText("邻里");
                    item.setId("linli");
                    break;
                case 2:
                    item = new ServiceItem();
                    item.setDrawableId(R.drawable.fwcx_icon_activity);
                    item.setText("活动");
                    item.setId("huodong");
                    break;
                case 3:
                    item = new ServiceItem();
                    item.setDrawableId(R.drawable.fwcx_icon_satisfaction);
                    item.setText("满意度");
                    item.setId("manyidu");
                    break;
                case 4:
                    item = new ServiceItem();
                    item.setDrawableId(R.drawable.fwcx_icon_tenement);
                    item.setText("亲属 租户");
                    item.setId("qinshuzuhu");
                    break;
                case 5:
                    item = new ServiceItem();
                    item.setDrawableId(R.drawable.fwcx_icon_pay);
                    item.setText("缴费");
                    item.setId("jiaofei");
                    break;
                case 6:
                    item = new ServiceItem();
                    item.setDrawableId(R.drawable.fwcx_icon_order);
                    item.setText("工单");
                    item.setId("gongdan");
                    break;
                case 7:
                    item = new ServiceItem();
                    item.setDrawableId(R.drawable.fwcx_icon_equipment);
                    item.setText("设备");
                    item.setId("shebei");
                    break;
                case 8:
                    item = new ServiceItem();
                    item.setDrawableId(R.drawable.fwcx_icon_deposit);
                    item.setText("押金");
                    item.setId("yajin");
                    break;
                case 9:
                    item = new ServiceItem();
                    // Reuses the work-order icon for the memo entry.
                    item.setDrawableId(R.drawable.fwcx_icon_order);
                    item.setText("备忘录");
                    item.setId("beiwanglu");
                    break;
            }
            mServiceItemList.add(item);
        }
    }

    private void initRecyclerView() {
        mServiceTypeAdapter = new ServiceTypeAdapter(mContext, mServiceItemList, mHouseId);
        // Four columns, so ten entries lay out as rows of 4, 4 and 2.
        rvServiceType.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvServiceType.setAdapter(mServiceTypeAdapter);
        rvServiceType.setItemAnimator(new DefaultItemAnimator());
        // 20dp spacing on both axes, unlike the list screens, which set 0 for the first offset.
        rvServiceType.addItemDecoration(new CommonItemDecoration(DeviceUtil.dip2px(mContext, 20), DeviceUtil.dip2px(mContext, 20)));
    }

    private void httpGetHouseDetails() {
        String userToken = Session.getUserToken();
        // Sends only the user token and house id; no project id.
        Http.getService(mContext).getHouseDetails(userToken, mHouseId).enqueue(new EmsHttpCallback<BaseModel<HouseItemModel>>(mContext) {
            @Override
            protected void onSuccess(BaseModel<HouseItemModel> model) {
                HouseItemModel itemModel = model.getData();
                tvHouseCode.setText(itemModel.getHouseName());
                tvOwnerName.setText(itemModel.getOwnerName());
                tvOwnerTel.setText(itemModel.getPhone());
                // The adapter has no owner name until this reply arrives.
                mServiceTypeAdapter.setHouseOwnerName(itemModel.getOwnerName());
            }

            @Override
            protected void onFail(String message) {
                // On failure a toast shows and the text views keep their layout text.
                ToastUtils.showShort(message);
            }
        });
    }

}
