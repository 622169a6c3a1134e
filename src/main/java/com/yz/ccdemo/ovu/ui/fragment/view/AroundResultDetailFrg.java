/*
 * Shows the read-only details of one saved inspection item. The fragment takes a position
 * argument, looks up that item in RecordAroundList.mSaveLooks, and fills in the type, description,
 * reference pictures, either a pass/fail check or a star score, rectification pictures and
 * feedback. Comma-separated image path strings become grid adapters. Tapping a picture hands that
 * grid's list to StaticObjectUtils and opens ImageDetailsActivity at the tapped position.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.framework.model.around.LookModel;
import com.yz.ccdemo.ovu.framework.model.around.RecordAroundList;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.elvivia.lib_comview.view.selview.RatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AroundResultDetailFrg extends BaseCommFrg implements AdapterView.OnItemClickListener {

    TextView mTxtTypeName;
    TextView mTxtDesc;
    LinearLayout mLinearShowLook;
    MyGridView mGridVLook;
    LinearLayout mLinearShowScore;
    RatingBar mRatingBar;
    TextView mTxtScore;
    LinearLayout mLinearShowCheck;
    CheckBox mCheckTrue;
    CheckBox mCheckFalse;
    LinearLayout mLinearShowPic;
    MyGridView mGridvPic;
    TextView mTxtIdea;

    /**
     * An adapter is created only when its path string is non-empty, and that is also the only time
     * its grid gets a click listener, so onItemClick never reaches an unset adapter.
     */
    private CommonAdapter<String> mLookAdp, mPicAdp;
    private int index;

    /**
     * Stores the position under "pos", where initView reads it back, so the value must be a valid
     * index into RecordAroundList.mSaveLooks.
     */
    public static AroundResultDetailFrg newsIntence(int index){
        AroundResultDetailFrg frg = new AroundResultDetailFrg();
        Bundle b = new Bundle();
        b.putInt("pos", index);
        frg.setArguments(b);
        return frg;
    }

    @Override
    public View loadView(LayoutInflater inflater, View contentView) {
        return super.loadView(inflater,inflater.inflate(R.layout.frg_around_result_detail,null,false));
    }

    @Override
    public void initView() {
        // A missing argument falls back to 0, the first saved item.
        index = getArguments().getInt("pos",0);
        LookModel mLook = RecordAroundList.mSaveLooks.get(index);
        // The item is looked up once here, and every view change below is posted through frg's
        // runOnUiThread, so all of them use that same entry.
        frg.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mTxtTypeName.setText(mLook.getInsItemTypeName());
                mTxtDesc.setText(mLook.getDescription());
                //图片旁查
                String lookPath = mLook.getImgPath();
                if(StringUtils.isEmpty(lookPath)){
                    mLinearShowLook.setVisibility(View.GONE);
                }else {
                    mLinearShowLook.setVisibility(View.VISIBLE);
                    List<String> lookPaths = new ArrayList<>();
                    // A path with no comma is one image; otherwise it is split, so "a.jpg,b.jpg"
                    // gives two grid cells. String.split drops trailing empty pieces, so "a.jpg,"
                    // gives one cell.
                    if(!lookPath.contains(",")){
                        lookPaths.add(lookPath);
                    }else {
                        lookPaths.addAll(Arrays.asList(lookPath.split(",")));
                    }
                    mLookAdp = new CommonAdapter<String>(frg,lookPaths,R.layout.item_look_pic) {
                        @Override
                        public void convert(ViewHolder holder, String s) {
                            holder.setRoundImageByUrl(R.id.id_show_pic_img, ImageUtils.setImagePath(s),R.color.color_f5f5f5,frg);
                        }
                    };
                    mGridVLook.setAdapter(mLookAdp);
                    mGridVLook.setOnItemClickListener(AroundResultDetailFrg.this);
                }
                //检查检查，评分
                if(mLook.getCheckType()==1){
                    mLinearShowCheck.setVisibility(View.VISIBLE);
                    mLinearShowScore.setVisibility(View.GONE);
                    // Only the exact score "1" ticks the true box; an empty score, "0" or any
                    // other text ticks the false box.
                    boolean isTrue = StringUtils.isEmpty(mLook.getScore())?false:(TextUtils.equals("1", mLook.getScore()));
                    mCheckTrue.setChecked(isTrue);
                    mCheckFalse.setChecked(!isTrue);
                    mCheckTrue.setEnabled(false);
                    mCheckFalse.setEnabled(false);
                }else {
                    mLinearShowCheck.setVisibility(View.GONE);
                    mLinearShowScore.setVisibility(View.VISIBLE);
                    // An empty score shows as 0 stars; otherwise the text is parsed, so "3.5" sets
                    // 3.5 stars and the label from StringUtils.returnScore.
                    float s = StringUtils.isEmpty(mLook.getScore())?0:Float.parseFloat(mLook.getScore());
                    mRatingBar.setmClickable(false);
                    mRatingBar.setStar(s);
                    mRatingBar.halfStar(false);
                    mTxtScore.setText(StringUtils.returnScore(s));
                }
                //整改图片
                String itemPath = mLook.getItemImagePath();
                if(StringUtils.isEmpty(itemPath)){
                    mLinearShowPic.setVisibility(View.GONE);
                }else{
                    mLinearShowPic.setVisibility(View.VISIBLE);
                    List<String> itemPaths = new ArrayList<>();
                    // Split the same way as the reference pictures above.
                    if(!itemPath.contains(",")){
                        itemPaths.add(itemPath);
                    }else {
                        itemPaths.addAll(Arrays.asList(itemPath.split(",")));
                    }
                    mPicAdp = new CommonAdapter<String>(frg,itemPaths,R.layout.item_look_pic) {
                        @Override
                        public void convert(ViewHolder holder, String s) {
                            holder.setRoundImageByUrl(R.id.id_show_pic_img, ImageUtils.setImagePath(s),R.color.color_f5f5f5,frg);
                        }
                    };
                    mGridvPic.setAdapter(mPicAdp);
                    mGridvPic.setOnItemClickListener(AroundResultDetailFrg.this);
                }
                mTxtIdea.setText(mLook.getFeedback());
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both grids share this listener, so the grid's view id picks which adapter's list goes to
        // the image viewer; position is relative to that list.
        switch (parent.getId()){
            case R.id.id_look_pic_gridv:
                StaticObjectUtils.setImageUrls((ArrayList)mLookAdp.getDatas());
                toDetailPreAct(position);
                break;
            case R.id.id_up_pic_girdv:
                StaticObjectUtils.setImageUrls((ArrayList)mPicAdp.getDatas());
                toDetailPreAct(position);
                break;
        }
    }
    /**
     * 跳转到查看大图
     */
    private void toDetailPreAct(int position){
        // The viewer reads the URLs that onItemClick just stored in StaticObjectUtils, so that
        // call must come first; only the index travels in the intent, as "image_position".
        Intent intent2 = new Intent(frg, ImageDetailsActivity.class);
        intent2.putExtra("image_position", position);
        startActivity(intent2);
        overridePendingTransitionEnter();
    }
}
