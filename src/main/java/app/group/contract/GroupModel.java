/*
 * Two asynchronous contact lookups, each answering through a DataCallback with a list of
 * LinkManBean or a failure message.
 */
package app.group.contract;

import com.valdato.modulecommon.entity.LinkManBean;

import java.util.List;

import app.helper.DataCallback;
import app.mvp.MvpModel;

/**
 * The address book's contacts, by group.
 */
public interface GroupModel extends MvpModel {
    void requestGroup(DataCallback<List<LinkManBean>> callback);

    void requestUserGroup(DataCallback<List<LinkManBean>> callback);
}
