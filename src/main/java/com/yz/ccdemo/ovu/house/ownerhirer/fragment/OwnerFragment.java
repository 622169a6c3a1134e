/*
 * Supplies the shared recycler list layout to BaseWrapFragment and binds its container, list and
 * empty view in initView.
 */
package com.yz.ccdemo.ovu.house.ownerhirer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvivia.lib_comview.SwipeBackLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapFragment;

/**
 * The owners' page of OwnerHirerActivity, the sibling of HirerFragment, built on the shared
 * recycler list layout.
 */
public class OwnerFragment extends BaseWrapFragment {
    private SwipeBackLayout srl;
    private RecyclerView recyclerView;
    private View v_empty;

    @Override
    protected void initView(View view) {
        // The srl view is cast to SwipeBackLayout, so the layout must declare a SwipeBackLayout
        // under that id or the cast throws ClassCastException.
        srl = (SwipeBackLayout) view.findViewById(R.id.srl);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        v_empty = view.findViewById(R.id.v_empty);
    }

    @Override
    protected int getContentView() {
        return R.layout.common_recycler_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
