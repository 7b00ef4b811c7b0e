package app.dict.contract

import app.mvp.BasePresenter

/**
 * The home shell's presenter: it only holds the view; the dictionary is requested through DictApi.
 */
class HomePresenterImpl : BasePresenter<DictView, DictModel>(), DictPresenter
