/*
 * Handles callbacks from the com.igexin push SDK. A transmitted payload is parsed as JSON into a
 * PushMessage. Type "4" turns push off and posts message 1008 to a main-thread handler, which
 * shows a dialog whose confirm button clears stored login keys, finishes all activities, opens the
 * login route and unbinds the stored alias. Any other type becomes a system notification whose tap
 * broadcasts the order code to ToOrderDetailBroadcastReceiver. Command results are only logged,
 * with codes mapped to string resources. The context field is written by onReceiveMessageData and
 * read later by the dialog, so the unbind step relies on that earlier call.
 */
package com.valdato.modulepush.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.base.utils.ActivityStack;
import text.util.StringUtils;
import app.api.UserInfoManager;
import com.valdato.modulecommon.ui.dialog.UpdateDialogs;
import com.core.push.bean.PushMessage;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.valdato.modulecommon.listener.ToOrderDetailBroadcastReceiver;
import com.valdato.modulecommon.utils.SPUtils;
import com.valdato.modulepush.R;
import com.valdato.modulesystem.provider.CommonContentProvider;

import com.apkfuns.logutils.LogUtils;

public class PushIntentService extends GTIntentService {
    /**
     * Set on every onReceiveMessageData call and read through getServiceContext when the alias is
     * unbound; it stays null until the first payload arrives.
     */
    public Context context;

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {


        // The client id is only logged; nothing here stores it or sends it anywhere.
        Log.e("PushIntentService", "onReceiveClientId -> " + "clientid = " + clientId);

    }

    /**
     * Static accessor so the anonymous click listener, where this is the listener, can reach the
     * context last stored by onReceiveMessageData.
     */
    public static Context getServiceContext(PushIntentService context) {
        return  context.context;
    }


    /**
     * Bound to the main looper so the dialog is built on the UI thread no matter which thread
     * posts the message.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //其他手机登录被挤下线
            if (msg.what == 1008) {

                // The dialog is attached to whichever activity ActivityStack reports as current,
                // and the logout runs only when the user clicks.
                UpdateDialogs.showLoginDialog(ActivityStack.getInstance().currentActivity(), "下线通知", "您的账号已在另一台设备登录，如非本人操作，则密码可能已泄漏，建议修改密码。", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the application-level context held by CommonContentProvider, not
                        // the service context.
                        SPUtils spUtils = new SPUtils(CommonContentProvider.context);

                        // Seven keys are removed, but bind_alias is kept, so it can still be read
                        // below to unbind.
                        spUtils.remove("TokenType");
                        spUtils.remove("AccessToken");
                        spUtils.remove("RefreshToken");
                        spUtils.remove("UserLogged");
                        spUtils.remove("USER_CORPID");
                        spUtils.remove("UserId");
                        spUtils.remove("USER_CORPNAME");
                        // A null user is dispatched so listeners see the logged-out state.
                        UserInfoManager.getInstance().dispatchUserInfoChanage(null);
                        // All activities are finished before routing to login, so back navigation
                        // cannot return to logged-in screens.
                        ActivityStack.getInstance().finishAllActivity();
                        ARouter.getInstance()
                                .build("/user/LoginActivity")
                                .navigation();


                        // Unbinds only when a non-empty alias was stored earlier.
                        if (!StringUtils.isEmpty(spUtils.getString("bind_alias"))) {
                            Log.d("push", "挤下线 unbind   alias==" + spUtils.getString("bind_alias"));
                            // The context passed here is the one stored when the type "4" payload
                            // arrived.
                            PushManager.getInstance().unBindAlias(getServiceContext(PushIntentService.this),spUtils.getString("bind_alias"),true);
                        }
                    }
                });


            }

        }
    };

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Stored so the logout dialog can later pass it to unBindAlias.
        this.context = context;
        Log.d("PushIntentService", "msg = " + (msg.getPayload() == null ? null : new String(msg.getPayload())));
        byte[] payload = msg.getPayload();
        if (payload == null) {
            Log.e("PushIntentService", "receiver payload = null");
        } else {
            // The decoded string is used only for the emptiness check; parsing below works on the
            // raw payload bytes.
            String data = new String(payload);
            if(!StringUtils.isEmpty(data)){
                PushMessage msgBean = JSON.parseObject(payload, PushMessage.class);
                LogUtils.e(msgBean);
                // Only an exact "4" triggers logout; composite types such as "4-2" or "4-6" fall
                // through to a notification.
                if(msgBean.getType().equals("4")){
                    //踢出下线
                    PushManager.getInstance().turnOffPush(this);
                    handler.sendEmptyMessage(1008);
                }else {
                    // "新绿智充" is the default notification title; showNotification replaces it only
                    // for a few message types.
                    showNotification(context,"新绿智充",msgBean, true, true);
                }
            }
        }
        Log.d("PushIntentService", "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

        Log.d("PushIntentService", "onReceiveCommandResult -> " + cmdMessage);

        // Each branch casts to the subclass that matches its action code; any other action is only
        // logged by the line above.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            logSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            logBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            logUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            logFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    /**
     * Maps the set-tag result code to a string resource for the log. Example: code "20003" gives
     * add_tag_error_repeat, while an unlisted code such as 20007 keeps the unknown-exception
     * default. A non-numeric code makes Integer.valueOf throw NumberFormatException before
     * anything is logged.
     */
    public final void logSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;
            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            case 20011:
                text = R.string.add_tag_error_tagIllegal;
                break;

