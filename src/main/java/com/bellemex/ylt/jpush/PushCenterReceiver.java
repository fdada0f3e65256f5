/*
 * Receives JPush callbacks and mostly logs them or passes them to the base class. The one action
 * happens when a notification is opened: its extras JSON is parsed into a PushBean and, when the
 * push type is "0", the bundled url is opened in ACT_WebViewNoTitle. Tag, mobile-number and
 * registration callbacks only call super, and dismissal does nothing.
 */
package com.bellemex.ylt.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.bellemex.ylt.activity.ACT_WebViewNoTitle;
import com.bellemex.ylt.pojo.PushBean;
import com.yonyou.framework.library.common.log.Elog;

/**
 * 接收极光推送的消息
 */
public class PushCenterReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Logs the alias and error code of each alias operation result before passing it to the
        // base class.
        Elog.e(TAG, "别名设置 alias ： " + jPushMessage.getAlias() + " errorCode : " + jPushMessage.getErrorCode());
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 自定义消息推送
     *
     * @param context
     * @param customMessage
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // The custom message text is only logged; nothing is shown to the user.
        Elog.e(TAG, "收到极光消息 : " + customMessage.message);
    }

    /**
     * 连接消息
     *
     * @param context
     * @param isConnected
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        if (isConnected) {
            Elog.e(TAG, "JPUSH 已连接");
        } else {
            Elog.e(TAG, "JPUSH 已断开");
        }
    }

    /**
     * 通知的点击事件跳转监测
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Extras are parsed with fastjson into PushBean; because equals is called on the constant,
        // a null push type simply skips the launch.
        PushBean pushBean = JSON.parseObject(notificationMessage.notificationExtras, PushBean.class);
        if ("0".equals(pushBean.getPushType())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", pushBean.getUrl());
            Intent intent = new Intent(context, ACT_WebViewNoTitle.class);
            intent.putExtras(bundle);
            // NEW_TASK is needed because the receiver's context is not an Activity. CLEAR_TOP
            // brings an existing instance of the activity forward, closing the activities above
            // it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * 通知的接收检测
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Only logs the title and extras.
        Elog.e(TAG, "notification arrived:" + notificationMessage.notificationTitle + "extra:" + notificationMessage.notificationExtras);
    }

    /**
     * 通知的悬浮框关闭
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    /**
     * 命令执行结果
     *
     * @param context
     * @param cmdMessage
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        // Logs the message of every command result under the same fixed prefix, whatever the
        // command.
        Elog.e(TAG, "注册失败" + cmdMessage.msg);

    }

    /**
     * 注册的设置Id
     *
     * @param context
     * @param s
     */
    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }
}
