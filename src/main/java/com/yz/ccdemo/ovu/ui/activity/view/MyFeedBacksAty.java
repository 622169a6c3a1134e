/*
 * Lists the user's feedback items, requesting them again on each resume, on each pull and when the
 * base class calls refreshPage. initView reads the "pos" extra, which is sent to the presenter
 * together with mStatus. pos also decides whether the title-right status toggle appears and
 * whether each row shows a handled label. Results arrive in updateViewWithLoadMore, and a tap
 * opens MyInfoFeedBackAty with the item's id and the same pos.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.log.FeedBackModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyFeedBacksAty extends BaseCommAty implements AdapterView.OnItemClickListener, BaseCommAty.IRefreshPageListener, SwipyRefreshLayout.OnRefreshListener, LogContract.View {

    @Inject
    LogContract.Presenter logPresenter;
    @BindView(R.id.id_log_refresh_ll)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.id_log_listv)
    ListView mListV;

    private List<FeedBackModel> mFeedBacks = new ArrayList<>();
    private CommonAdapter<FeedBackModel> mFeedBackAdp;
    /**
     * Read from the "pos" extra, and -1 when absent. A value of 1 or 2 hides the toggle, and 2 or
     * 3 shows the handled label on each row.
     */
    private int pos;
    /**
     * Status filter passed to the presenter, starting at 0. The title-right button flips it
     * between 0 and 1.
     */
    private int mStatus = 0;
    private TextView mTxtTotal;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        // Requests the first page every time the activity comes to the foreground, not only on
        // first show.
        loadData(false);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View parent) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_log, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mFeedBacks.isEmpty();
    }

    @Override
    public void initView() {
        pos = getIntent().getIntExtra("pos", -1);
        setTitleText("我的反馈");
        finishLeftText(v -> finish());
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // Registers this screen so that the base class can call refreshPage.
        setOnRefreshDataListener(this);
        // Each tap flips mStatus between 0 and 1, swaps the label between "待处理" and "全部", and
        // reloads from the first page with the new filter.
        mTxtTotal = setTitleRight("待处理", v -> {
            if (mStatus == 0) {
                mStatus = 1;
                mTxtTotal.setText("全部");
            } else {
                mStatus = 0;
                mTxtTotal.setText("待处理");
            }
            loadData(false);
        });
        // With pos 1 or 2 the toggle is hidden. Otherwise it is shown only when
        // Session.getUserProvince() equals "1"; for example, pos -1 with province "1" shows it.
        if (pos == 1 || pos == 2) {
            mTxtTotal.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(Session.getUserProvince(), "1")) {
                mTxtTotal.setVisibility(View.VISIBLE);
            } else {
                mTxtTotal.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        mFeedBackAdp = new CommonAdapter<FeedBackModel>(aty, mFeedBacks, R.layout.item_my_feedback) {
            @Override
            public void convert(ViewHolder holder, FeedBackModel logModel) {
                holder.setText(R.id.id_feedback_content_txt, logModel.getTitle());
                holder.setText(R.id.id_feedback_time_txt, logModel.getCreateTime());
                if (pos == 2 || pos == 3) {
                    holder.setVisible(R.id.id_is_handle_txt, true);
                    // A status of 1 shows "已处理". Any other value, 0 included, shows "未处理".
                    if (logModel.getStatus() == 1) {
                        holder.setText(R.id.id_is_handle_txt, "已处理");
                    } else {
                        holder.setText(R.id.id_is_handle_txt, "未处理");
                    }
                } else {
                    holder.setVisible(R.id.id_is_handle_txt, false);
                }
            }
        };
        mListV.setAdapter(mFeedBackAdp);
        mListV.setOnItemClickListener(this);
    }

    public void loadData(boolean isLoadMore) {
        logPresenter.getFeedBackList(isLoadMore, pos, mStatus);
        // The spinner is cleared after a fixed 2000 ms whether or not a reply has come, since
        // updateViewWithLoadMore never clears it. Each call posts its own delayed runnable.
        mSwipyRefreshLayout.postDelayed(() -> mSwipyRefreshLayout.setRefreshing(false), 2000);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FeedBackModel logModel = mFeedBacks.get(position);
        Intent intent = new Intent(aty, MyInfoFeedBackAty.class);
        intent.putExtra("key_id", logModel.getId());
        intent.putExtra("pos", pos);
        showActivity(aty, intent);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A TOP pull requests a fresh first page, and a BOTTOM pull requests more.
        loadData(SwipyRefreshLayoutDirection.TOP == direction ? false : true);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean loadMore, String msg) {
        // A null reply changes nothing, so the rows already shown stay on screen.
        if (data != null) {
            List<FeedBackModel> logs = (List<FeedBackModel>) data;
            // An empty page on load-more only shows a toast. On a fresh load it clears the list
            // and shows dataStatus(3) with the no-feedback message.
            if (logs.isEmpty()) {
                if (loadMore) {
                    ToastUtils.showShort("没有更多数据");
                } else {
                    mFeedBacks.clear();
                    mFeedBackAdp.notifyDataSetChanged();
                    dataStatus(3, "暂无我的反馈信息");
                }
            } else {
                // Non-empty pages replace the list on a fresh load and are appended on load-more.
                if (!loadMore) {
                    mFeedBacks.clear();
                }
                mFeedBacks.addAll(logs);
                mFeedBackAdp.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isLogin) {
        toLoginActBase(isLogin);
    }

    @Override
    public void refreshPage() {
        loadData(false);
    }
}
