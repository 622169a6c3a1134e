/*
 * Declares message calls, each returning an RxJava Observable: a user's system notifications,
 * unread messages queried by a content string, and the permission modules for the launch page.
 */
package com.yz.ccdemo.ovu.interactor.interfaces;

import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;

import io.reactivex.Observable;

import java.util.List;

public interface MsgInteractor {

    //系统通知
    Observable<SystemNotificationList> getSystemNotificationList(String userId);

    //查询未读消息
    Observable<List<UnreadListMessages.DataBean>> getUnReadMsgs(String content);

    //获取启动页权限模块
    Observable<List<Modules>> getModules(String userId);
}
