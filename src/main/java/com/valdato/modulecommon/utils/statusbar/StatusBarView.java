/*
 * Adds nothing to View. The two constructors let it be created from code and inflated from XML
 * layouts, which need the attrs constructor.
 */
package com.valdato.modulecommon.utils.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 占位状态栏
 */

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super (context);
    }
}
