/*
 * Callback receiving a state code and an untyped data object.
 */
package app.message.callback;

public interface DataCallback {
	void onBackData(int state ,Object data);
}
