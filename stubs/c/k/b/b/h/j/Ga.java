// Stand-in for Firebase Dynamic Links' DynamicLinkData (obfuscated name): the deep link, parcelable as the intent extra carries it.
package c.k.b.b.h.j;

import android.os.Parcel;
import android.os.Parcelable;

public class Ga implements Parcelable {
    public static final Parcelable.Creator<Ga> CREATOR = new Parcelable.Creator<Ga>() {
        @Override
        public Ga createFromParcel(Parcel in) {
            return new Ga(in.readString());
        }

        @Override
        public Ga[] newArray(int size) {
            return new Ga[size];
        }
    };

    public String b;

    public Ga(String deepLink) {
        b = deepLink;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
