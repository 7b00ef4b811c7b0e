package app.channel.contract;

import app.mvp.MvpModel;
import app.mvp.MvpPresenter;

/**
 * Serves the applications screen.
 */
public interface ChannelPresenter extends MvpPresenter<ChannelView, MvpModel> {
}
