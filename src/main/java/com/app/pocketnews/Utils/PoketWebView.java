/*
 * A WebView subclass that adds no behaviour. Its three constructors forward to WebView's, and the
 * AttributeSet one lets layouts inflate it from XML.
 */
package com.app.pocketnews.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PoketWebView extends WebView {

    public PoketWebView(Context context) {
        super(context);
    }

    public PoketWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PoketWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
