/*
 * Shows a grid of four placeholder department cells, a three-level picker of fixed sample names,
 * and a row that opens ChooseLogObjectAty. initView fills the first picker level and then calls
 * loadData for the second and third levels; ShowPickerView passes all three to setPicker. Row
 * clicks reach onClick through the view binding, and the "完成" button just closes the page.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.log.DepartMentModel;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 选择日志类型
 */
public class ChooseLogAty extends BaseCommAty implements AdapterView.OnItemClickListener{

    MyGridView myGridView;

    /**
     * Backs the grid; initData adds the four empty models.
     */
    private List<DepartMentModel> mDeparts = new ArrayList<>();
    private CommonAdapter<DepartMentModel> mDepartAdp;
    /**
     * Picker levels, index-aligned: options2Items.get(i) lists the second level under
     * options1Items.get(i), and options3Items.get(i).get(j) lists the third level under that.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String >>> options3Items = new ArrayList<>();

    private OptionsPickerView pvOptions;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public View loadView(LayoutInflater inflater, View rootView) {
        View content = inflater.inflate(R.layout.aty_choose_log, null, false);
        return super.loadView(inflater, content);
    }

    @Override
    public void initView() {
        setTitleText("刷选");
        setTitleRight("完成",view -> {
            finish();
        });

        options1Items.add("园区事业部0");
        options1Items.add("园区事业部1");
        options1Items.add("住宅事业部2");
        options1Items.add("园区事业部3");
        options1Items.add("园区事业部4");
        options1Items.add("园区事业部5");
        loadData();
    }

    public void loadData(){

        // For each of the six first-level names this adds ten second-level names, each with ten
        // third-level names, giving 6 lists of 10 and 6×10 lists of 10.
        for (int i = 0; i < options1Items.size(); i++) {//遍历一级，为二级提供数据
            /**
             * 添加二级数据
             */
            ArrayList<String> CityList = new ArrayList<>();//该一级对应的二级数据
            ArrayList<ArrayList<String>> Province_AreaList1 = new ArrayList<>();//该一级对应的三级数据
            for (int c = 0; c < 10; c++) {//二级中的某一个数据加入到二级列表

                CityList.add("离岛花园服务中心" + c);
                /*添加三级数据*/
                ArrayList<String> AreaList = new ArrayList<>();//该二级对应的三级数据
                for (int d = 0; d < 10; d++) {
                    AreaList.add("保洁部" + d);
                }
                Province_AreaList1.add(AreaList);//该二级添加三级数据完毕
            }
            options2Items.add(CityList);//该一级下添加二级数据 完毕
            options3Items.add(Province_AreaList1);//该一级下添加三级数据 完毕

        }
    }

    @Override
    public void initData() {
        mDeparts.add(new DepartMentModel());
        mDeparts.add(new DepartMentModel());
        mDeparts.add(new DepartMentModel());
        mDeparts.add(new DepartMentModel());
        mDepartAdp = new CommonAdapter<DepartMentModel>(aty,mDeparts,R.layout.item_department) {
            @Override
            public void convert(ViewHolder holder, final DepartMentModel model) {
                // Guards against null rows; the models themselves carry no text here, only
                // selected state.
                if(model == null){
                    return;
                }
                TextView view = (TextView) holder.getView(R.id.id_choose_depart_txt);
                // Selected state comes from the adapter's checkMap by position, default false.
                view.setSelected(checkMap.get(holder.getPosition(),false));
            }
        };
        myGridView.setAdapter(mDepartAdp);
        myGridView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Two rows route here: the department row opens the picker, and the object row opens the
        // recipient screen.
        switch (v.getId()){
            case R.id.id_choose_depart_rela:
                ShowPickerView();
                break;
            case R.id.id_choose_object_rela:
                showActivity(aty,ChooseLogObjectAty.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        mDepartAdp.setCheckAtPosFalse(position,true);
    }

    private void ShowPickerView() {

        // A new picker is built on each click with the same three lists.
        pvOptions = new OptionsPickerView.Builder(
                this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                // Picked indexes are applied level by level, e.g. (2, 5, 7) reads
                // options3Items.get(2).get(5).get(7).
                String tx2 = options2Items.get(options1).get(option2);
                String tx3 = options3Items.get(options1).get(option2).get(options3);
            }
        }).setTitleText("选择部门")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must already be filled and aligned, or the picker's indexes would not
        // resolve.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

}
