// Stand-in for MagicIndicator's PositionData: the bounds of one tab and of its content (text), in the navigator's
// coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }

    @Override
    public String toString() {
        return "PositionData[" + mLeft + "," + mTop + "," + mRight + "," + mBottom + " content "
                + mContentLeft + "," + mContentTop + "," + mContentRight + "," + mContentBottom + "]";
    }
}
