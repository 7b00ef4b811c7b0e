/*
 * Hands each loaded home section to the screen through its own call, alongside MvpView's loading,
 * error and message calls.
 */
package app.home.contract;

import com.valdato.modulecommon.entity.PileBean;
import com.valdato.modulemain.entity.AdvBean;
import com.valdato.modulemain.entity.MsgBean;
import com.valdato.modulemain.entity.NewsBean;

import java.util.List;

import app.mvp.MvpView;

/**
 * The home feed screen: the nearest stations, the banner ads, the notices and a page of news.
 */
public interface HomeView extends MvpView {
    void onGetNearStationsuccess(List<PileBean> datas);

    void onGetADVsuccess(List<AdvBean> datas);

    void onGetMsgsuccess(List<MsgBean> datas);

    void onGetNewssuccess(List<NewsBean> datas);
}
