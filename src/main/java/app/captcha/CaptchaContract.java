/*
 * Declares the steps of a password reset; each answer comes back through the matching CaptchaView
 * callback rather than as a return value.
 */
package app.captcha;

import app.mvp.MvpPresenter;

/**
 * The reset-password presenter: a new image captcha, an SMS code for a phone, the new password.
 */
public interface CaptchaContract extends MvpPresenter<CaptchaView, CaptchaDataSource> {
    void getNewImageCode();

    void getNewVerificationCode(String captcha, String phone, String captchaUuid);

    void submitNewPwd(String phone, String captcha, String password);
}
