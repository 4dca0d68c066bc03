// Stand-in for Firebase Dynamic Links' DynamicLinkData: the deep link, parcelable as the intent extra carries it.
package com.google.firebase.dynamiclinks.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicLinkData implements Parcelable {
    public static final Parcelable.Creator<DynamicLinkData> CREATOR = new Parcelable.Creator<DynamicLinkData>() {
        @Override
        public DynamicLinkData createFromParcel(Parcel in) {
            return new DynamicLinkData(in.readString());
        }

        @Override
        public DynamicLinkData[] newArray(int size) {
            return new DynamicLinkData[size];
        }
    };

    public String deepLink;

    public DynamicLinkData(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcels only the deep link, where Firebase's class also parcels its click timestamp and
        // other fields.
        out.writeString(deepLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
