package app.message.contract;

import app.mvp.MvpModel;

/**
 * The message list's data source (marker; MsgPresenterImpl asks the backend itself).
 */
public interface MessageModel extends MvpModel {
}
