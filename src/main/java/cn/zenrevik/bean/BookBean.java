/*
 * Carries a book's id and name through a Parcel: writeToParcel writes them, and
 * CREATOR.createFromParcel builds a new BookBean from them on the receiving side.
 */
package cn.zenrevik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A book as it crosses the binder in playChapter and playChapterFrom. The fields are written and
 * read back in one order.
 */
public class BookBean implements Parcelable {

    public long bookId;

    public String name;

    public static final Parcelable.Creator<BookBean> CREATOR = new Parcelable.Creator<BookBean>() {
        public BookBean createFromParcel(Parcel in) {
            BookBean book = new BookBean();
            // The reads must match writeToParcel exactly, the long and then the string; reading in
            // any other order would misalign every value.
            book.bookId = in.readLong();
            book.name = in.readString();
            return book;
        }

        public BookBean[] newArray(int size) {
            return new BookBean[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bookId);
        dest.writeString(name);
    }
}
