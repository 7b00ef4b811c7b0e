/*
 * Calls every screen contract inherits: loading indicator, errors and messages.
 */
package app.mvp;

/**
 * What a presenter may ask of its screen.
 */
public interface MvpView {
    void showLoding(String msg);

    void hideLoding();

    void showError(String error);

    void showMessage(String message);
}
