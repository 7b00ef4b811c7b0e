package app.dict.contract;

import app.mvp.MvpPresenter;

/**
 * The presenter of the home shell (HomeActivity).
 */
public interface DictPresenter extends MvpPresenter<DictView, DictModel> {
}
