package app.group.contract;

import app.mvp.MvpView;

/**
 * The address book screen.
 */
public interface GroupView extends MvpView {
}
