package app.core.user.accounts.contract;

import app.mvp.MvpModel;

/**
 * Where the operator accounts come from (the backend, through AccountsPresenterImpl).
 */
public interface AccountsModel extends MvpModel {
}
