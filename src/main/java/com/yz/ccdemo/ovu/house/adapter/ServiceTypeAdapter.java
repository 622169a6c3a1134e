/*
 * RecyclerView adapter that shows one tappable service entry per ServiceItem, each drawn as a text
 * label with an icon above it. onBindViewHolder hands the position to the holder's updateViewData,
 * which reads the shared list and wires the click. A click opens a ServiceBox page using the item
 * id, the house id given to the constructor, and the owner name from setHouseOwnerName.
 */
package com.yz.ccdemo.ovu.house.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.house.ServiceBox;
import com.yz.ccdemo.ovu.house.bean.ServiceItem;

import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter<MyViewHolder> {


    private Context mContext;
    private List<ServiceItem> mList;
    /**
     * Fixed at construction and passed unchanged to every ServiceBox page opened from this
     * adapter.
     */
    private String mHouseId;
    /**
     * Stays null until setHouseOwnerName is called. The click handler reads this field when the
     * tap happens, so a name set after binding is still used.
     */
    private String mHouseOwnerName;

    public ServiceTypeAdapter(Context context, List<ServiceItem> docs, String houseId) {
        mContext = context;
        mList = docs;
        mHouseId = houseId;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.updateViewData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no holder is ever bound against it.
        return mList == null ? 0 : mList.size();
    }

    public class NormalViewHolder extends MyViewHolder {

        private TextView tvService;

        public NormalViewHolder(View itemView) {
            super(itemView);
            tvService = (TextView) itemView.findViewById(R.id.tv_service);
        }

        @Override
        public void updateViewData(int position) {
            ServiceItem currentItem = mList.get(position);
            // The drawable goes in the top slot only (left, top, right, bottom), which puts the
            // icon above the label.
            tvService.setCompoundDrawablesWithIntrinsicBounds(0, currentItem.getDrawableId(), 0, 0);
            tvService.setText(currentItem.getText());

            // A new listener is set on every bind and replaces the previous one, so a recycled
            // view always opens the item at its current position.
            tvService.setOnClickListener(v -> {
                new ServiceBox(mContext).toPage(currentItem.getId(), mHouseId, mHouseOwnerName);
            });
        }
    }

    public void setHouseOwnerName(String houseOwnerName) {
        mHouseOwnerName = houseOwnerName;
    }
}
