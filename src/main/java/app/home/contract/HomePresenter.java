/*
 * Home feed presenter bound to HomeView and HomeModel; each request mirrors a HomeModel method
 * without its callback.
 */
package app.home.contract;

import app.mvp.MvpPresenter;

/**
 * Loads the home feed for HomeView; requestNews takes the uuid of the last news item shown ("" for
 * the first page).
 */
public interface HomePresenter extends MvpPresenter<HomeView, HomeModel> {
    void requestAdv();

    void requestMsg();

    void requestNearStation(String longitude, String latitude);

    void requestNews(String uuid);
}
