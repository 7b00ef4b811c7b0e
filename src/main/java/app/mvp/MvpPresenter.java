/*
 * Generic contract binding a presenter to its view and model types.
 */
package app.mvp;

/**
 * A presenter serves one screen (its view) from one data source (its model).
 */
public interface MvpPresenter<V extends MvpView, M extends MvpModel> {
    void attachView(V view);

    void detachView();
}
