/*
 * Message list presenter bound to MessageView and MessageModel, with one page request.
 */
package app.message.contract;

import app.mvp.MvpPresenter;

/**
 * Loads the message list page after lastUuid (the uuid of the last message shown; "" for the
 * first page).
 */
public interface MessagePresenter extends MvpPresenter<MessageView, MessageModel> {
    void requestData(String lastUuid);
}
