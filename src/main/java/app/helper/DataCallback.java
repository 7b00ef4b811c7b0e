/*
 * A request's outcome: onSuccess with its data, or onFail with a message.
 */
package app.helper;

/**
 * The result of a data source's request: the data, or the reason it failed.
 */
public interface DataCallback<T> {
    void onSuccess(T data);

    void onFail(String err);
}
