/*
 * Shows a ranked list of step counts fetched through the ranking presenter, with pull-down to
 * reload and pull-up to load more. The rank type given to newsIntence is stored in the arguments
 * and read back in initView. It is sent to the presenter as text and also chooses which secondary
 * line each row shows. Results return through updateViewWithLoadMore, which replaces or extends
 * mRinks, the list the adapter built in initData reads from.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.framework.model.step.MyStepModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RankStepFrg extends BaseCommFrg implements SwipyRefreshLayout.OnRefreshListener, LogContract.View {
    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;

    /**
     * Stores type under "key_type" in the arguments bundle; initView reads it back and falls back
     * to -1 if it is absent.
     */
    public static RankStepFrg newsIntence(int type){
        RankStepFrg frg = new RankStepFrg();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        frg.setArguments(bundle);
        return frg;
    }

    private int pos;
    private int type;
    /**
     * Rows shown by mStepAdp, which is built over this list; updateViewWithLoadMore only clears
     * and refills it in place, then notifies the adapter.
     */
    private List<MyStepModel> mRinks = new ArrayList<>();
    private CommonAdapter<MyStepModel> mStepAdp;

    /**
     * Null until setupActivityComponent runs inject; attachView and loadData both dereference it.
     */
    @Inject
    LogContract.Presenter logPresenter;

    @Override
    public void setupActivityComponent() {
        // The LogModule is built with this fragment, so the injected presenter reports back to
        // this instance as its view.
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View rootView) {
        return super.loadView(inflater, inflater.inflate(R.layout.frg_rank_step, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // True once any ranking row has been loaded.
        return !mRinks.isEmpty();
    }

    @Override
    public void initView() {
        type = getArguments().getInt("key_type", -1);

        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets the list be pulled from the top and from the bottom, and onRefresh tells the
        // two apart.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void initData() {
        // Each branch below sets visibility, colour and image again, because a reused row view
        // would otherwise keep another row's state.
        mStepAdp = new CommonAdapter<MyStepModel>(frg, mRinks, R.layout.item_rank) {
            @Override
            public void convert(ViewHolder holder, MyStepModel item) {
                holder.getView(R.id.id_view_linear).setBackgroundColor(getResources().getColor(R.color.white));
                holder.getView(R.id.id_view_line).setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                ImageView rankImg = holder.getViewById(R.id.id_rank_img);
                TextView rankNumTxt = holder.getView(R.id.id_rank_num_txt);
                rankNumTxt.setTextColor(getResources().getColor(R.color.color_333333));
                rankImg.setVisibility(View.VISIBLE);
                rankNumTxt.setVisibility(View.GONE);
                // Positions 0 to 2 get a medal drawable. From position 3 on, the image is hidden
                // and the text shows pos + 1, so position 3 shows "4".
                int pos = holder.getPosition();
                if (pos == 0) {
                    rankImg.setBackgroundResource(R.drawable.ic_rank_one);
                } else if (pos == 1) {
                    rankImg.setBackgroundResource(R.drawable.ic_rank_two);
                } else if (pos == 2) {
                    rankImg.setBackgroundResource(R.drawable.ic_rank_three);
                } else {
                    rankImg.setVisibility(View.INVISIBLE);
                    rankNumTxt.setVisibility(View.VISIBLE);
                    rankNumTxt.setText((pos + 1) + "");
                }

                // Type 1 shows the project, type 2 the department, and anything else, including
                // the default -1, the position.
                if(type == 1){
                    holder.setText(R.id.id_step_department_txt, item.getProject());
                }else if(type ==2){
                    holder.setText(R.id.id_step_department_txt, item.getDepartment());
                }else{
                    holder.setText(R.id.id_step_department_txt, item.getPosition());
                }

                holder.setClrcleImageByUrl(R.id.id_step_head_img, ImageUtils.setImagePath(item.getAvatar()),
                        R.drawable.ic_default_head, frg);
                holder.setText(R.id.id_step_name_txt, item.getName());

                holder.setTextColor(R.id.id_step_name_txt, R.color.color_333333);
                holder.setTextColor(R.id.id_step_department_txt, R.color.color_999999);

                holder.setText(R.id.id_step_total_num_txt, item.getSteps());
                holder.setTextColor(R.id.id_step_num_txt, R.color.color_333333);

                ImageView zanImg = holder.getViewById(R.id.id_is_zan_img);
                TextView zanNumTxt = holder.getViewById(R.id.id_zan_num_txt);
                holder.setTextColor(R.id.id_zan_num_txt, R.color.color_333333);

                if(item.getIszan() == 1){//是否赞过
                    zanImg.setBackgroundResource(R.drawable.ic_zan_on);
                }else{
                    zanImg.setBackgroundResource(R.drawable.ic_gray_zan);
                }
                zanNumTxt.setText("" + item.getZan());
            }
        };
        mListV.setAdapter(mStepAdp);
        loadData(false);
    }

    /**
     * With isLoadingMore false the list is replaced, and with true it is extended. The request
     * sends type as text and the date from TimeUtils.getDay with pattern yyyy-MM-dd and offset -1.
     */
    public void loadData(boolean isLoadingMore){
        logPresenter.getRanking(isLoadingMore, "" + type, TimeUtils.getDay("yyyy-MM-dd", -1));

        // The spinner is forced off after 2000 ms even if no result has arrived;
        // updateViewWithLoadMore also turns it off when a result comes.
        mSwipyRefreshLayout.setRefreshing(true);
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipyRefreshLayout.setRefreshing(false);
            }
        }, 2000L);
    }


    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadingMore, String msg) {
        // The binding's unbind sets this field to null, so a late result must check it first.
        if(mSwipyRefreshLayout != null) mSwipyRefreshLayout.setRefreshing(false);
        if (data == null) {
            return;
        }
        List<MyStepModel> beans = (List<MyStepModel>) data;
        // A reload drops the old rows and shows data status 3 when nothing came back. A load-more
        // keeps the old rows and only shows a toast when the new page is empty.
        if (!isLoadingMore) {
            mRinks.clear();
            if(beans.isEmpty()) dataStatus(3);
        } else {
            if (beans.isEmpty()) ToastUtils.showShort("没有更多数据");
        }
        mRinks.addAll(beans);
        mStepAdp.notifyDataSetChanged();
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isAlert) {
        toLoginActBase(isAlert);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP is a pull-down, so it reloads; any other direction loads more.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

}
