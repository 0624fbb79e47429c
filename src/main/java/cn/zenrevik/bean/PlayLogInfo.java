/*
 * Carries a play record (a time, a channel and a progress value) through a Parcel, and CREATOR
 * rebuilds it as a new object on the receiving side.
 */
package cn.zenrevik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The play log that getPlayLogInfo returns: the three values that logPlay takes, written and read
 * back in that order.
 */
public class PlayLogInfo implements Parcelable {

    public long playTime;

    public String channel;

    public int progress;

    public static final Parcelable.Creator<PlayLogInfo> CREATOR =
            new Parcelable.Creator<PlayLogInfo>() {
        public PlayLogInfo createFromParcel(Parcel in) {
            PlayLogInfo info = new PlayLogInfo();
            info.playTime = in.readLong();
            info.channel = in.readString();
            // playTime is a long, so a value such as 1700000000000, which is beyond int range,
            // survives the trip; progress is read last because it is written last.
            info.progress = in.readInt();
            return info;
        }

        public PlayLogInfo[] newArray(int size) {
            return new PlayLogInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(playTime);
        dest.writeString(channel);
        dest.writeInt(progress);
    }
}
