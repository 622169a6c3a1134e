/*
 * Declares four read operations, for warning messages, unread items, system notifications and
 * permitted modules. Each returns an RxJava Observable that the caller subscribes to.
 */
package com.yz.ccdemo.ovu.framework.repository.interfaces;

import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.notification.WaringMsg;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * @package: com.yz.ccdemo.ovu.framework.repository.interfaces
 * @class: MsgRepository
 * @desc: 系统消息
 */
public interface MsgRepository {
    //目前-预警信息相当于未读消息List
    Observable<List<WaringMsg>> getWaringMsgs(Map<String, String> errorMap);

    /**
     * Takes a personid and returns the same element type as LogInfoRepository.getStaticWorkunitDB,
     * which takes no argument.
     */
    Observable<List<UnreadListMessages.DataBean>> getUnReadMsgs(String personid);

    //系统通知信息
    Observable<SystemNotificationList> getSystemNotificationList(String projectId);

    //获取所有有权限的模块
    Observable<List<Modules>> getModules(String projectId);
}
