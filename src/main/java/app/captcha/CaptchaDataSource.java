/*
 * A single asynchronous fetch whose DataCallback receives the new captcha bean or a failure
 * message.
 */
package app.captcha;

import app.helper.DataCallback;
import app.mvp.MvpModel;
import com.valdato.modulecommon.entity.ImageUUidBean;

/**
 * Where image captchas come from.
 */
public interface CaptchaDataSource extends MvpModel {
    void getNewImageCode(DataCallback<ImageUUidBean> callback);
}
