/*
 * Each call starts a request whose answer reaches AccountsView through the matching callback; the
 * name given to queryPersonalAccountStaton is only handed back with the stations.
 */
package app.core.user.accounts.contract;

import app.mvp.MvpPresenter;

/**
 * Opens more operator accounts for AccountsView: the operators whose account the user hasn't
 * opened (uuid = the operator's corpId), opening one, and the stations an operator's account covers.
 */
public interface AccountsPresenter extends MvpPresenter<AccountsView, AccountsModel> {
    void queryAccountList();

    void addPersonalAccount(String uuid);

    void queryPersonalAccountStaton(String uuid, String name);
}
