/*
 * AccountsPresenterImpl calls these only after the server reports success, except
 * addPersonalAccountBack, which also receives false after the server's message is shown. Other
 * failures go to MvpView's message and error methods.
 */
package app.core.user.accounts.contract;

import com.valdato.moduleuser.entity.AccountStation;
import com.valdato.moduleuser.entity.UnActivatedAccount;

import java.util.List;

import app.mvp.MvpView;

/**
 * The "open more accounts" screen: the accounts not yet opened, whether an account was opened, and
 * the stations of an operator (with its name).
 */
public interface AccountsView extends MvpView {
    void addPersonalAccountBack(boolean result);

    void queryAccountBackList(List<UnActivatedAccount> unActivatedAccountList);

    void queryPersonalAccountStatonBack(String corpName, List<AccountStation> accountStationList);
}
