/*
 * Factory that returns one holder of type H per call.
 */
package app.modules.common.widget.banner;

/**
 * Gives the banner the holder of a page it is about to show.
 */
public interface BannerHolderCreator<H> {
    H createHolder();
}
