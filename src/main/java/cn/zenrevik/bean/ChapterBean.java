/*
 * Carries a chapter's id and name through a Parcel: writeToParcel writes them, and
 * CREATOR.createFromParcel rebuilds a new ChapterBean from them.
 */
package cn.zenrevik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chapter of a book as it crosses the binder in playChapter and playChapterFrom. The fields are
 * written and read back in one order.
 */
public class ChapterBean implements Parcelable {

    public long chapterId;

    public String name;

    public static final Parcelable.Creator<ChapterBean> CREATOR =
            new Parcelable.Creator<ChapterBean>() {
        public ChapterBean createFromParcel(Parcel in) {
            ChapterBean chapter = new ChapterBean();
            chapter.chapterId = in.readLong();
            // A null name written by writeString comes back as null from readString, so name may
            // be null after the trip.
            chapter.name = in.readString();
            return chapter;
        }

        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(chapterId);
        dest.writeString(name);
    }
}
