/*
 * Delegates three message queries to an injected MsgRepository and composes each result with
 * applySchedulers. The queries cover system notifications filtered by status, unread messages for
 * a user, and a user's modules. The repository reference is the only state.
 */
package com.yz.ccdemo.ovu.interactor;

import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.framework.repository.interfaces.MsgRepository;
import com.yz.ccdemo.ovu.interactor.interfaces.MsgInteractor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import static com.yz.ccdemo.ovu.framework.rest.RestUtil.applySchedulers;

public class MsgInteractorImpl implements MsgInteractor {
    /**
     * Set once by the injected constructor; a null repository would make every method throw a
     * NullPointerException when called.
     */
    private MsgRepository msgRepository;

    @Inject
    public MsgInteractorImpl(MsgRepository msgRepository) {
        this.msgRepository = msgRepository;
    }

    @Override
    public Observable<SystemNotificationList> getSystemNotificationList(String status) {
        return msgRepository.getSystemNotificationList(status).compose(applySchedulers());
    }

    @Override
    public Observable<List<UnreadListMessages.DataBean>> getUnReadMsgs(String userId) {
        return msgRepository.getUnReadMsgs(userId).compose(applySchedulers());
    }

    @Override
    public Observable<List<Modules>> getModules(String userId) {
        return msgRepository.getModules(userId).compose(applySchedulers());
    }
}
