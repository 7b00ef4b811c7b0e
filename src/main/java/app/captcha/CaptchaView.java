/*
 * Each callback answers one CaptchaContract call. The SMS step and the reset carry a success flag
 * with the server's description, and the reset also hands back a phone and password.
 */
package app.captcha;

import app.mvp.MvpView;
import com.valdato.modulecommon.entity.ImageUUidBean;

/**
 * The reset-password screen: the image captcha, the SMS code request's outcome and the reset's outcome.
 */
public interface CaptchaView extends MvpView {
    void imageSuccessCode(ImageUUidBean imageUUidBean);

    void newVerificationCode(boolean isSuccess, String resultDesc);

    void submitSuccess(boolean result, String resultDesc, String phone, String password);
}
