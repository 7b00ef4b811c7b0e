/*
 * Restyles a row of child views on every layout pass and reports clicks on all but the last child.
 * Children after the first get wrap-content width and full height; each TextView except the last
 * shows an arrow drawable on its right in the col_3386EF colour, while the last has no drawable
 * and uses text_color. removeView(int) trims the row back to a given index.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdato.modulecommon.R;

public class WordView extends LinearLayout {
    private Context context;

    public WordView(Context context) {
        super(context);
        this.context = context;
    }

    public WordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        TextView aTextView = null;
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_next);
        // A left bound of 10 with the right bound at the minimum width makes the drawn icon 10
        // pixels narrower than its minimum; one drawable instance is shared by every TextView.
        drawable.setBounds(10, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            LinearLayout.LayoutParams layoutParams;
            View view = getChildAt(i);
            boolean isTextView = view instanceof TextView;
            if (isTextView) {
                aTextView = (TextView) getChildAt(i);
            }
            if (i > 0) {
                layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0 , 0, 0, 0);
                view.setLayoutParams(layoutParams);
            }
            // 最后一个文字使用 text_color 颜色并去掉右侧图标
            final int position = i;
            if (i == childCount - 1) {
                if (isTextView) {
                    aTextView.setTextColor(context.getResources().getColor(R.color.text_color));
                    aTextView.setCompoundDrawables(null, null, null, null);
                }

            } else if (isTextView) {
                aTextView.setCompoundDrawables(null, null, drawable, null);
                aTextView.setTextColor(context.getResources().getColor(R.color.col_3386EF));

            }
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Fires only when there is more than one child and the clicked one is not the
                    // last; position and childCount are fixed at the layout pass that set this
                    // listener.
                    if(childCount>1 && childCount-position != 1)
                    itemListener.onItemClick(position);

                }
            });

        }
    }

    /**
     * Removes every child whose index is greater than count. With five children and count 1, each
     * removal shifts later children left and h grows with i, so i - h stays 2 and indices 0 and 1
     * remain.
     */
    public void removeView(int count) {

        final int childCount = getChildCount();
        int h = 0;
        for (int i = 0; i < childCount; i++) {
            if (i > count) {
                removeView(getChildAt(i - h));
                h++;
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener itemListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

}
