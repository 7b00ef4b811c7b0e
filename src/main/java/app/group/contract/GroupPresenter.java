package app.group.contract;

import app.mvp.MvpPresenter;

/**
 * Serves the address book.
 */
public interface GroupPresenter extends MvpPresenter<GroupView, GroupModel> {
}
