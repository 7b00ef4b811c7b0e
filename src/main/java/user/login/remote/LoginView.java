/*
 * The single callback receives the results of AuthDataSource's loginOauthToken and queryUserInfo
 * together.
 */
package user.login.remote;

import app.mvp.MvpView;
import com.valdato.modulecommon.entity.AuthUser;
import com.valdato.modulecommon.entity.Token;

/**
 * The login screen: told when the token and the user have both arrived.
 */
public interface LoginView extends MvpView {
    void userLoginSuccess(Token token, AuthUser user);
}
