/*
 * Entry screen for work reports: shows three fixed tiles (daily, weekly, monthly) in a grid three
 * columns wide. initView builds the adapter over the shared mPlats list, and initData then fills
 * that list and notifies the adapter, so initView must run before initData. Tapping a tile opens
 * WeekLyListAty with a 1-based "pos" extra for the chosen tile.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.DensityUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class WeekLyAty extends BaseCommAty implements AdapterView.OnItemClickListener {

    @BindView(R.id.id_weekly_gridv)
    MyGridView mMyGridView;
    private CommonAdapter<PlatModel> mPlatAdp;
    private List<PlatModel> mPlats = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_weekly, null, false));
    }

    @Override
    public void initView() {
        setTitleText("工作报告");

        // Screen width in pixels; each grid column takes a third of it.
        final int width = DensityUtils.getScreenW(aty);
        mMyGridView.setColumnWidth(width / 3);
        mPlatAdp = new CommonAdapter<PlatModel>(aty, mPlats, R.layout.item_platform) {
            @Override
            public void convert(ViewHolder holder, PlatModel item) {
                if (item == null) {
                    return;
                }
                LinearLayout id_plat_linear = holder.getView(R.id.id_plat_linear);
                // Tile side is the screen width minus four gaps, divided by three; e.g. a 1080 px
                // width with px2dip(30) giving 10 yields (1080 - 40) / 3 = 346 px square.
                int w = (width - (DensityUtils.px2dip(aty,30)*4))/3;
                id_plat_linear.setLayoutParams(new LinearLayout.LayoutParams(w, w));
                TextView txt = holder.getView(R.id.id_title_txt);
                ImageView img = holder.getView(R.id.id_img_logo);
                // Icon side is 88/720 of the screen width, so a 1080 px screen gives a 132 px
                // icon.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((width * 88 / 720), width * 88 / 720);
                img.setLayoutParams(lp);
                txt.setText(item.getName());
                holder.setBackgroundResource(R.id.id_img_logo, item.getDrawable());
            }
        };
        mMyGridView.setAdapter(mPlatAdp);
        mMyGridView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        PlatModel model1 = new PlatModel();
        model1.setName("日报");
        model1.setDrawable(R.drawable.day);

        PlatModel model2 = new PlatModel();
        model2.setName("周报");
        model2.setDrawable(R.drawable.week);

        PlatModel model3 = new PlatModel();
        model3.setName("月报");
        model3.setDrawable(R.drawable.month);

        mPlats.add(model1);
        mPlats.add(model2);
        mPlats.add(model3);
        // The adapter already holds mPlats, so adding to the list and notifying is enough to show
        // the tiles.
        mPlatAdp.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(aty, WeekLyListAty.class);
        // Positions follow the insertion order in initData, so daily sends 1, weekly 2 and monthly
        // 3.
        intent.putExtra("pos", position + 1);
        showActivity(aty, intent);
    }
}
