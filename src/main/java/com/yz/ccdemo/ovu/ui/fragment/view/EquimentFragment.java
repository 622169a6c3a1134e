/*
 * Shows the details of one scanned piece of equipment inside ScanDetailsActivity. onAttach reads
 * the equipment id from the host, and initView asks the presenter to load it when that id is
 * non-null. The presenter calls back setData, which copies each field into its TextView, leaving
 * it blank when the value is empty, and then closes the loading dialog. A tap on tvOpen shows or
 * hides the extra llOpen section. The host must be a ScanDetailsActivity, because onAttach casts
 * the context to it.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.ui.activity.view.ScanDetailsActivity;
import com.yz.ccdemo.ovu.ui.fragment.contracts.EquimentFraContract;
import com.yz.ccdemo.ovu.ui.fragment.modules.EquimentFraModule;

import counterview.yz.com.commonlib.view.loading.LoadingDialog;

import javax.inject.Inject;


public class EquimentFragment  extends BaseFragment implements EquimentFraContract.View{

    /**
     * Set either by injection in setupFraComponent or by setPresenter, whichever runs last.
     */
    @Inject
    EquimentFraContract.Presenter presenter;

    @BindView(R.id.tv_equi1)
    TextView tvEqui1;
    @BindView(R.id.tv_equi2)
    TextView tvEqui2;
    @BindView(R.id.tv_equi3)
    TextView tvEqui3;
    @BindView(R.id.tv_equi4)
    TextView tvEqui4;
    @BindView(R.id.tv_equi5)
    TextView tvEqui5;
    @BindView(R.id.tv_equi6)
    TextView tvEqui6;
    @BindView(R.id.tv_equi7)
    TextView tvEqui7;
    @BindView(R.id.tv_equi8)
    TextView tvEqui8;
    @BindView(R.id.tv_equi9)
    TextView tvEqui9;
    @BindView(R.id.tv_equi10)
    TextView tvEqui10;
    @BindView(R.id.tv_equi11)
    TextView tvEqui11;
    @BindView(R.id.tv_equi12)
    TextView tvEqui12;
    @BindView(R.id.tv_equi13)
    TextView tvEqui13;
    @BindView(R.id.tv_equi14)
    TextView tvEqui14;
    @BindView(R.id.tv_equi15)
    TextView tvEqui15;
    @BindView(R.id.tv_equi16)
    TextView tvEqui16;
    @BindView(R.id.tv_equi17)
    TextView tvEqui17;
    @BindView(R.id.tv_equi18)
    TextView tvEqui18;
    @BindView(R.id.tv_equi19)
    TextView tvEqui19;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_loc_name)
    TextView tvLocName;
    @BindView(R.id.tv_eq_name)
    TextView tvEqName;
    @BindView(R.id.tv_eq_type)
    TextView tvEqType;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.tv_open)
    TextView tvOpen;

    /**
     * Flipped on every tap of tvOpen: true after the tap that makes llOpen visible, false after
     * the tap that hides it.
     */
    private boolean isOpenSbqx=false;

    @Inject
    SharedPreferences sharedPreferences;


    /**
     * Stays null if the host gives no id, and then initView requests no data.
     */
    private Long id;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here throws ClassCastException for any host other than ScanDetailsActivity.
        mContext = (ScanDetailsActivity)context;
        id=(((ScanDetailsActivity) mContext).getSbId());
    }

    @Override
    public void setPresenter(EquimentFraContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void setData(EquipmentDetail data) {

        // TextUtils.isEmpty is true for both null and "", so a missing value shows as a blank
        // field rather than the text "null".
        tvEqui1.setText(TextUtils.isEmpty(data.getType_name())?"": data.getType_name());
        tvEqui2.setText(TextUtils.isEmpty(data.getBrand_name())?"": data.getBrand_name());
        tvEqui3.setText(TextUtils.isEmpty(data.getModel_name())?"": data.getModel_name());
        tvEqui4.setText(TextUtils.isEmpty(data.getMade_company())?"": data.getMade_company());
        tvEqui5.setText(TextUtils.isEmpty(data.getOrigin())?"": data.getOrigin());
        tvEqui6.setText(TextUtils.isEmpty(data.getProduce_date())?"": data.getProduce_date());
        tvEqui7.setText(TextUtils.isEmpty(data.getRegi_code())?"": data.getRegi_code());
        tvEqui8.setText(TextUtils.isEmpty(data.getUseDeptName())?"": data.getUseDeptName());
        tvEqui9.setText(TextUtils.isEmpty(data.getPark_name())?"": data.getPark_name());
        tvEqui10.setText(TextUtils.isEmpty(data.getReform_company())?"": data.getReform_company());
        tvEqui11.setText(TextUtils.isEmpty(data.getInstall_company())?"": data.getInstall_company());
        tvEqui12.setText(TextUtils.isEmpty(data.getInstall_date())?"": data.getInstall_date());
        tvEqui13.setText(TextUtils.isEmpty(data.getMaintain_name())?"": data.getMaintain_name());
        tvEqui14.setText(TextUtils.isEmpty(data.getMaintain_person())?"": data.getMaintain_person());
        tvEqui15.setText(TextUtils.isEmpty(data.getFrist_maintain_date())?"": data.getFrist_maintain_date());
        tvEqui16.setText(TextUtils.isEmpty(data.getNext_maintain_date())?"": data.getNext_maintain_date());
        tvEqui17.setText(TextUtils.isEmpty(data.getYear_maintain_date())?"": data.getYear_maintain_date());
        // Park, stage and floor names are joined with no separator; the field is blank only when
        // all three are empty strings.
        tvEqui18.setText(TextUtils.isEmpty(data.getPark_name()+data.getStage_name()+data.getFloor_name())?"":
                data.getPark_name()+data.getStage_name()+data.getFloor_name());
        tvEqui19.setText(TextUtils.isEmpty(data.getComment())?"":data.getComment());
        tvCode.setText(TextUtils.isEmpty(data.getApp_code())?"":data.getApp_code());
        tvAppName.setText(TextUtils.isEmpty(data.getApp_name())?"":data.getApp_name());
        tvLocName.setText(TextUtils.isEmpty(data.getLoc_simple_name())?"":data.getLoc_simple_name());
        tvEqName.setText(TextUtils.isEmpty(data.getEquip_simple_name())?"":data.getEquip_simple_name());
        tvEqType.setText(getEqType(data));

        // When the first three fields (type, brand and model) are all blank, the scan is taken to
        // have matched nothing and the user is asked to scan again; the dialog is still dismissed
        // below.
        if(tvEqui1.getText().toString().equals("")&&tvEqui2.getText().toString().equals("")&&tvEqui3.getText().toString().equals("")){
            Toast.makeText(mContext,"请重新扫码",Toast.LENGTH_SHORT).show();
        }
        dismissLoadingDialog();
    }

    /**
     * Appends "name val+unit；  " for each attribute, for example name "Power", val "5" and unit
     * "kW" give "Power 5kW；  ". An empty attribute list yields "". Each step is also logged.
     */
    private String getEqType(EquipmentDetail data){
        String eqType = "";
        if(data.getAttrs().size()>0){
            for(int i = 0;i < data.getAttrs().size();i++){
                EquipmentDetail.AttrsBean aBean = (EquipmentDetail.AttrsBean) data.getAttrs().get(i);
                eqType += aBean.getName()+" "+aBean.getVal()+aBean.getUnit()+"；  ";
                Log.e("getEqType: ",eqType+" 1" );
            }
        }

        return eqType;
    }

    @Override
    public void showLoadingDialog() {
        // LoadingDialog is driven statically: make shows a dialog on mContext and
        // dismissLoadingDialog cancels it.
        LoadingDialog.make(mContext).setMessage("正在加载设备详情").show();
    }

    @Override
    public String getToken() {
        // Reads the stored "token" preference and returns null when it has never been saved.
        return sharedPreferences.getString("token",null);
    }

    @Override
    public void toLoginAct(boolean isSao) {

    }

    @Override
    public void dismissLoadingDialog() {
        LoadingDialog.cancel();
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against the container for layout params but not attached; the caller attaches
        // the returned view.
        View view = layoutInflater.inflate(R.layout.fragment_equiment, viewGroup, false);
        return view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The request goes out only when the host supplied an id; the result arrives later in
        // setData.
        if(id!=null){
            presenter.getEquimentData(id);
        }

        dismissLoadingDialog();

        tvOpen.setOnClickListener((v)->{
                if(isOpenSbqx){
                    llOpen.setVisibility(View.GONE);
                    isOpenSbqx=false;
                    tvOpen.setText("展开");
                }else{
                    llOpen.setVisibility(View.VISIBLE);
                    isOpenSbqx=true;
                    tvOpen.setText("收起");
                }
        });

    }

    @Override
    public void setupFraComponent() {
        // Builds a subcomponent with an EquimentFraModule bound to this view and injects both the
        // presenter and sharedPreferences.
        App.getAppComponent().plus(new EquimentFraModule(this)).inject(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
