/*
 * Shows the current platform's modules from StaticObjectUtils.getBottomModules in a four-column
 * grid that can be dragged. The same list, mModules, is given to the adapter, reordered in place
 * by DragCallback and read by the click and save handlers. That keeps the grid positions and list
 * indexes in step. The save request goes through the injected presenter, which is set only once
 * setupActivityComponent has run. On success updateViewWithTag copies the order back to
 * StaticObjectUtils and posts "key_change".
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.adapter.AllTypeDragAdp;
import com.yz.ccdemo.ovu.adapter.drag.DragHolderCallBack;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部: every module of the current platform below the home header, in a grid. A tap opens the
 * module; a long press drags it to a new place, and "保存" stores the order for the user with
 * changeModules (platform id, module ids in the new order).
 */
public class AllTypeAty extends BaseCommAty implements LogContract.View {

    @Inject
    LogContract.Presenter logPresenter;

    /**
     * Index i here is always the grid's adapter position i, because onMove moves the entry and
     * notifies the adapter with the same two positions.
     */
    private final List<Modules> mModules = new ArrayList<>();
    private AllTypeDragAdp mAdp;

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
        return super.loadView(inflater, inflater.inflate(R.layout.aty_all_type, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mModules.isEmpty();
    }

    @Override
    public void initView() {
        setTitleText("全部");
        // The modules are copied into this screen's own list, so dragging changes nothing stored
        // until a save succeeds.
        mModules.addAll(StaticObjectUtils.getBottomModules());
        RecyclerView recyclerView = findViewById(R.id.id_all_type_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(aty, 4));
        mAdp = new AllTypeDragAdp(R.layout.item_all_type, mModules);
        mAdp.setOnItemClickListener((adapter, view, position) -> {
            Modules module = mModules.get(position);
            ImageUtils.jumpAct(aty, module.getAPP_MODULE_NAME(), module.gethFiveUrl());
        });
        recyclerView.setAdapter(mAdp);
        // Each new DragCallback reads mModules and mAdp from this activity, so it is attached only
        // after both are set.
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(recyclerView);
        if (mModules.isEmpty()) {
            dataStatus(3);
        }
        setTitleRight("保存", v -> {
            // The IDs are joined in grid order with commas and no trailing comma: IDs 7, 3 and 9
            // give "7,3,9".
            StringBuilder ids = new StringBuilder();
            for (Modules module : mModules) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(module.getID());
            }
            logPresenter.changeModules(StaticObjectUtils.mPlatId, ids.toString());
        });
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // changeModules answers with the reply's code only after a success.
        ToastUtils.showShort("保存成功");
        // The stored list is a copy, so further drags on this screen do not change it until the
        // next successful save.
        StaticObjectUtils.setBottomModules(new ArrayList<>(mModules));
        // The home page reloads the platforms, with the saved order.
        BaseEvent event = new BaseEvent();
        event.data = "key_change";
        EventBus.getDefault().post(event);
    }

    /**
     * Long press drags a module; the dragged cell is highlighted through DragHolderCallBack.
     */
    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // All four directions are allowed so that a cell can move across rows in the grid. The
            // swipe flags are 0, so onSwiped is never called.
            int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(drag, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            int fromPos = from.getAdapterPosition();
            int toPos = to.getAdapterPosition();
            // getAdapterPosition gives -1 while the holder has no settled position, and returning
            // false refuses that move.
            if (fromPos < 0 || toPos < 0) {
                return false;
            }
            // Remove then insert shifts every cell in between by one: moving 5 to 1 turns
            // [a,b,c,d,e,f] into [a,f,b,c,d,e].
            mModules.add(toPos, mModules.remove(fromPos));
            mAdp.notifyItemMoved(fromPos, toPos);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The highlight starts only when a drag begins; clearView ends it when the drag or its
            // animation ends.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof DragHolderCallBack) {
                ((DragHolderCallBack) viewHolder).onSelect();
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof DragHolderCallBack) {
                ((DragHolderCallBack) viewHolder).onClear();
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
