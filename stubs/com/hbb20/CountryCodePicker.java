// Stand-in for CountryCodePicker (com.hbb20.CountryCodePicker): a plain layout; the code only finds it.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CountryCodePicker extends RelativeLayout {

    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