            default:
                break;
        }

        // getResources resolves the chosen resource id into its text for the log line.
        Log.d("PushIntentService", "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));

    }

    /**
     * Same mapping scheme for alias binding over codes 0 and 30001 to 30008; any other code keeps
     * bind_alias_unknown_exception.
     */
    public final void logBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.bind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
        }

        Log.d("PushIntentService", "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Uses the same codes as alias binding but maps them to the unbind_alias resources.
     */
    public final void logUnBindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.unbind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
        }

        Log.d("PushIntentService", "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Only reads the feedback fields and logs them; no code mapping is done.
     */
    public final void logFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskId = feedbackCmdMsg.getTaskId();
        String actionId = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d("PushIntentService", "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskId + "\nactionid = " + actionId + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);

    }
    /**
     * 展示通知信息
     *
     * @param context     上下文
     */
    public final void showNotification(Context context, String sellerName,PushMessage msgBean, boolean systembl1, boolean systembl2) {
        // The tap goes through a broadcast rather than straight to an activity: the receiver gets
        // the order code and handles it.
        Log.d("commo","PushIntentService==orderCode===="+msgBean.getOrderCode());
        // Math.random() lies in [0, 1), so (r * 9 + 1) * 100000 lies in [100000, 1000000); for
        // example r = 0.5 gives 5.5 * 100000 = 550000. The value is both the notification id and
        // the PendingIntent request code, so separate pushes usually neither replace each other
        // nor share an intent.
        int notifyId= (int)((Math.random() * 9 + 1) * 100000);
        // An explicit intent to the receiver class, carrying orderCode as its only extra.
        Intent intent = new Intent(context, ToOrderDetailBroadcastReceiver.class);
        intent.putExtra("orderCode",msgBean.getOrderCode());
        LogUtils.e(msgBean.getOrderCode());
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with the same request code before
        // this one is created.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The message title becomes the body text, while the notification title starts as
        // sellerName.
        CharSequence tickerText = msgBean.getTitle();
        CharSequence contentTitle = sellerName;
        String packName = context.getPackageName();

        // Only "4-6" and "4-2" replace the title; every other type keeps sellerName.
        switch (msgBean.getType()){
            case "4-6"://（充电预计完成）
                contentTitle = "充电预计完成通知";
                break;
            case "4-2"://充电完成
                contentTitle = "充电完成通知";
                break;
        }

        String channelName = "消息通知";
        // From Android O on, notifications must be posted to a channel, so this branch creates one
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // The package name serves as the channel id and is passed again to setChannelId below;
            // the two values must match or the notification has no valid channel.
            NotificationChannel mChannel = new NotificationChannel(context.getPackageName(), channelName, NotificationManager.IMPORTANCE_HIGH);
            //led闪光
            mChannel.setLightColor(Color.RED);
            //是否允许震动
            mChannel.enableVibration(true);
            //桌面launcher的消息角标
            mChannel.setShowBadge(true);
            //设置震动频率
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // the channel is created only after it is configured, later calls cannot change these settings
            if (manager != null) {
                manager.createNotificationChannel(mChannel);
            }
            //创建Notification对象
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

            // On this path sound, light and vibration come from the channel, so the builder sets
            // only content, icon, defaults and the channel id.
            mBuilder.setContentTitle(contentTitle)
                    .setContentText(tickerText)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.push_small)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setChannelId(packName)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            Notification notification = mBuilder.build();
            // Setting FLAG_AUTO_CANCEL here has the same effect as setAutoCancel(true) above.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            //触发通知
            if (manager != null) {
                // The notification is posted only when the manager was obtained; otherwise nothing
                // is shown.
                manager.notify(notifyId, notification);
            }
        } else {
            //创建Notification对象
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Before Android O there are no channels, so vibration and lights are set on the
            // builder itself, and the service's own context is used instead of the context
            // parameter.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setContentTitle(contentTitle)
                    .setContentText(tickerText)
                    .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                    .setSmallIcon(R.drawable.push_small)//设置通知图标
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0, 100, 100, 100})//震动效果
                    .setLights(Color.RED, 1000, 1000)
                    .setContentIntent(pendingIntent);
            //发起一个通知
            mNotificationManager.notify(notifyId, mBuilder.build());
        }
    }
}
