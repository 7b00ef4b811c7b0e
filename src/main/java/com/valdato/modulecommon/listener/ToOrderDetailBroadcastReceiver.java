/*
 * On any broadcast, looks up the order detail route's activity class, closes any open instance of
 * it, then starts a fresh instance in a new task with the intent's orderCode extra.
 */
package com.valdato.modulecommon.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.app.base.utils.ActivityStack;

public class ToOrderDetailBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Postcard postcard = ARouter.getInstance().build("/user/OrderDetailActivity");
        // Fills in the postcard's route data so that getDestination can supply the class used both
        // to finish and to launch.
        LogisticsCenter.completion(postcard);
        Class<?> activity = postcard.getDestination();
        ActivityStack.getInstance().finishActivity(activity);

        String orderCode = intent.getStringExtra("orderCode");
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
        context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("orderCode", orderCode));
    }

}
