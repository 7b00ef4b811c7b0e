/*
 * Keeps one shared list of listeners and pushes a user to each of them when
 * dispatchUserInfoChanage is called. Nothing stores the last user, so a listener added later hears
 * only the next dispatch.
 */
package app.api;

import com.valdato.modulecommon.entity.AuthUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the screens that show the user when the user's information changes (null on logout).
 */
public class UserInfoManager {

    public interface UserInfoListener {
        void onUserInfoNotify(AuthUser data);
    }

    public static final UserInfoManager instance = new UserInfoManager();

    private final List<UserInfoListener> listeners = new ArrayList<>();

    public static UserInfoManager getInstance() {
        return instance;
    }

    public void addUserInfoChangeListener(UserInfoListener listener) {
        // A listener that is already present isn't added again, so it gets one call per dispatch.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeUserInfoChangeListener(UserInfoListener listener) {
        listeners.remove(listener);
    }

    public void dispatchUserInfoChanage(AuthUser user) {
        // Iterating a copy lets a listener remove or add listeners from inside its callback
        // without breaking the loop.
        for (UserInfoListener listener : new ArrayList<>(listeners)) {
            listener.onUserInfoNotify(user);
        }
    }
}
