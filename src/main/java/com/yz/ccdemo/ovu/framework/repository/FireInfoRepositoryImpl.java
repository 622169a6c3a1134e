/*
 * Repository that forwards each request to the injected ApiService and returns the resulting
 * RxJava Observable without subscribing to it. Every call except uploadPic reads the user token
 * from Session.getUserToken() at call time and passes it as the first argument, so each request
 * uses whichever token is current when the method runs. getFireNum, getFireList, getFireDetail,
 * getFireMapPoints and getFireStatus pass the service response through RestUtil.applyToT() to
 * produce their model types. logout, goFireStatus, feedBack and uploadPic return the service's
 * response type as is. The only state is the ApiService set in the constructor, so the methods
 * need no particular call order.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.fire.FireListModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireMapModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireNumModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireOrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireStatusModel;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LogOut;
import com.yz.ccdemo.ovu.framework.repository.interfaces.FireInfoRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FireInfoRepositoryImpl implements FireInfoRepository {

    /**
     * Set once by the injected constructor and shared by all request methods.
     */
    private ApiService apiService;

    /**
     * Marked for Dagger injection, so FireInfoRepositoryImpl_Factory can build the repository from
     * an ApiService provider.
     */
    @Inject
    public FireInfoRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<FireNumModel> getFireNum() {
        return apiService.getFireNum(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<LogOut> logout(String fid) {
        return apiService.logout(Session.getUserToken(),fid);
    }

    @Override
    public Observable<FireListModel> getFireList(String zt, String labels,  int page, String dateStart, String dateEnd) {
        // The arguments are reordered for the service: page moves ahead of zt and labels, and the
        // dates stay last, so a call such as getFireList(zt, labels, 2, start, end) becomes
        // getFireList(token, 2, zt, labels, start, end).
        return apiService.getFireList(Session.getUserToken(),page,zt,labels,dateStart,dateEnd).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<FireOrderDetailModel> getFireDetail(String fid) {
        return apiService.getFireDetail(Session.getUserToken(),fid).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<FireMapModel> getFireMapPoints() {
        return apiService.getFireMap(Session.getUserToken()).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<FireStatusModel> getFireStatus(String orderId) {
        return apiService.getFireStatus(Session.getUserToken(),orderId).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<BaseModel> goFireStatus(String orderId, String zt, String mark) {
        // Delegates to the goFireExecute endpoint and returns its BaseModel without applying
        // RestUtil.applyToT().
        return apiService.goFireExecute(Session.getUserToken(),orderId,zt,mark);
    }

    /**
     * @param labels  标签
     * @param channel 类型
     * @param bt      标题
     * @param nr      内容
     * @param phone     电话
     * @param mail      邮箱
     * @param cc        抄送邮箱
     * @param bcc       密送邮箱
     */
    @Override
    public Observable<BaseModel> feedBack(String labels, String channel, String bt, String nr, String phone, String mail, String cc, String bcc) {
        return apiService.feedBack(Session.getUserToken(), labels, channel, bt, nr,phone,mail,cc,bcc);
    }

    @Override
    public Observable<BaseModel1> uploadPic(RequestBody requestBody, Map<String, RequestBody> mapKey, boolean isCompress) {
        // No session token is attached here, and the request body and part map go to the service
        // unchanged.
        return apiService.uploadPic(requestBody, mapKey);
    }
}
