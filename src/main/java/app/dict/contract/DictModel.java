package app.dict.contract;

import app.mvp.MvpModel;

/**
 * The dictionary's data source (marker; the dictionary itself is loaded by app.api.DictApi).
 */
public interface DictModel extends MvpModel {
}
