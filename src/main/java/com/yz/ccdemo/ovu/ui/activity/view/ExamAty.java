/*
 * Shows a grid menu of exam entries, each a title with an icon. The entries are built in initView
 * and bound to the grid in initData. Tapping a tile routes by its position: the first and third
 * tiles open AttendExamAty with key_type 1 or 2, and the second opens MyExamAty.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.knowledge.ExamModel;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamAty extends BaseCommAty implements AdapterView.OnItemClickListener {

    MyGridView myGridView;
    private CommonAdapter<ExamModel> mExamAdp;
    /**
     * Fixed menu entries whose order must match the position cases in onItemClick.
     */
    private List<ExamModel> mExams = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.bk);
    }


    @Override
    public View loadView(LayoutInflater inflater, View resID) {
        resID = inflater.inflate(R.layout.aty_exam, null, false);
        return super.loadView(inflater, resID);
    }

    @Override
    public void initView() {
        setTitleText("考试");

        // Adding, removing or reordering these entries shifts the positions that onItemClick
        // switches on.
        mExams.add(new ExamModel("参加考试", R.drawable.ic_get_exam));
        mExams.add(new ExamModel("我的成绩", R.drawable.ic_my_exam));
        mExams.add(new ExamModel("考试记录", R.drawable.ic_exam_history));
        mExams.add(new ExamModel("更多", R.drawable.ic_exam_more));
    }

    @Override
    public void initData() {
        mExamAdp = new CommonAdapter<ExamModel>(aty, mExams, R.layout.item_exam) {
            @Override
            public void convert(ViewHolder holder, ExamModel model) {
                holder.setText(R.id.id_exam_name_txt, model.getTitle());
                holder.setImageResource(R.id.id_exam_img, model.getDrawable());
            }
        };
        myGridView.setAdapter(mExamAdp);
        myGridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the tile's index in mExams. Index 3, the last entry, falls to the default
        // case and opens nothing.
        switch (position) {
            case 0:
                Intent intent1 = new Intent(aty, AttendExamAty.class);
                // key_type 1 here and 2 for the third tile let the same AttendExamAty serve both
                // entries.
                intent1.putExtra("key_type", 1);
                showActivity(aty, intent1);
                break;
            case 1:
                showActivity(aty, MyExamAty.class);
                break;
            case 2:
                Intent intent = new Intent(aty, AttendExamAty.class);
                intent.putExtra("key_type", 2);
                showActivity(aty, intent);

                break;
            default:
                break;
        }
    }


}
