package app.channel.contract;

import app.mvp.MvpView;

/**
 * The applications screen.
 */
public interface ChannelView extends MvpView {
}
