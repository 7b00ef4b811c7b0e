/*
 * Every call answers through its DataCallback rather than a return value. queryUserInfo takes the
 * Token type that loginOauthToken delivers.
 */
package user.login.remote;

import app.helper.DataCallback;
import app.mvp.MvpModel;
import com.valdato.modulecommon.entity.AuthUser;
import com.valdato.modulecommon.entity.Token;

/**
 * The sign-in backend: the token for a name and password, the user of a token, the push client-id upload.
 */
public interface AuthDataSource extends MvpModel {
    void loginOauthToken(String loginName, String loginPwd, DataCallback<Token> callback);

    void loginCid(String userId, String cId, String corpId, DataCallback<String> callback);

    void queryUserInfo(Token token, DataCallback<AuthUser> callback);
}
