/*
 * Builds span descriptors for clickable ranges. The Builder collects start, end, colour, underline
 * and an id, and build() copies them into a ClickableText whose span paints that range. The style
 * values are copied into finals at build time, so changing or reusing the Builder afterwards
 * leaves spans already built unchanged.
 */
package app.net.ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Spans for LinkedTextView: a ClickableText colours (and optionally underlines) the characters
 * from start to end, and is built with ClickableText.create()...build().
 */
public class ClickableTextHelper {

    public static class ClickableText {
        /**
         * Holds the ClickableSpan made by build(); Spannable.setSpan takes any Object span.
         */
        public Object span;
        public int start;
        public int end;
        /**
         * 0 unless setClickableId was called.
         */
        public int clickableId;

        public static Builder create() {
            return new Builder();
        }
    }

    public static class Builder {
        /**
         * Underline is on unless it is turned off.
         */
        private boolean showUnderline = true;
        private int start;
        private int end;
        /**
         * Boxed so null can mean no colour was chosen; the span then keeps the paint's current
         * text colour.
         */
        private Integer textColor;
        private int clickableId;

        public Builder setShowUnderline(boolean showUnderline) {
            this.showUnderline = showUnderline;
            return this;
        }

        /**
         * Both default to 0, an empty range, unless set.
         */
        public Builder setStartEnd(int start, int end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setClickableId(int clickableId) {
            this.clickableId = clickableId;
            return this;
        }

        public ClickableText build() {
            final boolean underline = showUnderline;
            final Integer color = textColor;
            ClickableText text = new ClickableText();
            text.start = start;
            text.end = end;
            text.clickableId = clickableId;
            text.span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    // super.updateDrawState is not called, so the theme's link colour is never
                    // applied; only the chosen colour, if any, changes the paint.
                    if (color != null) {
                        paint.setColor(color);
                    }
                    paint.setUnderlineText(underline);
                }
            };
            return text;
        }
    }
}
