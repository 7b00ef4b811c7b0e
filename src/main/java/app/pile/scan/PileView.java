/*
 * Scan result screen, with one success callback beyond MvpView's calls.
 */
package app.pile.scan;

import app.mvp.MvpView;
import com.valdato.modulescan.entity.ScanPileBean;

/**
 * The scan screen: the pile found for a scanned code (failures arrive through showError).
 */
public interface PileView extends MvpView {
    void onGetPileSuccess(ScanPileBean bean);
}
