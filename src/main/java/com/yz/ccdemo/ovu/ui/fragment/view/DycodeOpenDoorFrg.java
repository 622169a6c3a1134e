/*
 * Lists nearby Bluetooth door locks the user is authorised for and fetches a dynamic open code for
 * a tapped door. A scan run by the host activity's lock helper posts a BaseEvent, and eventUpdate
 * turns the scanned locks into a JSON request for the presenter. The presenter answers through
 * updateViewWithTag, either with the authorised door list or with a fetched code. A tapped row's
 * MAC and request JSON are kept in fields, so the code reply can mark that door opened and pass
 * the code and request on to ShowChangeCodeAty after two seconds. setmStopDoorAty must be called
 * before initData, eventUpdate or onRefresh run, since all three dereference the host activity.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.blue.BlueDoorModel;
import com.yz.ccdemo.ovu.framework.model.blue.Lock;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;
import com.yz.ccdemo.ovu.ui.activity.module.DoorModule;
import com.yz.ccdemo.ovu.ui.activity.view.ShowChangeCodeAty;
import com.yz.ccdemo.ovu.ui.activity.view.StopDoorAty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * The fragment is its own pull-to-refresh listener, page-refresh listener and presenter view, so
 * every callback path ends in the methods below.
 */
public class DycodeOpenDoorFrg
        extends BaseCommFrg
        implements SwipyRefreshLayout.OnRefreshListener, BaseCommFrg.IRefreshPageListener, DoorContract.View
{
    /**
     * Both views are assigned by DycodeOpenDoorFrg_ViewBinding from the inflated layout and set
     * back to null on unbind, so they are null outside that window.
     */
    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;
    /**
     * Filled by the injection in setupActivityComponent; the presenter reports back through
     * updateViewWithTag.
     */
    @Inject
    DoorContract.Presenter mDoorPresenter;
    /**
     * Backing list handed to the adapter by reference, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged; its emptiness is what hasDataInPage reports.
     */
    private List<BlueDoorModel> mSaveLock = new ArrayList<>();
    /**
     * Adapter position of the last tapped door.
     */
    private int mSaveIndex;
    /**
     * Bluetooth MAC of the last tapped door, used to mark that entry opened when the code arrives.
     */
    private String mSaveMac;
    private CommonAdapter<BlueDoorModel> mBlueAdp;
    /**
     * Request body of the last code request, sent to the presenter and later forwarded unchanged
     * as the "key_data" extra.
     */
    private String mSaveJson;

    public DycodeOpenDoorFrg()
    {
    }

    /**
     * Host activity whose lock helper runs the Bluetooth scan and owns the scanned device list.
     */
    private StopDoorAty mStopDoorAty;

    public void setmStopDoorAty(StopDoorAty mStopDoorAty)
    {
        this.mStopDoorAty = mStopDoorAty;
    }

    /**
     * Returns a bare instance; the host still has to call setmStopDoorAty before the fragment
     * loads data.
     */
    public static DycodeOpenDoorFrg newsIntence()
    {
        return new DycodeOpenDoorFrg();
    }

    @Override
    public void setupActivityComponent()
    {
        // Builds a subcomponent with a DoorModule bound to this view and injects mDoorPresenter
        // through it.
        App.getAppComponent().plus(new DoorModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view)
    {
        view = inflater.inflate(R.layout.frg_blue_open_door, null, false);
        return super.loadView(inflater, view);
    }

    @Override
    public void initPresenter()
    {
        attachView();
    }

    @Override
    public boolean hasDataInPage()
    {
        // eventUpdate uses this to show the loading status only while the list is empty, so a
        // rescan over a filled list keeps the doors visible.
        return !mSaveLock.isEmpty();
    }

    @Override
    public void initView()
    {
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // Status is shown before any scan result arrives; the first BaseEvent replaces it.
        dataStatus(0, "正在搜索附近门禁设备");
        // Registration is undone in onDestroy; without it eventUpdate never receives scan results.
        EventBus.getDefault().register(this);
        mBlueAdp = new CommonAdapter<BlueDoorModel>(frg, mSaveLock, R.layout.item_blue_door)
        {
            @Override
            public void convert(final ViewHolder holder, final BlueDoorModel model)
            {
                if(model==null)return;
                holder.setText(R.id.id_blue_name_txt,model.getName());
                final TextView viewById = (TextView) holder.getViewById(R.id.id_blue_btn_txt);
                // Opened rows get no click listener.
                if(model.isOpen())
                {
                    viewById.setText("已开门");
                    viewById.setBackgroundResource(R.color.white);
                    viewById.setTextColor(getResources().getColor(R.color.color_25a24e));
                    viewById.setOnClickListener(null);
                }
                else
                {
                    viewById.setText("动态密码");
                    viewById.setBackgroundResource(R.drawable.shape_bg_green);
                    viewById.setTextColor(getResources().getColor(R.color.white));
                    viewById.setOnClickListener(v->{
                        mSaveIndex=holder.getPosition();
                        mSaveMac=model.getDeviceBlueMac();
                        mSaveJson = returnJson1(model);
                        mDoorPresenter.getChangeCode(mSaveJson);
                    });
                }
            }
        };
        mListV.setAdapter(mBlueAdp);
        // Lets the base class call refreshPage, which reruns initData.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData()
    {
        // Showing the helper's lock list dialog is what starts a scan cycle whose results come
        // back through eventUpdate.
        frg.runOnUiThread(()->{
            mStopDoorAty.getLockHelper().showLockListDialog();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event)
    {
        // The refresh spinner stops on every event, including the ones ignored below.
        if (mSwipyRefreshLayout != null)
        {
            mSwipyRefreshLayout.setRefreshing(false);
        }

        // Only events whose data is "blue_device_find" concern this page.
        if (!TextUtils.equals(event.data, "blue_device_find"))
        {
            return;
        }
        // A desc of "blue_device_list" means a scan finished; any other desc is shown as the page
        // status text.
        if (TextUtils.equals(event.desc, "blue_device_list"))
        {
            // An empty scan also empties the shown list, so doors from an earlier scan do not
            // linger.
            if (mStopDoorAty.getLockHelper().scanDeviceList.isEmpty())
            {
                mSaveLock.clear();
                mBlueAdp.notifyDataSetChanged();
                dataStatus(3, "没有扫描到任何门禁设备");
            } else
            {
                if (!hasDataInPage())
                {
                    dataStatus(0, "正在获取有权限的门禁列表");
                }
                // The reply to this request comes back through updateViewWithTag with the tag
                // "blue_open_auth_door".
                String json = returnJson(mStopDoorAty.getLockHelper().scanDeviceList);
                mDoorPresenter.blueOpenDoor(json);
            }
        } else
        {
            dataStatus(2, event.desc);
        }
    }

    /**
     * Builds {"deviceOsType":"02","data":{"appType":"2","parkId":<project
     * id>,"deviceList":[{"name","deviceBlueMac","remark"}]}} with one entry per scanned lock,
     * putting the lock's address into "remark". org.json writes "/" as "\/", and the backslash
     * stripping turns that back. A JSONException is printed and the empty string is returned.
     */
    public String returnJson(List<Lock> list)
    {
        String _repard = "";
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceOsType", "02");
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("appType", "2");
            jsonObject2.put("parkId", Session.getProjectId());
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < list.size(); i++)
            {
                Lock lock = list.get(i);
                JSONObject jsonObject3 = new JSONObject();
                jsonObject3.put("name", lock.name);
                jsonObject3.put("deviceBlueMac", lock.ble_mac);
                jsonObject3.put("remark", lock.address);
                jsonArray.put(jsonObject3);
            }
            jsonObject2.put("deviceList", jsonArray);
            jsonObject.put("data", jsonObject2);

            // strip escape backslashes and all spaces from the serialized JSON
            _repard = jsonObject.toString().replaceAll("\\\\", "").trim().replaceAll(" ","");
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return _repard;
    }

    /**
     * Same envelope as returnJson, but "data" carries the single door's deviceBlueMac instead of a
     * device list; the result is the body of the code request.
     */
    public String returnJson1(BlueDoorModel model)
    {
        String _repard = "";
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceOsType", "02");
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("appType", "2");
            jsonObject2.put("parkId", Session.getProjectId());
            jsonObject2.put("deviceBlueMac",model.getDeviceBlueMac());
            jsonObject.put("data", jsonObject2);

            // Output is post-processed the same way as in returnJson.
            _repard = jsonObject.toString().replaceAll("\\\\", "").trim().replaceAll(" ","");
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return _repard;
    }


    @Override
    public <T> void updateViewWithTag(T data, String tag)
    {
        // A null reply is ignored for both tags, leaving the page as it was.
        if(data==null) return;
        if (TextUtils.equals(tag,"blue_open_auth_door"))
        {
            // The list is cleared and redrawn before the size check, so an empty reply also
            // removes the doors that were shown before.
            mSaveLock.clear();
            mBlueAdp.notifyDataSetChanged();
            // The presenter must deliver a List<BlueDoorModel> for this tag, or the cast fails
            // when the list is used.
            List<BlueDoorModel> list= (List<BlueDoorModel>) data;
            if (list.isEmpty())
            {
                dataStatus(3, "您还没有授权此类设备!");
            } else
            {
                dataStatus(4);
                mSaveLock.addAll(list);
                mBlueAdp.notifyDataSetChanged();
            }
        } else if (TextUtils.equals(tag,"get_change_code"))
        {
            SVProgressHUD.showSuccessWithStatus(frg, "动态密码获取成功");
            // Matches by MAC, since a refresh between tap and reply can shift or shrink the list.
            for (BlueDoorModel door : mSaveLock)
            {
                if (TextUtils.equals(door.getDeviceBlueMac(), mSaveMac)) door.setOpen(true);
            }
            mBlueAdp.notifyDataSetChanged();
            // For this tag the data is a single BlueDoorModel that carries the dynamic password.
            final BlueDoorModel model= (BlueDoorModel) data;
            // The Handler uses the calling thread's looper; 2000 ms later it opens
            // ShowChangeCodeAty with "key_id" set to the password and "key_data" set to the saved
            // request JSON.
            new Handler().postDelayed(() ->{
                Intent intent = new Intent(frg, ShowChangeCodeAty.class);
                intent.putExtra("key_id", model.getDynPwd());
                intent.putExtra("key_data", mSaveJson);
                showActivity(frg, intent);
            }, 2000);
        }
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Matches the register call in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction)
    {
        // A pull rescans for devices; the spinner is stopped by the next BaseEvent in eventUpdate.
        if(mStopDoorAty.getLockHelper()!=null)
        {
            mStopDoorAty.getLockHelper().getBLEDeviceList();
        }
    }

    @Override
    public void attachView()
    {
        // Binds this view to the injected presenter; it is called from initPresenter, after
        // injection.
        mDoorPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isSao)
    {
        toLoginActBase(isSao);
    }

    @Override
    public void refreshPage()
    {
        // A page refresh restarts the whole cycle by showing the lock list dialog again.
        initData();
    }
}
