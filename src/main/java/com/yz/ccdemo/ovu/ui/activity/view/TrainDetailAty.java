/*
 * Lists the courseware of one training. initView reads the training id and wires a CommonAdapter
 * over mCourses; initData and each refresh ask the presenter for the detail, which arrives in
 * updateViewWithTag under the tag home_title. Tapping a row builds an intent with the training id,
 * courseware id, title and document path, then opens a video or a document screen. mCourses is the
 * list the adapter renders, so it is changed in place and then notifyDataSetChanged is called.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.knowledge.TrainModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 培训详情: the coursewares of the training whose id arrives as "key_id"; a row opens a video
 * courseware (.mp4) in VideoPalyH5Activity2 and any other in LookPdfAty, which both count the view.
 */
public class TrainDetailAty extends BaseCommAty implements LogContract.View, AdapterView.OnItemClickListener,
        BaseCommAty.IRefreshPageListener {

    @Inject
    LogContract.Presenter logPresenter;

    /**
     * Training id from "key_id", read in initView. It must be set before refreshPage sends it; a
     * missing extra leaves it null.
     */
    private String mId;
    /**
     * Shared with mAdp. Being final, it is never replaced, so the adapter keeps the same reference
     * and updates clear and refill it.
     */
    private final List<TrainModel.Train> mCourses = new ArrayList<>();
    private CommonAdapter<TrainModel.Train> mAdp;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_train_detail, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // True once at least one course is shown.
        return !mCourses.isEmpty();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("培训详情");
        mId = getIntent().getStringExtra("key_id");
        ListView listView = findViewById(R.id.id_train_detail_listv);
        mAdp = new CommonAdapter<TrainModel.Train>(aty, mCourses, R.layout.item_train) {
            @Override
            public void convert(ViewHolder holder, TrainModel.Train item) {
                // Each row shows only the course title.
                holder.setText(R.id.id_train_title_txt, item.getTitle());
            }
        };
        listView.setAdapter(mAdp);
        listView.setOnItemClickListener(this);
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        refreshPage();
    }

    @Override
    public void refreshPage() {
        logPresenter.getTrainDetail(mId);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes straight into mCourses, the adapter's own list.
        TrainModel.Train course = mCourses.get(position);
        // The suffix test is case-sensitive: "x/a.mp4" opens the video screen, while "x/a.MP4" or
        // "x/a.pdf" opens LookPdfAty.
        Intent intent = new Intent(aty, course.getDocPath().endsWith(".mp4") ? VideoPalyH5Activity2.class : LookPdfAty.class);
        // These four extras are the ones VideoPalyH5Activity2 reads: key_id and coursewareId for
        // the view count, pos as the title, and key_data as the address to load.
        intent.putExtra("key_id", mId);
        intent.putExtra("coursewareId", course.getId());
        intent.putExtra("pos", course.getTitle());
        intent.putExtra("key_data", course.getDocPath());
        showActivity(aty, intent);
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Only home_title results with non-null data are handled. The list is replaced, not
        // appended, so a refresh never duplicates rows.
        if (TextUtils.equals(tag, "home_title") && data != null) {
            mCourses.clear();
            List<TrainModel.Train> list = ((TrainModel) data).getData();
            if (list != null) {
                mCourses.addAll(list);
            }
            mAdp.notifyDataSetChanged();
            // An empty or null server list leaves the adapter empty and passes 3 to dataStatus.
            if (mCourses.isEmpty()) {
                dataStatus(3);
            }
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
