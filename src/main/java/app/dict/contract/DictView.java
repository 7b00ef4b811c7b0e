package app.dict.contract;

import app.mvp.MvpView;

/**
 * A screen served by the dictionary presenter.
 */
public interface DictView extends MvpView {
}
