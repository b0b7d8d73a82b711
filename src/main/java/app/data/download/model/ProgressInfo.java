/*
 * Parcelable holder of three strings, so a page's details can travel in an Intent or a Bundle;
 * writeToParcel and CREATOR must agree on field order.
 */
package app.data.download.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page to read media from: its title, its site type and the data read from it.
 */
public final class ProgressInfo implements Parcelable {
    public final String title;
    public final String webType;
    public final String data;

    public ProgressInfo(String title, String webType, String data) {
        this.title = title;
        this.webType = webType;
        this.data = data;
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is title, webType, data; createFromParcel reads in the same order, so reordering
        // one side swaps the fields.
        parcel.writeString(this.title);
        parcel.writeString(this.webType);
        parcel.writeString(this.data);
    }

    public static final Creator<ProgressInfo> CREATOR = new Creator<ProgressInfo>() {
        @Override
        public ProgressInfo createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads match the constructor's
            // parameter order.
            return new ProgressInfo(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ProgressInfo[] newArray(int size) {
            return new ProgressInfo[size];
        }
    };
}
