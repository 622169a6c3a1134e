/*
 * Builds the rows of an ExpandableListView: one header row per task and one row per step under it.
 * Each step's OPERATION_TYPE picks a row layout: free text, up to three photos, a spinner of
 * options, a scan result, or a bare description. Rows are inflated fresh on every call and are
 * never recycled from convertView. Every user action is passed to the ChildClickCallBack with the
 * group and child position, so the object behind that callback stores the answers. Photo viewing
 * and scanning are started from the host Activity, so their results come back to that Activity's
 * onActivityResult. Both lists are held by reference and can be swapped through the setters, and
 * the outer step list must stay index-aligned with the group list.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.elvivia.lib_comview.utils.LogUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.ChildClickCallBack;
import com.yz.ccdemo.ovu.framework.model.local.StepInfoAnswer;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Request code used when a scan row starts CaptureActivity; the result comes back to the host
     * Activity under this value.
     */
    public static final int REQUEST_CODE = 998;
    /**
     * One inner list of steps per group, in the same order as GroupData; getChildrenCount,
     * getChild and getChildView index it by groupPosition with no bounds check.
     */
    private List<List<TaskList.TaskListBean.StepChildBean>> ChildrenData;
    private List<TaskList.TaskListBean> GroupData;
    /**
     * Typed as Activity rather than Context because photo viewing and scanning call
     * startActivityForResult on it.
     */
    private Activity mContext;
    private ChildClickCallBack childClickCallBack;
    /**
     * Created once in the constructor through Glide.with on the Activity and reused for every
     * photo load in the rows.
     */
    private RequestManager requestManager;
    /**
     * Option separators for OPTIONS_LIST: full-width comma, semicolon and ASCII comma. setTaskInfo
     * tests them in this order, and its split pattern names the same three.
     */
    private static final String[] PUNCTUATION = {"，", ";", ","};

    public ExpandableAdapter(List<List<TaskList.TaskListBean.StepChildBean>> childrenData, List<TaskList.TaskListBean> groupData, Activity mContext, ChildClickCallBack childClickCallBack) {
        this.ChildrenData = childrenData;
        this.GroupData = groupData;
        this.mContext = mContext;
        this.childClickCallBack = childClickCallBack;
        requestManager = Glide.with(mContext);
    }

    @Override
    public TaskList.TaskListBean.StepChildBean getChild(int groupPosition, int childPosition) {
        // Throws IndexOutOfBoundsException when either position lies outside the lists.
        return ChildrenData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // All children report id 0; hasStableIds returns false, so these ids do not identify rows.
        return 0;
    }

    /**
     * Inflates a new view on each call, ignores convertView, and branches on the OPERATION_TYPE
     * string. Empty or null gives a blank text layout, "2" or "4" a text entry, "1" photos, "3" a
     * spinner, and "x" a scan row. Any other value gives a description-only row. Listeners and the
     * Rx subscription are attached to the new view each time.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        // The StepInfoAnswer is null when the step has no saved answer; every branch that reads it
        // checks for null first.
        final TaskList.TaskListBean.StepChildBean stepChildBean = ChildrenData.get(groupPosition).get(childPosition);
        final StepInfoAnswer stepInfoAnswer = stepChildBean.getStepInfoAnswer();
        // TextUtils.isEmpty covers both null and "", so the equals calls on OPERATION_TYPE below
        // never run on null.
        if (TextUtils.isEmpty(stepChildBean.getOPERATION_TYPE())) {
            /**
             * 没有步骤的情况
             */
            ToastUtils.showShort("该任务没有步骤");
            view = View.inflate(mContext, R.layout.item_taskchildfive, null);
        } else if (stepChildBean.getOPERATION_TYPE().equals("2") ||
                stepChildBean.getOPERATION_TYPE().equals("4")) {
            view = View.inflate(mContext, R.layout.item_taskchildfive, null);
            TextView tvName1 = view.findViewById(R.id.tv_name);
            TextView tvOk = view.findViewById(R.id.tv_ok);
            // Final so the OK click lambda and the text observer can both read the field after
            // this method returns.
            final EditText EtContent = view.findViewById(R.id.et_content);
            tvName1.setText(stepChildBean.getDESCRIPTION());
            // Tapping OK saves the text as it stands at that moment, with null as the last
            // argument; an empty field saves "".
            tvOk.setOnClickListener(v -> childClickCallBack.saveStep(groupPosition, childPosition, TextUtils.isEmpty(EtContent.getText().toString()) ? "" : EtContent.getText().toString(), null));
            // The saved text is restored only when the answer has both an id and a non-empty
            // value. The cursor is then put at its end, so a value of "abc" gives selection 3.
            if (stepInfoAnswer != null && !TextUtils.isEmpty(stepInfoAnswer.getId()) && !TextUtils.isEmpty(stepInfoAnswer.getValue())) {
                EtContent.setText(stepInfoAnswer.getValue());
                EtContent.setSelection(stepInfoAnswer.getValue().length());
            }
            // RxTextView emits the current text when subscribed and again on each change. debounce
            // waits for 100 ms with no new change, then passes on only the latest text. Five
            // keystrokes within 80 ms therefore give one saveText call. observeOn moves that call
            // back to the main thread, because debounce emits on a background scheduler.
            RxTextView.textChangeEvents(EtContent).debounce(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TextViewTextChangeEvent>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                            childClickCallBack.saveText(groupPosition, childPosition, TextUtils.isEmpty(textViewTextChangeEvent.text().toString()) ? "" : textViewTextChangeEvent.text().toString(), EtContent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only printed; after an error the observer gets no further
                            // text events.
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else if (stepChildBean.getOPERATION_TYPE().equals("1")) {
            // Photo step: three image slots, each with its own delete mark.
            view = View.inflate(mContext, R.layout.item_taskchildfirst, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            ImageView iv_addphoto_1 = view.findViewById(R.id.iv_addphoto);
            ImageView id_del_img_1 = view.findViewById(R.id.id_del_img_1);
            ImageView img_addphoto2 = view.findViewById(R.id.img_addphoto2);
            ImageView img_addphoto3 = view.findViewById(R.id.img_addphoto3);
            ImageView id_del_img_2 = view.findViewById(R.id.id_del_img_2);
            ImageView id_del_img_3 = view.findViewById(R.id.id_del_img_3);

            //默认隐藏图片删除X
            iv_addphoto_1.setVisibility(View.VISIBLE);
            // Starts with the first slot visible as an add button and every other slot and delete
            // mark hidden; the saved photos below reveal what they need.
            id_del_img_1.setVisibility(View.GONE);
            id_del_img_2.setVisibility(View.GONE);
            id_del_img_3.setVisibility(View.GONE);
            img_addphoto2.setVisibility(View.GONE);
            img_addphoto3.setVisibility(View.GONE);

            tv_name.setText(ChildrenData.get(groupPosition).get(childPosition).getDESCRIPTION());//设置名称
            // Saved photos are shown only when the answer has an id and at least one photo;
            // otherwise the else branch turns the first slot into an add button.
            if (stepInfoAnswer != null && !TextUtils.isEmpty(stepInfoAnswer.getId())
                    && stepInfoAnswer.getPhotos() != null && stepInfoAnswer.getPhotos().length > 0) {
                // Only indexes 0, 1 and 2 have slots, so photos past the third are not drawn,
                // though each viewer click still passes the whole array.
                for (int i = 0; i < stepInfoAnswer.getPhotos().length; i++) {
                    if (i == 0) {
                        iv_addphoto_1.setVisibility(View.VISIBLE);
                        id_del_img_1.setVisibility(View.VISIBLE);
                        LogUtils.LogD("huang", "图片1---" + stepInfoAnswer.getPhotos()[0]);
                        //展示图片
                        requestManager.load(stepInfoAnswer.getPhotos()[0]).centerCrop().crossFade().into(iv_addphoto_1);
                        //查看图片
                        iv_addphoto_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //查看图片
                                List<String> dateList = new ArrayList<String>();
                                // Copies every saved URL so the viewer can page through all of
                                // them; image_position picks the one shown first, here 0.
                                dateList.addAll(Arrays.asList(stepInfoAnswer.getPhotos()));
                                // The URL list reaches ImageDetailsActivity through the static
                                // holder rather than the Intent, so it must be set before the
                                // activity starts.
                                StaticObjectUtils.setImageUrls((ArrayList<String>) dateList);
                                Intent intent = new Intent(mContext,
                                        ImageDetailsActivity.class);
                                intent.putExtra("image_position", 0);
                                // key_type 2 and request code 10 are the same for all three photo
                                // slots; only image_position differs.
                                intent.putExtra("key_type", 2);
                                mContext.startActivityForResult(intent, 10);
                            }
                        });

                        //删除图片
                        id_del_img_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hands the callback the URL of the first photo as the one to
                                // delete.
                                childClickCallBack.updatePhoto(groupPosition, childPosition, img_addphoto2, stepInfoAnswer.getPhotos()[0]);
                            }
                        });

                    }
                    if (i == 1) {
                        img_addphoto2.setVisibility(View.VISIBLE);
                        id_del_img_2.setVisibility(View.VISIBLE);
                        LogUtils.LogD("huang", "图片2---" + stepInfoAnswer.getPhotos()[1]);
                        requestManager.load(stepInfoAnswer.getPhotos()[1]).centerCrop().crossFade().into(img_addphoto2);

                        //查看图片
                        img_addphoto2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //查看图片
                                List<String> dateList = new ArrayList<String>();
                                dateList.addAll(Arrays.asList(stepInfoAnswer.getPhotos()));
                                StaticObjectUtils.setImageUrls((ArrayList<String>) dateList);
                                Intent intent = new Intent(mContext,
                                        ImageDetailsActivity.class);
                                intent.putExtra("image_position", 1);
                                intent.putExtra("key_type", 2);
                                mContext.startActivityForResult(intent, 10);
                            }
                        });

                        //删除图片
                        id_del_img_2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                childClickCallBack.updatePhoto(groupPosition, childPosition, img_addphoto2, stepInfoAnswer.getPhotos()[1]);
                            }
                        });

                    }
                    if (i == 2) {
                        img_addphoto3.setVisibility(View.VISIBLE);
                        id_del_img_3.setVisibility(View.VISIBLE);
                        LogUtils.LogD("huang", "图片3---" + stepInfoAnswer.getPhotos()[2]);
                        requestManager.load(stepInfoAnswer.getPhotos()[2]).centerCrop().crossFade().into(img_addphoto3);

                        //查看图片
                        img_addphoto3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //查看图片
                                List<String> dateList = new ArrayList<String>();
                                dateList.addAll(Arrays.asList(stepInfoAnswer.getPhotos()));
                                StaticObjectUtils.setImageUrls((ArrayList<String>) dateList);
                                Intent intent = new Intent(mContext,
                                        ImageDetailsActivity.class);
                                intent.putExtra("image_position", 2);
                                intent.putExtra("key_type", 2);
                                mContext.startActivityForResult(intent, 10);
                            }
                        });

                        //删除图片
                        id_del_img_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                childClickCallBack.updatePhoto(groupPosition, childPosition, img_addphoto2, stepInfoAnswer.getPhotos()[2]);
                            }
                        });

                    }

                    //判断显示第几张图片
                    if (stepInfoAnswer.getPhotos().length == 1) {
                        // This check runs on every pass, but only the photo count decides it. With
                        // one photo, the second slot becomes an add button with no delete mark;
                        // with two photos, the third slot does. With three photos, no add button
                        // is left.
                        img_addphoto2.setVisibility(View.VISIBLE);
                        id_del_img_2.setVisibility(View.GONE);
                        img_addphoto2.setOnClickListener(
                                (view2 ->
                                        //添加图片
                                        childClickCallBack.addPhoto(groupPosition, childPosition, img_addphoto2))
                        );
                    } else if (stepInfoAnswer.getPhotos().length == 2) {
                        img_addphoto3.setVisibility(View.VISIBLE);
                        id_del_img_3.setVisibility(View.GONE);
                        img_addphoto3.setOnClickListener(
                                (view3 ->
                                        //添加图片
                                        childClickCallBack.addPhoto(groupPosition, childPosition, img_addphoto3))
                        );
                    }
                }

            } else {
                // No saved photos: only the first slot is shown, and tapping it asks the callback
                // to add a photo into it.
                iv_addphoto_1.setClickable(true);

                iv_addphoto_1.setOnClickListener(
                        (view33 ->
                                //添加图片
                                childClickCallBack.addPhoto(groupPosition, childPosition, iv_addphoto_1))
                );
            }
        } else if (stepChildBean.getOPERATION_TYPE().equals("3")) {
            // Choice step: a spinner whose entries come from OPTIONS_LIST.
            view = View.inflate(mContext, R.layout.item_taskchildthird, null);
            TextView textView = view.findViewById(R.id.tv_name);
            textView.setText(stepChildBean.getDESCRIPTION());
            Spinner spinner = view.findViewById(R.id.spinner);
            List<String> mItems = new ArrayList<>();
            // If OPTIONS_LIST is empty or contains none of the separators, mItems stays empty; the
            // spinner then gets no adapter and no listener.
            setTaskInfo(stepChildBean, mItems);
            if (mItems.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, mItems);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // Finds the saved value among the items. With items [A, B, C] and saved "B", the
                // loop stops at 1. With a saved value not in the list, it ends at 3, which equals
                // the size, so the selection falls back to 0.
                int index = 0;
                if (stepInfoAnswer != null && stepInfoAnswer.getValue() != null && mItems.size() > 0) {
                    for (String tStr : mItems) {
                        if (tStr != null && tStr.equals(stepInfoAnswer.getValue())) {
                            break;
                        }
                        index++;
                    }
                }
                spinner.setSelection(index >= mItems.size() ? 0 : index);
                // A Spinner also reports its first selection after layout, so a freshly bound row
                // saves the item it shows even before the user touches it.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        childClickCallBack.saveSelectItems(groupPosition, childPosition, mItems.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // When the selection is cleared, the fixed value "是" is saved.
                        childClickCallBack.saveSelectItems(groupPosition, childPosition, "是");
                    }
                });
            }
        } else if (stepChildBean.getOPERATION_TYPE().equals("x")) {
            // Scan step: shows the stored match text and opens the scanner on tap.
            view = View.inflate(mContext, R.layout.item_childsix, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(stepChildBean.getDESCRIPTION());  //提示
            final TextView tvOksb = view.findViewById(R.id.tv_oksbid);  //设备显示id

            // With no saved answer the text is empty, so the scan prompt below is shown.
            tvOksb.setText(stepInfoAnswer != null ? stepInfoAnswer.getValue() : "");

            // Only these two exact texts are coloured, green and red; any other value, empty
            // included, is replaced by the scan prompt.
            if (tvOksb.getText().toString().trim().equals("工单设备已匹配")) {
                tvOksb.setTextColor(mContext.getResources().getColor(R.color.color_68de97));
            } else if (tvOksb.getText().toString().trim().equals("未匹配对应设备")) {
                tvOksb.setTextColor(mContext.getResources().getColor(R.color.color_FF2040));
            } else {
                // The prompt is set before the TextWatcher is attached, so it is not saved as an
                // answer.
                tvOksb.setText("请扫码核对工单设备");
            }

            RelativeLayout smClick = view.findViewById(R.id.id_smclick);
            smClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    // The row never reads the scan result itself; it arrives in the host
                    // Activity's onActivityResult under REQUEST_CODE.
                    mContext.startActivityForResult(intent, REQUEST_CODE);
                }
            });

            // Any later change to tvOksb's text is saved through saveSelectItems as the step's
            // value.
            tvOksb.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    childClickCallBack.saveSelectItems(groupPosition, childPosition, TextUtils.isEmpty(tvOksb.getText().toString()) ? "" : tvOksb.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // Any other OPERATION_TYPE shows only the description, and nothing from this layout is
            // passed to the callback.
            view = View.inflate(mContext, R.layout.item_taskchildfive, null);

            TextView tv_name = view.findViewById(R.id.tv_name);
            //设置描述也可以填写内容
            EditText et_content = view.findViewById(R.id.et_content);

            tv_name.setText(ChildrenData.get(groupPosition).get(childPosition).getDESCRIPTION());//设置名称

        }
        return view;
    }

    /**
     * 截取;和，
     *
     * @param stepChildBean
     * @param mItems
     */
    private void setTaskInfo(TaskList.TaskListBean.StepChildBean stepChildBean, List<String> mItems) {
        // Tests the separators in PUNCTUATION order, acts on the first one found, then returns.
        // For example, "A，B;C" is caught by "，" and split on all three, giving [A, B, C].
        for (int i = 0; i < PUNCTUATION.length; i++) {
            if (!TextUtils.isEmpty(stepChildBean.getOPTIONS_LIST()) && stepChildBean.getOPTIONS_LIST().contains(PUNCTUATION[i])) {
                char[] chars = stepChildBean.getOPTIONS_LIST().toCharArray();
                int in = 0;
                for (int j = 0; j < chars.length; j++) {
                    if (String.valueOf(chars[j]).equals(PUNCTUATION[i])) {
                        in++;
                    }
                }

                if (in == 0) {
                    mItems.add(stepChildBean.getOPTIONS_LIST());
                } else if (in > 0) {
                    // Splits at every separator at once, so a list mixing them gives each option
                    // once. Trailing empty pieces are dropped by String.split, so "A;B;" counts 2
                    // separators but gives 2 items.
                    for (int k = 0; k < stepChildBean.getOPTIONS_LIST().split("[，;,]").length; k++) {
                        mItems.add(stepChildBean.getOPTIONS_LIST().split("[，;,]")[k]);
                    }
                    // Returning ends the outer loop, so a list that also contains a later
                    // separator does not add its items a second time.
                    return;
                }
            }
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Number of steps in this group's inner list; throws if groupPosition is past the end of
        // ChildrenData.
        return ChildrenData.get(groupPosition).size();
    }

    @Override
    public TaskList.TaskListBean getGroup(int groupPosition) {
        return GroupData.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return GroupData.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is its position, which is acceptable because hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflated fresh on each call; the arrow uses darr when the group is expanded and larr
        // when it is collapsed.
        View view = View.inflate(mContext, R.layout.item_group, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        ImageView iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        if (isExpanded) {
            iv_arrow.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.darr));
        } else {
            iv_arrow.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.larr));
        }
        tvName.setText(GroupData.get(groupPosition).getWORKTASK_NAME());
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means child rows are not selectable, so the rows respond only through
        // the widget listeners set in getChildView.
        return false;
    }

    /**
     * Builds a full-width TextView 80 px high, with its text left-aligned, vertically centred and
     * indented 80 px.
     */
    private TextView createView(String content) {
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.FILL_PARENT, 80);
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(param);
        textView.setGravity(Gravity.LEFT
                | Gravity.CENTER_VERTICAL);
        textView.setPadding(80, 0, 0, 0);
        textView.setText(content);
        return textView;
    }

    /**
     * Only replaces the reference; the list refreshes only after the caller calls
     * notifyDataSetChanged.
     */
    public void setGroupData(List<TaskList.TaskListBean> groupData) {
        GroupData = groupData;
    }

    /**
     * Returns the live list, so edits to it change what the adapter shows.
     */
    public List<TaskList.TaskListBean> getGroupData() {
        return GroupData;
    }

    public List<List<TaskList.TaskListBean.StepChildBean>> getChildrenData() {
        return ChildrenData;
    }

    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged to redraw.
     */
    public void setChildrenData(List<List<TaskList.TaskListBean.StepChildBean>> childrenData) {
        ChildrenData = childrenData;
    }
}
