/*
 * A confirmation dialog that inflates its own layout, shows a message and two image buttons, and
 * reports the pressed button through ButtonClickListener. setCanceledOnTouchOutsid only stores a
 * flag that onCreate applies, so it must be called before the dialog is first shown. onCreate sets
 * the content view and then calls bindViews, which looks up the views and attaches this dialog as
 * their click handler. Cancel reports false and dismisses; submit reports true and leaves closing
 * to the listener.
 */
package com.valdato.modulemain.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdato.modulemain.R;

import text.util.StringUtils;

public class NotificationDialog extends Dialog implements View.OnClickListener {

    public String message;
    public boolean canceledOnTouchOutside = false;
    public String titleText;
    public TextView messageView;
    public ImageView submitView;
    public ImageView cancelView;
    public String positiveText;
    public String negativeText;
    public ButtonClickListener listener;

    /**
     * Uses the platform's default dialog theme rather than R.style.dialog and leaves message null,
     * so the layout's own text stays in place.
     */
    public NotificationDialog(Context context) {
        super(context);
    }

    public NotificationDialog(Context context, String message) {
        super(context, R.style.dialog);
        this.message = message;
    }

    public NotificationDialog(Context context, String message, ButtonClickListener listener) {
        super(context, R.style.dialog);
        this.message = message;
        this.listener = listener;
    }

    public NotificationDialog(Context context, int theme, String message) {
        super(context, theme);
        this.message = message;
    }

    public NotificationDialog(Context context, int theme, String message, ButtonClickListener listener) {
        super(context, theme);
        this.message = message;
        this.listener = listener;
    }

    /**
     * Must run after setContentView; before that, findViewById returns null and the
     * setOnClickListener calls would throw.
     */
    public final void bindViews() {
        messageView = (TextView) findViewById(R.id.content);
        submitView = (ImageView) findViewById(R.id.submit);
        cancelView = (ImageView) findViewById(R.id.cancel);

        submitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // A null or empty message leaves whatever text the layout defines.
        if (!StringUtils.isEmpty(message)) messageView.setText(message);
    }

    public boolean isCanceledOnTouchOutsid() {
        return this.canceledOnTouchOutside;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener is told first and the dialog is dismissed afterwards, so the callback still
        // sees an open dialog.
        if (id == R.id.cancel) {
            if (null != listener)
                listener.onClick(this, false);
            dismiss();
        } else if (id == R.id.submit) {
            if (null != listener)
                listener.onClick(this, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification);

        setCanceledOnTouchOutside(canceledOnTouchOutside);
        bindViews();
    }

    /**
     * Only records the flag; calling it after the dialog has been created does not change the live
     * dialog, because onCreate has already applied the value.
     */
    public NotificationDialog setCanceledOnTouchOutsid(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public NotificationDialog setNegativeButton(String text) {
        this.negativeText = text;
        return this;
    }

    public NotificationDialog setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument picks this method, which stores
     * the text in titleText and returns the dialog for chaining.
     */
    public NotificationDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }

    /**
     * ok is true for the submit button and false for the cancel button.
     */
    public interface ButtonClickListener {
        void onClick(Dialog dialog, boolean ok);
    }
}
