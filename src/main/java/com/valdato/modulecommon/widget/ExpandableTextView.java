/*
 * Shows text collapsed to maxLines with an icon that expands and collapses it. setText can only
 * count lines once the text view has a width. Until then it just stores the text, and a one-time
 * global layout listener replays it. Once laid out, setText clamps the text and shows the icon
 * only when the full text has more lines than maxLines. toggle switches the line limit and the
 * icon image.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdato.modulecommon.R;

public class ExpandableTextView extends LinearLayout {
    /**
     * 收起时最多显示的行数
     */
    public int maxLines = 1;

    /**
     * 内容
     */
    public TextView descriptionView;

    /**
     * 展开图标
     */
    public ImageView openIcon;

    /**
     * 是否展开
     */
    public boolean expanded;

    public CharSequence text;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 设置行数
     */
    public void setMaxLine(int max, CharSequence text){
        // maxLines is set first because setText compares the line count against it.
        this.maxLines = max;
        setText(text);
    }

    /**
     * 设置文本内容
     */
    public void setText(CharSequence text) {
        this.text = text;
        // Before the first layout the width is 0 and the line count is meaningless. The text is
        // kept in this.text, and the listener added in init calls setText again once a width
        // exists.
        if (descriptionView.getWidth() == 0) {
            // view has not layout yet
            return;
        }
        // The previous clamp is lifted first so getLineCount reports every line of the new text.
        descriptionView.setMaxLines(Integer.MAX_VALUE);
        descriptionView.setText(text);
        // For example, with maxLines 1 and text that wraps to 3 lines, the icon shows the
        // collapsed image and the view is cut to 1 line ending in an ellipsis.
        if (descriptionView.getLineCount() > maxLines) {
            openIcon.setVisibility(VISIBLE);
            openIcon.setImageResource(R.mipmap.ic_coupon_down);
            descriptionView.setMaxLines(maxLines);
            descriptionView.setEllipsize(TextUtils.TruncateAt.END);
            expanded = false;
        } else {
            openIcon.setVisibility(GONE);
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this);
        descriptionView = (TextView) findViewById(R.id.tv_descir);
        openIcon = (ImageView) findViewById(R.id.iv_open);
        descriptionView.setTextSize(11);
        descriptionView.setLineSpacing(1.2f, 1.2f);
        descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (descriptionView.getWidth() == 0) {
                    // view has not layout yet
                    return;
                }
                // The listener is removed after the first non-zero width, so the layout replays
                // setText only once. Later changes must call setText.
                descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setText(text);
            }
        });
        openIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        openIcon.setVisibility(View.GONE);
    }

    public final void toggle() {
        // Only the line limit and the icon change here. The END ellipsis set by setText stays in
        // place and applies whenever the text is collapsed.
        expanded = !expanded;
        if (expanded) {
            openIcon.setImageResource(R.mipmap.ic_coupon_open);
            descriptionView.setMaxLines(Integer.MAX_VALUE);
        } else {
            openIcon.setImageResource(R.mipmap.ic_coupon_down);
            descriptionView.setMaxLines(maxLines);
        }
    }
}
