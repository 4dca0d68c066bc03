// Stand-in for CountryCodePicker (com.hbb20.CountryCodePicker): a plain layout that keeps the selected country's phone code (India, 91, until another is set).
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CountryCodePicker extends RelativeLayout {
    int phoneCode = 91;

    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What picking a country in the picker's list sets. */
    public void setCountryForPhoneCode(int phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + phoneCode;
    }
}
