/*
 * Single-method callback for banner page taps, usable as a lambda.
 */
package app.modules.common.widget.banner;

/**
 * A tap on a banner page; position is the index in the banner's data.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
