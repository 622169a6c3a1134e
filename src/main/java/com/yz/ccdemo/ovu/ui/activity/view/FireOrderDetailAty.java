/*
 * Shows one fire-alarm or false-alarm work order, fetched by id, with its people, time, texts and
 * a grid of photos. initView reads the id and type extras and chooses the titles and which rows
 * are visible. initData wires the photo grid and asks the presenter for the record, which comes
 * back through updateViewWithTag and is drawn by setData on the UI thread. The photo list mPaths
 * is shared by reference with the grid adapter, and is handed to StaticObjectUtils before the
 * full-screen viewer opens on a tap.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.fire.FireOrderDetail;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;
import com.yz.ccdemo.ovu.ui.activity.module.FireModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FireOrderDetailAty extends BaseCommAty implements
        FireContract.View,
        BaseCommAty.IRefreshPageListener {

    @BindView(R.id.id_fire_detail_title_txt)
    TextView mTxtTopTitle;

    @BindView(R.id.id_fire_handler_name_txt)//执行人
    TextView mTxtHandlerName;

    @BindView(R.id.id_fire_title_txt)//火警描述/误报描述
    TextView mTxtTitle;

    @BindView(R.id.id_fire_match_txt)//协同人
    TextView mTxtMatch;

    @BindView(R.id.id_fire_time_txt)//接收警报时间
    TextView mTxtTime;

    @BindView(R.id.id_fire_error_match_txt)
    TextView mTxtReason;

    @BindView(R.id.id_fire_processing_result_txt)//处置结果
    TextView mTxtReult;

    @BindView(R.id.id_match_linear)
    LinearLayout mLinearMatch;

    @BindView(R.id.id_handle_result_linear)
    LinearLayout mLinearResult;

    @BindView(R.id.id_reason_linear)
    LinearLayout mLinearReason;

    @BindView(R.id.id_gv_str_img)
    MyGridView mGridView;
    private CommonAdapter<String> mImgAdp;
    /**
     * Parsed photo paths, filled in place by setData and read by mImgAdp; the cast to ArrayList
     * for the viewer holds because this field is only ever this ArrayList.
     */
    private List<String> mPaths = new ArrayList<>();

    @Inject
    FireContract.Presenter firePresenter;

    private String type;
    /**
     * Work order id sent to getFireDetails; a refresh reuses the same id.
     */
    private String mId;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new FireModule(FireOrderDetailAty.this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View parent) {
        return super.loadView(inflater, inflater.inflate(com.yz.ccdemo.ovu.R.layout.aty_fire_order_detail, null, false));
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {

        type = getIntent().getStringExtra("key_type");

        mId = getIntent().getStringExtra("key_id");

        // Only the exact string "1" counts as a fire alarm; null or any other value falls to the
        // false-alarm branch, which also hides the collaborator, reason and result rows.
        if (TextUtils.equals("1", type)) {
            mTxtTopTitle.setText("火警单详情");
            mTxtTitle.setText("火警描述");

        } else {
            mTxtTopTitle.setText("误报单详情");
            mTxtTitle.setText("误报描述");

            mLinearMatch.setVisibility(View.GONE);
            mLinearReason.setVisibility(View.GONE);
            mLinearResult.setVisibility(View.GONE);
        }

        // Lets the base class trigger refreshPage, which fetches the same record again.
        setOnRefreshDataListener(this);
    }

    @OnClick({R.id.id_fire_back_txt})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_fire_back_txt:
                finish();
                break;
        }
    }

    @Override
    public void initData() {

        // The adapter is created before the first request so that setData always has one to notify
        // when the record arrives.
        mImgAdp = new CommonAdapter<String>(aty, mPaths, R.layout.item_fire_detail_img_1) {

            @Override
            public void convert(ViewHolder holder, String s) {

                // Null entries are left without an image; each path goes through
                // ImageUtils.setImagePath before being loaded as a rounded image, with the same
                // colour resource passed for both colour arguments.
                if (s != null) {
                    com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(FireOrderDetailAty.this.aty, ImageUtils
                                    .setImagePath(s), R.color.color_f5f5f5, R.color.color_f5f5f5,
                            (ImageView) holder.getViewById(R.id.id_fire_detail_img_1));
                }

            }
        };
        mGridView.setAdapter(mImgAdp);

        mGridView.setOnItemClickListener((parent, itemView, position, id) -> {
            // The viewer gets the whole list through StaticObjectUtils and the tapped index
            // through the intent, so the list must be stored before the activity starts.
            StaticObjectUtils.setImageUrls((ArrayList<String>) mPaths);
            toDetailPreAct(position);
        });

        loadData();
    }

    /**
     * 去大图预览页面
     */
    private void toDetailPreAct(int position) {
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        // The tapped index selects the starting image within the list stored in StaticObjectUtils.
        intent.putExtra("image_position", position);
        intent.putExtra("key_type", 2);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();

    }


    private void loadData() {

        firePresenter.getFireDetails(mId);

    }

    @Override
    public void attachView() {
        firePresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean needLogin) {
        toLoginActBase(needLogin);
    }

    @Override
    public <T> void updateViewWithTag(T t, String tag) {

        // The record is cast without a type check, so the presenter must pass a FireOrderDetail
        // here; setData is posted to the UI thread because it touches views and the adapter.
        if (t != null) {
            FireOrderDetail detail = (FireOrderDetail) t;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (detail != null) {
                        setData(detail);
                    }
                }
            });


        }
    }

    /**
     * Writes every text field even when the false-alarm layout has hidden some rows, so those rows
     * simply hold text that is not seen.
     */
    public void setData(FireOrderDetail mode) {
        mTxtHandlerName.setText(mode.getExecPersonName());
        mTxtMatch.setText(mode.getCoopPersonName());
        mTxtTime.setText(mode.getTime());
        mTxtReason.setText(mode.getReason());
        mTxtReult.setText(mode.getDetail());

        //图片
        String imgs = mode.getImgPaths();
        // Clearing first makes a refresh replace the photos instead of appending to them.
        mPaths.clear();

        if (!StringUtils.isEmpty(imgs)) {
            // Paths arrive as one comma-separated string: "a.jpg,b.jpg" becomes two entries, a
            // string without a comma becomes one entry, and a split that yields a single piece
            // adds the original string unchanged.
            if (imgs.contains(",")) {//多张
                String[] temps = imgs.split(",");
                if (temps.length > 0) {
                    if (temps.length == 1) {
                        mPaths.add(imgs);
                    } else {
                        for (int i = 0; i < temps.length; i++) {
                            mPaths.add(temps[i]);
                        }
                    }
                }
            } else {//一张
                mPaths.add(imgs);
            }
        }

        // Tells the grid that the shared list changed in place.
        mImgAdp.notifyDataSetChanged();
    }

    @Override
    public void refreshPage() {
        loadData();
    }

    @Override
    public void onLoadingStatus(IViewController iViewController, boolean isLoadMore, int key, int status, String
            tags) {
        // Passes the status straight to the base class; this overload touches no refresh
        // indicator.
        super.onLoadingStatus(iViewController, isLoadMore, key, status, tags);
    }


}
