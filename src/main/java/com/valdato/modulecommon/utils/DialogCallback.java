/*
 * Makes a JsonCallback show a loading dialog when a request starts and cancel it when the request
 * finishes. The dialog is created once in the constructor, and the isShow checks stop a repeated
 * start or finish from showing or cancelling it twice.
 */
package com.valdato.modulecommon.utils;

import android.content.Context;

import com.lzy.okgo.request.base.Request;

import app.net.json.JsonCallback;
import app.common.ui.LoadingDialog;

public abstract class DialogCallback<T> extends JsonCallback<T> {
    public LoadingDialog loadingDialog;

    public DialogCallback(Context context) {
        createDialog(context);
    }
    public final void createDialog(Context context) {
        loadingDialog = new LoadingDialog(context,"数据加载中...");
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (loadingDialog != null && !loadingDialog.isShow()) {
            loadingDialog.show();
        }
    }
    @Override
    public void onFinish() {
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.cancel();
        }
    }
}
