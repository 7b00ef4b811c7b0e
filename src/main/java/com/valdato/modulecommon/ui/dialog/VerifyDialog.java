/*
 * Builds and shows a title-less dialog for entering a verification code sent to a phone number. It
 * reports user actions to one DataCallback as numeric event codes: 39312 asks for a code, 39313
 * carries the entered code when input completes, and 39314 confirms. The host updates the dialog
 * through setTimeCountText for the countdown button, and through setBtnOk and setCheckVerifyFail.
 * The context, phone number and Dialog are static, so all instances share them and the latest
 * construction replaces them.
 */
package com.valdato.modulecommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdato.modulecommon.R;
import com.valdato.modulecommon.widget.SixVerifyView;

import app.message.callback.DataCallback;
import com.valdato.base.util.DeviceUtils;
import text.util.StringUtils;

public class VerifyDialog{
    public SixVerifyView verifyView;
    public TextView codeButton;
    public TextView phoneText;
    public TextView okButton;
    public ImageView cancelImage;

    public static Context context;
    public static String phoneNo;
    public String code;
    public DataCallback callBack;
    /**
     * This is set to null by dismiss, and the setters check it, so calls made after dismissal
     * leave the views untouched.
     */
    public static Dialog dialog;

    /**
     * Construction shows the dialog at once, because init ends in initViews, which calls show.
     * phoneNo must be set before this, as getInstance does, or the phone label gets the previous
     * value or null.
     */
    public VerifyDialog(Context context){
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    /**
     * 新建实例
     * @param phone 手机号
     */
    public static VerifyDialog getInstance(Context context,String phone) {
        VerifyDialog.phoneNo = phone;
        return new VerifyDialog(context);
    }

    public void dismiss(){
        if (dialog != null){
            dialog.dismiss();
            dialog = null;
        }
    }
    /**
     * initViews must run first because it assigns the okButton and cancelImage used below.
     */
    public void init(){
        initViews();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null){
                    callBack.onBackData(39314,null);
                }
            }
        });
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Enables confirm only once a non-empty code has been entered; this method never disables it.
     */
    public void setBtnOk(){
        if (dialog != null){
            if (!StringUtils.isEmpty(code)){
                okButton.setEnabled(true);
            }
        }
    }

    public void setCallBack(DataCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * 验证码输入错误，禁用确认按钮并清空输入
     */
    public void setCheckVerifyFail(String msg){
        // Disables confirm and clears the input so the user has to enter the code again.
        if (dialog != null){
            okButton.setEnabled(false);
            verifyView.clear_edit();
        }
    }

    /**
     * 设置倒计时文字
     * @param btnText
     * @param btnClickable
     * @param btnTextColor
     */
    public void setTimeCountText(String btnText, boolean btnClickable, int btnTextColor){
        if (codeButton == null) return;
        // Blank or whitespace-only text is ignored and the previous label stays. btnText must not
        // be null, since trim is called on it.
        if (StringUtils.isEmpty(btnText.trim())) return;
        if (dialog != null){
            codeButton.setText(btnText);
            codeButton.setEnabled(btnClickable);
            codeButton.setTextColor(btnTextColor);
        }
    }

    public void initViews() {
        dialog.setContentView(R.layout.layout_verify);
        codeButton = dialog.findViewById(R.id.tv_getcode);
        phoneText = dialog.findViewById(R.id.tvPhoneNo);
        okButton = dialog.findViewById(R.id.btnOk);
        cancelImage = dialog.findViewById(R.id.iv_cancel);
        verifyView = dialog.findViewById(R.id.verify);
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null){
                    callBack.onBackData(39312,null);
                }
            }
        });
        verifyView.setListener(new SixVerifyView.InputCompleteListener() {
            @Override
            public void onInputComplete(String inputCode) {
                code = inputCode;
                if (callBack != null){
                    callBack.onBackData(39313,code);
                }
                setBtnOk();
            }
        });
        phoneText.setText(VerifyDialog.phoneNo);
        // The width is a fraction of the device width: 60% on tablets and 90% otherwise. For
        // example, a phone 1080 pixels wide gives 972, while the height wraps the content.
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (DeviceUtils.isTabletDevice(context)){
            lp.width = (int) (DeviceUtils.deviceWidth(context)*0.6);
        }else {
            lp.width = (int) (DeviceUtils.deviceWidth(context)*0.9);
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //显示对话框
        dialog.show();
    }
}
