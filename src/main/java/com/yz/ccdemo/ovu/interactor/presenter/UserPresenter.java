/*
 * Runs login, the user's system list and two paged parts searches, and reports progress and
 * results to an attached IViewController. attachView must be called first, because it creates the
 * context, the ApiService, the "um" preferences and the PlatModel cache that the other methods
 * use. Each request checks the network, then calls onLoadingStatus with the codes the code passes:
 * 1000 when the request starts, 1001 when offline, 1002 on failure, 1003 on success, and 1004 for
 * an empty first page. Data goes to updateViewWithTag or updateViewWithLoadMore under a string
 * tag. The two parts searches share the fields mRecordPage, mIndex and isDataError, which decide
 * the page each load-more asks for.
 */
package com.yz.ccdemo.ovu.interactor.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elvivia.lib_comview.impl.GeneralPresenter;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.http.BaseCallback;
import com.yz.ccdemo.ovu.base.http.HandleRetCode;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.http.RequestCallback;
import com.yz.ccdemo.ovu.base.http.ResponseData;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.BaseParts;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LoginUser;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class UserPresenter extends GeneralPresenter {

    /**
     * Receives every status and result callback; it is set only in attachView.
     */
    private IViewController mView;
    private Context mContext;
    private ApiService mApiService;
    /**
     * Preferences file "um"; login reads the stored "deviceToken" from it.
     */
    private SharedPreferences sp;
    /**
     * Holds the last system list from searchMySystem under the "savedata" key; getCacheData reads
     * it back.
     */
    private EntityCache<PlatModel> mPlatCache;
    /**
     * Next paging value to request: a row offset stepped by 20 in getAllPjData, and a page number
     * stepped by 1 in getAllPjData1.
     */
    private int mRecordPage = 0;
    /**
     * Paging value of the request most recently sent, so a load-more after a failed or empty page
     * can ask for it again.
     */
    private int mIndex = 0;
    /**
     * True after the last parts response failed or came back empty; it makes the next load-more
     * repeat mIndex instead of advancing.
     */
    private boolean isDataError = false;

    @Override
    public List<PlatModel> getCacheData() {
        // Works only after attachView, which is the only place mPlatCache is created.
        return mPlatCache.getListEntity(PlatModel.class);
    }

    @Override
    public void attachView(IViewController view) {
        mView = view;
        // mContext has to be set before the next two lines, because the ApiService and the cache
        // are both built from it.
        mContext = getContext(view);
        mApiService = Http.getService(mContext);
        sp = App.getgAppContext().getSharedPreferences("um", Context.MODE_PRIVATE);
        mPlatCache = new EntityCache<PlatModel>(mContext, PlatModel.class, "savedata");
    }

    @Override
    public void detachView() {

    }

    public void login(String mobileNumber, String password) {
        if (!NetUtil.isNetworkConnected(mContext)) {
            mView.onLoadingStatus(mView, false, 1001, 1001, mContext.getString(R.string.no_net_work));
            return;
        }
        mView.onLoadingStatus(mView, false, 1000, 1000, mContext.getString(R.string.data_loading));
        // Each device value is read twice, and an empty value is sent as an empty string.
        Call<ResponseData<LoginUser>> call = mApiService.login1(mobileNumber, password,
                StringUtils.isEmpty(sp.getString("deviceToken", "")) ? "" : sp.getString("deviceToken", ""),
                StringUtils.isEmpty(DeviceUtil.getDEVICE_ID()) ? "" : DeviceUtil.getDEVICE_ID());
        call.enqueue(new BaseCallback<ResponseData<LoginUser>>() {
            @Override
            public void onResponse(Call<ResponseData<LoginUser>> call, Response<ResponseData<LoginUser>> response) {
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    ResponseData<LoginUser> retData = response.body();
                    // CODE 0 with a null body and any unsuccessful HTTP response both fall through
                    // to the generic 1002 failure below; a nonzero CODE is passed to HandleRetCode
                    // with "登录失败" as the fallback message.
                    if (retData.getCODE() == 0) {
                        LoginUser data = retData.getData();
                        if (data != null) {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "");
                            mView.updateViewWithTag(data, "login_success");
                            return;
                        }
                    } else {
                        mView.onLoadingStatus(mView, false, 1002, 1002, "");
                        HandleRetCode.handler(mContext, retData, true, "登录失败");
                        return;
                    }
                }
                mView.onLoadingStatus(mView, false, 1002, 1002, "登录失败");
            }
            @Override
            public void onFailure(Call<ResponseData<LoginUser>> call, Throwable t) {
                super.onFailure(call, t);
                mView.onLoadingStatus(mView, false, 1002, 1002, "登录失败");
            }
        });
    }

    /**
     * Fetches the systems for the current session token, shows them under "get_my_system" and then
     * caches them.
     */
    public void searchMySystem() {
        if (!NetUtil.isNetworkConnected(mContext)) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "");
            return;
        }
        Call<ResponseData<List<PlatModel>>> call = mApiService.searchMySystem(Session.getUserToken());
        call.enqueue(new BaseCallback<ResponseData<List<PlatModel>>>() {
            @Override
            public void onResponse(Call<ResponseData<List<PlatModel>>> call, Response<ResponseData<List<PlatModel>>> response) {
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    ResponseData<List<PlatModel>> retData = response.body();
                    if (retData.getCODE() == 0) {
                        List<PlatModel> data = retData.getData();
                        if (data != null) {
                            mView.onLoadingStatus(mView, false, 1003, 1003, "");
                            mView.updateViewWithTag(data, "get_my_system");
                            // An empty result still overwrites the cache, so getCacheData stops
                            // returning an older list.
                            if (data.isEmpty()) {
                                mPlatCache.putListEntity(new ArrayList<PlatModel>());
                            } else {
                                mPlatCache.putListEntity(data);
                            }
                            return;
                        }
                    } else if (retData.getCODE() == 403) {
                        mView.updateViewWithTag(retData.getCODE(), "key_finish");
                        return;
                    }
                } else {
                    if (response.code() == 403) {
                        mView.updateViewWithTag(response.code(), "key_finish");
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseData<List<PlatModel>>> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Offset-paged parts search through ApiService, 20 rows per request.
     */
    public void getAllPjData(String areaId, String partsName, boolean loadMore) {
        if (!NetUtil.isNetworkConnected(mContext)) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }
        // Example: a first load sends offset 0 and load-mores send 20, then 40; if offset 40 fails
        // or comes back empty, the next load-more sends 40 again instead of 60.
        if (!loadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                mRecordPage = mIndex;
            } else {
                mRecordPage += 20;
            }
        }
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);
        // mIndex is sent as the offset string and "20" as the page size.
        Call<ResponseData<PartsList>> call = mApiService.getAllPjData(Session.getUserToken(), areaId, partsName, mIndex + "", "20");
        call.enqueue(new BaseCallback<ResponseData<PartsList>>() {
            @Override
            public void onResponse(Call<ResponseData<PartsList>> call, Response<ResponseData<PartsList>> response) {
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    ResponseData<PartsList> retData = response.body();
                    if (retData.getCODE() == 0) {
                        PartsList data = retData.getData();
                        if (data != null) {
                            List<PartsList.ListBean> list = data.getList();
                            // An empty list counts as an error so the next load-more does not step
                            // past the end of the data.
                            if (list.isEmpty()) {
                                isDataError = true;
                            } else {
                                isDataError = false;
                            }
                            // A load-more always reports 1003, even when it is empty; only an
                            // empty first load reports 1004.
                            if (loadMore) {
                                mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                            } else {
                                if (list.isEmpty()) {
                                    mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                                } else {
                                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                }
                            }
                            mView.updateViewWithLoadMore(list, loadMore, "get_pj_data");
                            return;
                        }
                    }
                } else {
                    // A 403 is reported as "user_expire" and then still falls through to the
                    // failure status.
                    if (response.code() == 403) {
                        mView.updateViewWithLoadMore(response.code(), loadMore, "user_expire");
                    }
                }
                // Reached on a nonzero CODE, on a null data body, and on any unsuccessful HTTP
                // response.
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
            }

            @Override
            public void onFailure(Call<ResponseData<PartsList>> call, Throwable t) {
                super.onFailure(call, t);
                isDataError = true;
                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
            }
        });
    }

    /**
     * Page-numbered version of getAllPjData: it calls pcos/api/parts/list.do directly through
     * Http.get and parses the JSON itself into BaseParts.
     */
    public void getAllPjData1(String parkId, String partsName, boolean loadMore) {
        if (!NetUtil.isNetworkConnected(mContext)) {
            mView.onLoadingStatus(mView, false, 1001, 1001, "", loadMore);
            return;
        }
        if (!loadMore) {
            isDataError = false;
            mRecordPage = 0;
        } else {
            if (isDataError) {
                mRecordPage = mIndex;
            } else {
                // Pages advance 0, 1, 2 here; a page that failed or came back empty is requested
                // again on the next load-more.
                mRecordPage++;
            }
        }
        mIndex = mRecordPage;
        mView.onLoadingStatus(mView, false, 1000, 1000, "", loadMore);
        Map<String, String> maps = new HashMap<>();
        maps.put("token", Session.getUserToken());
        maps.put("parkId", parkId);
        // mRecordPage equals mIndex at this point, so this sends the same value getAllPjData would
        // send as its offset.
        maps.put("pageIndex", mRecordPage + "");
        maps.put("pageSize", "20");
        maps.put("partsName", partsName);
        // The server base comes from the "ovu.server" system property, falling back to the literal
        // default when the property is not set.
        Http.get(System.getProperty("ovu.server", "https://portal.example/") + "pcos/api/parts/list.do",
                maps, new RequestCallback<String>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A 403 is reported under "key_finish", and the usual failure status still
                        // follows.
                        if (code == 403) {
                            mView.updateViewWithLoadMore(code, loadMore, "key_finish");
                        }
                        isDataError = true;
                        mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                    }

                    @Override
                    public void onSuccess(String json) {
                        Gson gson = new Gson();
                        BaseParts base = gson.fromJson(json, BaseParts.class);
                        // The null check covers an empty body, for which Gson's fromJson returns
                        // null.
                        if (base != null && base.getCODE() == 0) {
                            PartsList data = base.getData();
                            if (data != null) {
                                List<PartsList.ListBean> list = data.getList();
                                if (list.isEmpty()) {
                                    isDataError = true;
                                } else {
                                    isDataError = false;
                                }
                                // Uses the same status rule as getAllPjData: only an empty first
                                // load reports 1004.
                                if (!loadMore && list.isEmpty()) {
                                    mView.onLoadingStatus(mView, false, 1004, 1004, "", loadMore);
                                } else {
                                    mView.onLoadingStatus(mView, false, 1003, 1003, "", loadMore);
                                }
                                mView.updateViewWithLoadMore(list, loadMore, "get_pj_data");
                            } else {
                                isDataError = true;
                                mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                            }
                        } else {
                            isDataError = true;
                            mView.onLoadingStatus(mView, false, 1002, 1002, "", loadMore);
                        }
                    }
                });
    }
}
