/*
 * Scan lookup contract: a pile id goes in, and a ScanPileBean comes back through the callback.
 */
package app.pile.scan;

import app.helper.DataCallback;
import app.mvp.MvpModel;
import com.valdato.modulescan.entity.ScanPileBean;

/**
 * Where piles are looked up by the id read from their code.
 */
public interface PileDataSource extends MvpModel {
    void requestPile(String pileId, DataCallback<ScanPileBean> callback);
}
