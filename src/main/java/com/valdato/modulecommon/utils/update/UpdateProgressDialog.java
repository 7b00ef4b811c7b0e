/*
 * Shows a non-cancellable progress dialog as soon as it is constructed and serves as the
 * ApkDownloader's listener. start creates the downloader with this object as its listener,
 * progress callbacks move the bar, and the end callback dismisses the dialog.
 */
package com.valdato.modulecommon.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.valdato.modulecommon.R;

import app.common.helper.apk.ApkDownloader;

public class UpdateProgressDialog implements ApkDownloader.UpdateListener {
    public ProgressBar progressBar;
    public Dialog dialog;
    public ApkDownloader downloader;
    public View view;

    public UpdateProgressDialog(Context context){


        view = View.inflate(context, R.layout.update_progress_dialog_layout, null);
        progressBar = view.findViewById(R.id.progress_Bar);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Loading_dialog);
        builder.setCancelable(false);
        // show creates and displays the dialog first. setContentView is called after it, so it
        // replaces the content AlertDialog installs on creation with the inflated layout.
        dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
    }

    @Override
    public void onUpdateStart() {
    }

    @Override
    public void onUpdateProgress(int pos) {
        // pos is passed to setProgress unchanged, so it is read against the bar's range as the
        // layout defines it.
        progressBar.setProgress(pos);
    }

    @Override
    public void onUpdateEnd() {
        dialog.dismiss();
    }

    public void start(String url){
        downloader = new ApkDownloader(dialog.getContext(), this);
        downloader.startDownload(url);

    }


}
