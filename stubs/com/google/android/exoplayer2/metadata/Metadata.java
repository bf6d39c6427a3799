// Stand-in for com.google.android.exoplayer2.metadata.Metadata of ExoPlayer 2 (not served here): timed
// metadata entries (none here).
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class Metadata implements Parcelable {
    public final long presentationTimeUs;

    public Metadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the time is parcelled; ExoPlayer also parcels its entries.
        dest.writeLong(presentationTimeUs);
    }

    public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel in) {
            return new Metadata(in.readLong());
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };
}
