/*
 * A page holder in two steps: build the view, then fill it per position.
 */
package app.modules.common.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * Builds and fills the view of one banner page.
 */
public interface ItemHolder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
