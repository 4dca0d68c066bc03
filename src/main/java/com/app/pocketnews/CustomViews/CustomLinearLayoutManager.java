/*
 * A LinearLayoutManager built with its defaults: vertical orientation, not reversed. It adds no
 * behaviour.
 */
package com.app.pocketnews.CustomViews;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** The vertical layout manager of the article feeds. */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
