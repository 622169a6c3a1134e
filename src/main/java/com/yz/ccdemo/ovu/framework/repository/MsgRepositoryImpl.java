/*
 * Supplies notification, warning, unread-message and module data by forwarding each call to the
 * injected ApiService. Each call then passes through RestUtil.applyToT, and the resulting
 * Observable is handed back without being subscribed here. No state is kept apart from the
 * ApiService reference.
 */
package com.yz.ccdemo.ovu.framework.repository;

import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.notification.WaringMsg;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.framework.repository.interfaces.MsgRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.framework.rest.RestUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MsgRepositoryImpl implements MsgRepository {
    /**
     * Set once by the injected constructor and shared by all four query methods.
     */
    private ApiService apiService;

    @Inject
    public MsgRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<SystemNotificationList> getSystemNotificationList(String userToken) {
        // The token is sent together with the fixed strings "0" and "1000", so callers cannot
        // change those two values.
        return apiService.getSystemNotificationList(userToken,"0","1000").compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<WaringMsg>> getWaringMsgs(Map<String,String>map) {
        return apiService.waringMsg(map).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<UnreadListMessages.DataBean>> getUnReadMsgs(String userToken) {
        // The unread-message list comes from the getStaticWorkunitDB endpoint, not from a method
        // named for unread messages.
        return apiService.getStaticWorkunitDB(userToken).compose(RestUtil.applyToT());
    }

    @Override
    public Observable<List<Modules>> getModules(String userToken) {
        return apiService.getModules(userToken).compose(RestUtil.applyToT());
    }
}
