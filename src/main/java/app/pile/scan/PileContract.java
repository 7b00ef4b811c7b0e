/*
 * Scan presenter contract bound to PileView and PileDataSource, with one lookup.
 */
package app.pile.scan;

import app.mvp.MvpPresenter;

/**
 * The scan presenter: looks up the pile a scanned code names.
 */
public interface PileContract extends MvpPresenter<PileView, PileDataSource> {
    void requestPile(String pileId);
}
