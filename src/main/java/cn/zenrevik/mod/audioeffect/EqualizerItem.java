/*
 * Carries an equalizer preset through a Parcel and rebuilds it as a new EqualizerItem with
 * CREATOR.
 */
package cn.zenrevik.mod.audioeffect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An equalizer preset as it crosses the binder in setEqulizer: its name and the level of each
 * band, written and read back in that order.
 */
public class EqualizerItem implements Parcelable {

    public String name;

    public int[] bandLevels;

    public static final Parcelable.Creator<EqualizerItem> CREATOR =
            new Parcelable.Creator<EqualizerItem>() {
        public EqualizerItem createFromParcel(Parcel in) {
            EqualizerItem item = new EqualizerItem();
            item.name = in.readString();
            // createIntArray allocates a new array of the written length, so {300, -150, 0, 450}
            // comes back as an equal but separate array; a null array written by writeIntArray
            // reads back as null.
            item.bandLevels = in.createIntArray();
            return item;
        }

        public EqualizerItem[] newArray(int size) {
            return new EqualizerItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeIntArray(bandLevels);
    }
}
