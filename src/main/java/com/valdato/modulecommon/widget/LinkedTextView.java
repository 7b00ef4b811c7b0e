/*
 * A TextView whose text gets clickable parts, each kept in a map under an int id with the span and
 * its start and end offsets. setContent builds the SpannableString. Adding, removing or clearing
 * updates the map and takes the affected spans off the text. Then initClickable attaches every
 * remaining span again, sets the text with the highlight colour, and installs a movement method so
 * taps on the spans are handled.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import app.net.ui.span.ClickableTextHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 可设置部分文字点击的 TextView
 */
public class LinkedTextView extends TextView {

    //原始文本
    public String content;
    //带点击 span 的文本
    public SpannableString spannable;
    //子文本点击事件的集合
    public Map<Integer, ClickableTextHelper.ClickableText> clickableTexts;
    //文本点击时的颜色
    public int hidTextColor;

    public interface ClickTextListener {
        void onClickText(int id);
    }

    public LinkedTextView(Context context) {
        this(context, null);
    }

    public LinkedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * PS: 这些方法都必须在setContent后 执行，否则出现NullPointerException
     */
    public void setContent(String content) {
        this.content = content;
        spannable = new SpannableString(this.content);
    }

    public Map<Integer, ClickableTextHelper.ClickableText> getClickableTexts() {
        // The map is created on first access, so callers never see null.
        return clickableTexts == null ? (clickableTexts = new HashMap<>()) : clickableTexts;
    }

    public void addClickableText(int resId, ClickableTextHelper.ClickableText clickableText) {
        getClickableTexts().put(resId, clickableText);
        initClickable();
    }

    public void removeClickableById(int resId) {
        // A span is taken off the text only if the id was present. An unknown id just reapplies
        // the current spans.
        ClickableTextHelper.ClickableText removed = getClickableTexts().remove(resId);
        if (removed != null) {
            spannable.removeSpan(removed.span);
        }
        initClickable();
    }

    public void clearClickableText() {
        for (ClickableTextHelper.ClickableText clickableText : getClickableTexts().values()) {
            spannable.removeSpan(clickableText.span);
        }
        getClickableTexts().clear();
        initClickable();
    }

    /**
     * This only adds spans: removeClickableById and clearClickableText take their spans off spannable
     * before calling it. start and end must lie within content, or setSpan throws.
     */
    public void initClickable() {
        //重新遍历添加各个span
        for (Map.Entry<Integer, ClickableTextHelper.ClickableText> entry : getClickableTexts().entrySet()) {
            ClickableTextHelper.ClickableText span = entry.getValue();
            // On SpannableString, setting a span that is already attached moves it to the new
            // range instead of adding a copy, so repeated calls keep one span per entry.
            spannable.setSpan(span.span, span.start, span.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The highlight colour is applied only here. setHidTextColor takes effect at the next add,
        // remove or clear.
        this.setHighlightColor(hidTextColor);
        this.setText(spannable);
        //开始响应点击事件
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClickTextListener(ClickTextListener listener) {
    }

    public void setHidTextColor(int hidTextColor) {
        this.hidTextColor = hidTextColor;
    }
}
