// Stand-in for MagicIndicator's IPagerTitleView: one tab (a View in practice), told when it is selected and how
// far a scroll has left or entered it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes 0 → 1 as the page moves away from this tab. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes 0 → 1 as the page moves onto this tab. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
