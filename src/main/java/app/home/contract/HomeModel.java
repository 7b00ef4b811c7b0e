/*
 * Lists the four home feed loads of the data layer; each hands its list back through the
 * DataCallback it receives, with the station query keyed by coordinates passed as strings.
 */
package app.home.contract;

import com.valdato.modulecommon.entity.PileBean;
import com.valdato.modulemain.entity.AdvBean;
import com.valdato.modulemain.entity.MsgBean;
import com.valdato.modulemain.entity.NewsBean;

import java.util.List;

import app.helper.DataCallback;
import app.mvp.MvpModel;

/**
 * Where the home feed comes from (HomeRemoteModel: the backend).
 */
public interface HomeModel extends MvpModel {
    void requestAdv(DataCallback<List<AdvBean>> callback);

    void requestMsg(DataCallback<List<MsgBean>> callback);

    void requestNearStation(String longitude, String latitude, DataCallback<List<PileBean>> callback);

    void requestNews(String uuid, DataCallback<List<NewsBean>> callback);
}
