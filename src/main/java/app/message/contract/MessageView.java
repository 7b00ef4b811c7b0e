/*
 * Message list screen: one callback per outcome, plus MvpView's loading, error and message calls.
 */
package app.message.contract;

import com.valdato.modulemain.entity.MsgBean;

import java.util.List;

import app.mvp.MvpView;

/**
 * The message list: a page of messages, or none (an empty page or a failed request).
 */
public interface MessageView extends MvpView {
    void onGetDataSuccess(List<MsgBean> datas);

    void emptyNodata();
}
