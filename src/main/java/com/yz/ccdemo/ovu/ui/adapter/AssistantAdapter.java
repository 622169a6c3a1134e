/*
 * Binds SelectPeople entries into cells. The last entry works as an add button, and each earlier
 * entry shows a chosen person with a delete badge. Tapping the add cell opens SelectPeopleActivity
 * with the park and work type given to the constructor. Tapping any other cell removes that entry
 * from the data list the base adapter holds and redraws. Items that are not SelectPeople are left
 * unbound.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectPeople;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.SelectPeopleActivity;

import java.util.List;

public class AssistantAdapter<T> extends CommonAdapter<T>{

    private Context mContext;

    private Activity mActivity;

    private  String parkID,worktype;

    /**
     * The activity is kept apart from the context because opening the picker also applies a slide
     * transition, and that needs an Activity.
     */
    public AssistantAdapter(Context context, Activity activity, int layoutId, List<T> datas,String parkID,String worktype) {
        super(context, layoutId, datas);
        mContext = context;
        mActivity=activity;
        this.parkID=parkID;
        this.worktype=worktype;
    }


    @Override
    protected void convert(ViewHolder holder, T item, final int position) {
        if (item instanceof SelectPeople) {
            ImageView delimg = holder.getImageView(R.id.id_del_img);
            // The last entry is the "add" slot; the others are selected people that can be removed.
            if (position == getDatas().size() - 1) {
                holder.setImageResource(R.id.iv_tx, R.mipmap.add);
                delimg.setVisibility(View.GONE);
                holder.setText(R.id.tv_name, "");
                holder.setText(R.id.tv_dep_name, "");
            } else if (position < getDatas().size() - 1) {
                delimg.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_name, ((SelectPeople) getDatas().get(position)).getName());
                String depname = ((SelectPeople) getDatas().get(position)).getDeptName();
                // Department names of five or more characters are cut to five plus an ellipsis, so
                // "Engineering" shows as "(Engin...)". Shorter names keep their full text inside
                // the brackets.
                holder.setText(R.id.tv_dep_name,"(" + (depname.length() >= 5 ? depname.substring(0, 5)+"..." : depname) + ")");
                holder.setImgByUrlSelectPeo(R.id.iv_tx, ((SelectPeople) getDatas().get(position)).getUrl(),mContext);
            }
            holder.setOnClickListener(R.id.iv_tx, view -> {
                if (position == getDatas().size() - 1) {
                    // The picker request carries the add entry's own id, a people type of 1, an
                    // "all" key type and the last item index as pos.
                    Intent intent = new Intent(mContext, SelectPeopleActivity.class);
                    intent.putExtra("peopletype",1);
                    intent.putExtra("peopleId",((SelectPeople)item).getId());
                    intent.putExtra("PARK_ID",parkID);
                    intent.putExtra("key_type","all");
                    intent.putExtra("WORKTYPE_ID",worktype);
                    intent.putExtra("pos",getItemCount()-1);

                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                } else {
                    // Removal edits the shared list in place. The full refresh rebinds every row
                    // so each click listener captures its new position.
                    getDatas().remove(position);
                    notifyDataSetChanged();
                }
            });

        }
    }
}
