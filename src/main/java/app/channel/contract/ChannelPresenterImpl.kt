package app.channel.contract

import app.mvp.BasePresenter
import app.mvp.MvpModel

/**
 * The applications screen's presenter: it only holds the screen while attached.
 */
class ChannelPresenterImpl : BasePresenter<ChannelView, MvpModel>(), ChannelPresenter
