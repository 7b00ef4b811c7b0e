package app.mvp;

/**
 * A presenter's data source (marker).
 */
public interface MvpModel {
}
