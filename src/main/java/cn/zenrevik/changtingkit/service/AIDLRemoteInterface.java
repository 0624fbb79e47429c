/*
 * Defines a Binder IPC contract for a playback and audio-effect service and carries its calls
 * between processes. A caller gets an object from Stub.asInterface. Inside the owning process that
 * is the Stub subclass itself, so calls run directly. Elsewhere it is a Proxy, which packs the
 * arguments into a Parcel, sends them with a numeric transaction code and unpacks the reply. On
 * the receiving side, Stub.onTransact checks the interface token, reads the arguments in the order
 * the Proxy wrote them, calls the abstract method a subclass implements, then writes the
 * no-exception header and any result. Each of the 42 methods owns one code from 1 to 42, and both
 * sides must keep the same code and argument order for it.
 */
package cn.zenrevik.changtingkit.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import cn.zenrevik.bean.BookBean;
import cn.zenrevik.bean.ChapterBean;
import cn.zenrevik.bean.PlayLogInfo;
import cn.zenrevik.mod.audioeffect.EqualizerItem;

/**
 * Only the method signatures live here. The service implements them by extending Stub, and callers
 * receive either that Stub or a Proxy from Stub.asInterface. Every method declares RemoteException
 * because a Proxy call goes through IBinder.transact, which can fail when the other process is
 * gone or the transaction cannot be delivered.
 */
public interface AIDLRemoteInterface extends IInterface {

    /**
     * Sent as code 14 with only the token. A Proxy method is paired with its onTransact case by
     * that code, not by declaration order. Reordering these declarations changes nothing on the
     * wire, but changing a code on only one side sends the call to the wrong method.
     */
    void cancel() throws RemoteException;

    void killYourself() throws RemoteException;

    /**
     * Crosses the wire as code 8 in the order long, String, int. Case 8 must read the three values
     * in that same order.
     */
    void logPlay(long playTime, String channel, int progress) throws RemoteException;

    void onConnect() throws RemoteException;

    void pause() throws RemoteException;

    /**
     * Code 10. Each bean is sent behind a presence int, so either argument may be null and arrives
     * on the service side as null.
     */
    void playChapter(BookBean bookBean, ChapterBean chapterBean) throws RemoteException;

    /**
     * Code 9. The layout is the same as playChapter, with pos appended after both beans.
     */
    void playChapterFrom(BookBean bookBean, ChapterBean chapterBean, int pos)
            throws RemoteException;

    void playNext() throws RemoteException;

    void playPrevious() throws RemoteException;

    void prepare() throws RemoteException;

    void reset() throws RemoteException;

    void resume() throws RemoteException;

    void seek(int pos) throws RemoteException;

    /**
     * Code 39. The soundWidth int goes first, followed by the flag as an int.
     */
    void set3DSoundChannel(int soundWidth, boolean hasEffect) throws RemoteException;

    void set3DSoundEnable(boolean enable) throws RemoteException;

    void set3DSoundParam(String param) throws RemoteException;

    void setAudioEffect(int effect) throws RemoteException;

    void setBassStrength(int strength) throws RemoteException;

    /**
     * Code 31. The item is optional on the wire, and a null item reaches the implementation as
     * null.
     */
    void setEqulizer(EqualizerItem item) throws RemoteException;

    void setMute(boolean mute) throws RemoteException;

    /**
     * Code 7. The delegate travels as a binder reference, not as copied data.
     */
    void setPlayDelegate(AIDLPlayDelegate delegate) throws RemoteException;

    void setPlayMode(int mode) throws RemoteException;

    void setSpectrumEnable(boolean enabled) throws RemoteException;

    void setSpeed(float speed) throws RemoteException;

    void setStrength(int strength) throws RemoteException;

    void setVirtualizerStrength(int strength) throws RemoteException;

    void setVoiceBalance(int leftVolume, int rightVolume) throws RemoteException;

    void setVolume(int volume) throws RemoteException;

    /**
     * Code 1. The six arguments are written as int, long, int (for the boolean), float, double and
     * String, and case 1 reads them back in exactly that order.
     */
    void startPlayback(int duration, long filesize, boolean realtime, float radio, double level,
            String path) throws RemoteException;

    void stop() throws RemoteException;

    void updateVolume() throws RemoteException;

    /**
     * The getters from here on get their value from the reply after the exception header. A Proxy
     * reads the header first, so a failure on the service side surfaces as an exception before any
     * result is read.
     */
    int getBufferPos() throws RemoteException;

    int getCurrentPos() throws RemoteException;

    int getDuration() throws RemoteException;

    int getMaxVolume() throws RemoteException;

    /**
     * Code 30. This may return null, which the reply signals with a presence int of 0 and no
     * object fields.
     */
    PlayLogInfo getPlayLogInfo() throws RemoteException;

    int getPreparingPercent() throws RemoteException;

    int getStatus() throws RemoteException;

    int getVolume() throws RemoteException;

    /**
     * Code 26. The result crosses as an int, 1 or 0, and is turned back into a boolean by the
     * Proxy.
     */
    boolean isMute() throws RemoteException;

    /**
     * Code 4. This is the only method that takes a callback binder and also returns a value: the
     * int the service writes after the exception header.
     */
    int download(int mode, String path, String destpath, int maxsize, AIDLDownloadDelegate delegate)
            throws RemoteException;

    /**
     * Code 42. The value crosses as a raw float in both directions, so it arrives with the same
     * bits it was sent with.
     */
    float getSpeed() throws RemoteException;

    /**
     * Base class for the service side. A subclass supplies the 42 abstract methods, and this class
     * turns incoming transactions into calls on them. It also holds asInterface, which decides
     * whether a caller talks to a local object or to a Proxy.
     */
    public static abstract class Stub extends Binder implements AIDLRemoteInterface {

        /**
         * Used when the binder belongs to another process. Every method follows one pattern:
         * obtain two pooled Parcels, write the interface token, write the arguments, and call
         * transact with flag 0 so the caller blocks until the service replies. It then reads the
         * exception header, reads any result, and recycles both Parcels in finally.
         */
        private static class Proxy implements AIDLRemoteInterface {

            /**
             * The binder handed over by asInterface. It is set only in the constructor, and every
             * transaction of this proxy goes through it.
             */
            private IBinder remote;

            /**
             * The binder is stored without a check. asInterface never passes null here, because it
             * returns early for a null binder.
             */
            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                // Returns the wrapped remote binder. If this proxy is itself sent in another
                // binder call, it is the same remote object that travels.
                return remote;
            }

            /**
             * The data Parcel holds only the token. readException consumes the header that case 14
             * writes with writeNoException, or throws the exception reported in the reply.
             * Recycling in finally returns both Parcels to the pool even when transact or
             * readException throws.
             */
            public void cancel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(14, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 3, with the token only. The call waits for the reply, so if the remote process
             * dies before replying, transact throws a RemoteException instead of returning
             * normally.
             */
            public void killYourself() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Case 8 reads these inline as readLong, readString and readInt inside the argument
             * list. Java evaluates arguments left to right, so the order of the three write calls
             * below must not change, or the values land in the wrong parameters.
             */
            public void logPlay(long playTime, String channel, int progress)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeLong(playTime);
                    data.writeString(channel);
                    data.writeInt(progress);
                    remote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 2, with the token only. On the service side this becomes a plain call to
             * onConnect on the Stub subclass.
             */
            public void onConnect() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 15, with the token only. The caller is blocked until case 15 has finished
             * calling pause and written its header.
             */
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(15, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Each bean is preceded by a presence int: 1 followed by the bean's own writeToParcel
             * output, or 0 alone. Example: playChapter(book, null) writes 1, the book fields, then
             * 0. Case 10 reads 1, rebuilds the book with BookBean.CREATOR, reads 0 and leaves the
             * chapter null. writeToParcel and CREATOR.createFromParcel must handle the same fields
             * in the same order, or every later read shifts.
             */
            public void playChapter(BookBean bookBean, ChapterBean chapterBean)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    if (bookBean != null) {
                        data.writeInt(1);
                        bookBean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (chapterBean != null) {
                        data.writeInt(1);
                        chapterBean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The layout is the same as playChapter plus pos, sent as code 9. Because pos follows
             * both optional beans, case 9 can only reach it after reading both presence ints and
             * any bean fields. A bean that writes more or fewer fields than its CREATOR reads
             * would corrupt pos.
             */
            public void playChapterFrom(BookBean bookBean, ChapterBean chapterBean, int pos)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    if (bookBean != null) {
                        data.writeInt(1);
                        bookBean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (chapterBean != null) {
                        data.writeInt(1);
                        chapterBean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(pos);
                    remote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 12 (playPrevious uses 11). The two codes sit next to each other, so swapping
             * either on only one side would make the buttons act reversed.
             */
            public void playNext() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void playPrevious() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(11, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 28, with the token only. Like all these calls it is synchronous, so prepare on
             * the service side runs before this returns.
             */
            public void prepare() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(28, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 6, with the token only.
             */
            public void reset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 16, with the token only. It pairs with pause on code 15.
             */
            public void resume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(16, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * pos is sent as a plain int with no range check on either side. Any bounds handling
             * belongs to the implementation of seek.
             */
            public void seek(int pos) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(pos);
                    remote.transact(17, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void set3DSoundChannel(int soundWidth, boolean hasEffect)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(soundWidth);
                    // hasEffect is written as 1 or 0. Case 39 reads it back with a nonzero test.
                    data.writeInt(hasEffect ? 1 : 0);
                    remote.transact(39, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Booleans have no dedicated write here. They go as 1 or 0, and case 38 turns any
             * nonzero value back into true.
             */
            public void set3DSoundEnable(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(enable ? 1 : 0);
                    remote.transact(38, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * param may be null: writeString encodes null distinctly from an empty string, and
             * readString in case 40 gives null back.
             */
            public void set3DSoundParam(String param) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeString(param);
                    remote.transact(40, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 33. effect is an int passed through unchanged, and what its values mean is up
             * to the implementation.
             */
            public void setAudioEffect(int effect) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(effect);
                    remote.transact(33, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Codes 34, 32 and 35 carry the bass, general and virtualizer strengths. Each is a
             * single int, so only the code tells them apart on the wire.
             */
            public void setBassStrength(int strength) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(strength);
                    remote.transact(34, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A null item is sent as a lone 0 with no fields after it. Otherwise the int 1 is
             * followed by the item's writeToParcel output, which EqualizerItem.CREATOR in case 31
             * must read back field for field.
             */
            public void setEqulizer(EqualizerItem item) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    if (item != null) {
                        data.writeInt(1);
                        item.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(31, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 27. The flag is written as 1 or 0.
             */
            public void setMute(boolean mute) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(mute ? 1 : 0);
                    remote.transact(27, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 7. Unlike the bean arguments, this passes a live object reference rather than a
             * copy, so no presence int is needed: the null case is carried by the binder slot
             * itself.
             */
            public void setPlayDelegate(AIDLPlayDelegate delegate) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // A null delegate is sent as a null binder. Otherwise this sends the
                    // delegate's binder object itself. The service can call back into this process
                    // through it for as long as it holds the reference.
                    data.writeStrongBinder(delegate != null ? delegate.asBinder() : null);
                    remote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 5. mode is sent unchecked as an int.
             */
            public void setPlayMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(mode);
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setSpectrumEnable(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(enabled ? 1 : 0);
                    remote.transact(37, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Written with writeFloat and read with readFloat in case 41. getSpeed uses the same
             * encoding for the reply.
             */
            public void setSpeed(float speed) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeFloat(speed);
                    remote.transact(41, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setStrength(int strength) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(strength);
                    remote.transact(32, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setVirtualizerStrength(int strength) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(strength);
                    remote.transact(35, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Left is written before right. Case 36 reads both inline in argument position, and
             * Java evaluates arguments left to right, so the first int becomes leftVolume.
             * Swapping these two writes would swap the channels without any error.
             */
            public void setVoiceBalance(int leftVolume, int rightVolume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(leftVolume);
                    data.writeInt(rightVolume);
                    remote.transact(36, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 25. setVolume and getVolume (code 24) both carry the volume as a plain int, and
             * getMaxVolume (code 23) reports a value an implementation may use as its upper bound.
             */
            public void setVolume(int volume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(volume);
                    remote.transact(25, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Example: startPlayback(1000, 2048L, true, r, d, p) writes int 1000, long 2048, int
             * 1, float r, double d and String p. Case 1 reads int, long, int, float, double and
             * String in that order. A type mismatch at any point would misread every field after
             * it.
             */
            public void startPlayback(int duration, long filesize, boolean realtime, float radio,
                    double level, String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(duration);
                    data.writeLong(filesize);
                    data.writeInt(realtime ? 1 : 0);
                    data.writeFloat(radio);
                    data.writeDouble(level);
                    data.writeString(path);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 13, with the token only.
             */
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(13, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 29. No value is sent; the service decides what to update from its own state.
             */
            public void updateVolume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(29, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The result is read only after readException succeeds. The return inside try still
             * runs finally, and the int has already been copied out, so recycling the reply
             * afterwards is harmless.
             */
            public int getBufferPos() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(21, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 20. The pattern is the same as getBufferPos: header, then one int written by
             * the matching case.
             */
            public int getCurrentPos() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(20, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 19. Case 19 writes the int only after writeNoException, and this method reads
             * them in that order.
             */
            public int getDuration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(19, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 23. The same one-int reply as the other getters.
             */
            public int getMaxVolume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(23, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The reply holds the exception header, then a presence int, then the object fields
             * when present. Example: the implementation returns null, case 30 writes 0, and this
             * method reads 0 and returns null without touching CREATOR.
             */
            public PlayLogInfo getPlayLogInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(30, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        return PlayLogInfo.CREATOR.createFromParcel(reply);
                    }
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 22. The value is passed through as a raw int, and its range depends on the
             * implementation.
             */
            public int getPreparingPercent() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(22, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 18. The status arrives as a raw int whose values are defined by the
             * implementation.
             */
            public int getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(18, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 24. The current volume arrives as one int after the header.
             */
            public int getVolume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(24, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Case 26 writes 1 for true and 0 for false, and here any nonzero int reads as true.
             */
            public boolean isMute() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(26, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * On the wire the order is mode, path, destpath, maxsize, then the delegate binder.
             * Case 4 reads them into differently named locals in that same order. The int result
             * is read only after the exception header.
             */
            public int download(int mode, String path, String destpath, int maxsize,
                    AIDLDownloadDelegate delegate) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    data.writeInt(mode);
                    data.writeString(path);
                    data.writeString(destpath);
                    data.writeInt(maxsize);
                    // A null binder is written when no delegate is given.
                    data.writeStrongBinder(delegate != null ? delegate.asBinder() : null);
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 42. readFloat must match the writeFloat in case 42, because reading the slot as
             * an int would give a different number.
             */
            public float getSpeed() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    remote.transact(42, data, reply, 0);
                    reply.readException();
                    return reply.readFloat();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Registers this object under the descriptor, so queryLocalInterface on its own binder
         * returns it. asInterface relies on this to skip the Proxy inside the same process.
         */
        public Stub() {
            attachInterface(this, "cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
        }

        /**
         * Returns null for a null binder. If the binder lives in this process and was registered
         * by the Stub constructor, this returns that object itself, so calls become plain method
         * calls with no Parcel copying. Otherwise, including when the registered object is of
         * another interface type, it wraps the binder in a new Proxy on each call.
         */
        public static AIDLRemoteInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder
                    .queryLocalInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
            if (localInterface == null || !(localInterface instanceof AIDLRemoteInterface)) {
                return new Proxy(binder);
            }
            return (AIDLRemoteInterface) localInterface;
        }

        public IBinder asBinder() {
            // The Stub is itself the Binder, so this object is what gets written into a Parcel
            // when it is sent to another process.
            return this;
        }

        /**
         * Runs on the receiving side for each incoming call. Each numbered case checks the token
         * with enforceInterface before reading any argument, and this throws if the caller wrote a
         * different descriptor. It then reads arguments in Proxy order, calls the implementation,
         * and writes the no-exception header and any result. Returning true tells Binder the code
         * was handled. An exception from the implementation leaves this method before
         * writeNoException is reached.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Defaults for cases 31, 9 and 10. Locals are fresh on each call, so a bean whose
            // presence flag is 0 stays null.
            EqualizerItem equalizerItem = null;
            ChapterBean chapterBean = null;
            switch (code) {
                // Six reads in the exact order Proxy.startPlayback writes them. The third is an
                // int that any nonzero value turns into true.
                case 1:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    int playDuration = data.readInt();
                    long fileSize = data.readLong();
                    boolean realtime = data.readInt() != 0;
                    float radio = data.readFloat();
                    double level = data.readDouble();
                    String path = data.readString();
                    startPlayback(playDuration, fileSize, realtime, radio, level, path);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    onConnect();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    killYourself();
                    reply.writeNoException();
                    return true;
                // The four plain arguments are read first and the delegate binder last, matching
                // Proxy.download. The binder is turned back into an interface by
                // AIDLDownloadDelegate.Stub.asInterface before download is called.
                case 4:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    int mode = data.readInt();
                    String url = data.readString();
                    String destPath = data.readString();
                    int maxSize = data.readInt();
                    int downloadResult = download(mode, url, destPath, maxSize,
                            AIDLDownloadDelegate.Stub.asInterface(data.readStrongBinder()));
                    // The header must come before the result, because Proxy.download calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(downloadResult);
                    return true;
                case 5:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    setPlayMode(data.readInt());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    reset();
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // The incoming binder is wrapped by AIDLPlayDelegate.Stub.asInterface, so the
                    // implementation receives an interface object rather than a raw IBinder.
                    setPlayDelegate(AIDLPlayDelegate.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // Java's left-to-right evaluation makes these reads run as readLong,
                    // readString and readInt, matching Proxy.logPlay's writes.
                    logPlay(data.readLong(), data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 9:
                    // Declared before enforceInterface, but nothing is read until the token has
                    // been checked.
                    BookBean startBook;
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    if (data.readInt() != 0) {
                        startBook = BookBean.CREATOR.createFromParcel(data);
                    } else {
                        startBook = null;
                    }
                    if (data.readInt() != 0) {
                        chapterBean = ChapterBean.CREATOR.createFromParcel(data);
                    }
                    // The final readInt picks up pos, which Proxy.playChapterFrom wrote after both
                    // beans and their presence ints.
                    playChapterFrom(startBook, chapterBean, data.readInt());
                    reply.writeNoException();
                    return true;
                case 10:
                    BookBean book;
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // Same layout as case 9 without the trailing pos, so no int is left unread
                    // after the chapter.
                    if (data.readInt() != 0) {
                        book = BookBean.CREATOR.createFromParcel(data);
                    } else {
                        book = null;
                    }
                    if (data.readInt() != 0) {
                        chapterBean = ChapterBean.CREATOR.createFromParcel(data);
                    }
                    playChapter(book, chapterBean);
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    playPrevious();
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    playNext();
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    stop();
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    cancel();
                    reply.writeNoException();
                    return true;
                case 15:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    pause();
                    reply.writeNoException();
                    return true;
                case 16:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    resume();
                    reply.writeNoException();
                    return true;
                case 17:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // seek's pos is read and passed straight on with no range check here.
                    seek(data.readInt());
                    reply.writeNoException();
                    return true;
                case 18:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // Cases that return a value call the implementation before writing the header.
                    // If the implementation throws, no header or value is written from here.
                    int status = getStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                case 19:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    int duration = getDuration();
                    reply.writeNoException();
                    reply.writeInt(duration);
                    return true;
                case 20:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    int currentPos = getCurrentPos();
                    reply.writeNoException();
                    reply.writeInt(currentPos);
                    return true;
                case 21:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    int bufferPos = getBufferPos();
                    reply.writeNoException();
                    reply.writeInt(bufferPos);
                    return true;
                case 22:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    int preparingPercent = getPreparingPercent();
                    reply.writeNoException();
                    reply.writeInt(preparingPercent);
                    return true;
                case 23:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    int maxVolume = getMaxVolume();
                    reply.writeNoException();
                    reply.writeInt(maxVolume);
                    return true;
                case 24:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    int volume = getVolume();
                    reply.writeNoException();
                    reply.writeInt(volume);
                    return true;
                case 25:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    setVolume(data.readInt());
                    reply.writeNoException();
                    return true;
                case 26:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // The boolean is sent back as 1 or 0, and Proxy.isMute treats any nonzero int
                    // as true.
                    boolean mute = isMute();
                    reply.writeNoException();
                    reply.writeInt(mute ? 1 : 0);
                    return true;
                case 27:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // Any nonzero int means mute. For example, 1 and 5 both call setMute(true).
                    setMute(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 28:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    prepare();
                    reply.writeNoException();
                    return true;
                case 29:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    updateVolume();
                    reply.writeNoException();
                    return true;
                case 30:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // The presence int is written after writeNoException, which is the order
                    // Proxy.getPlayLogInfo reads them in.
                    PlayLogInfo playLogInfo = getPlayLogInfo();
                    reply.writeNoException();
                    if (playLogInfo != null) {
                        reply.writeInt(1);
                        // This flag marks the object as a method result. Proxy.getPlayLogInfo
                        // reads the presence int and then decodes with CREATOR.
                        playLogInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    }
                    // A null result goes back as a lone 0 with no object fields.
                    reply.writeInt(0);
                    return true;
                case 31:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // Only a nonzero presence int triggers EqualizerItem.CREATOR; otherwise the
                    // null default is passed to setEqulizer.
                    if (data.readInt() != 0) {
                        equalizerItem = EqualizerItem.CREATOR.createFromParcel(data);
                    }
                    setEqulizer(equalizerItem);
                    reply.writeNoException();
                    return true;
                case 32:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    setStrength(data.readInt());
                    reply.writeNoException();
                    return true;
                case 33:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    setAudioEffect(data.readInt());
                    reply.writeNoException();
                    return true;
                case 34:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    setBassStrength(data.readInt());
                    reply.writeNoException();
                    return true;
                case 35:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    setVirtualizerStrength(data.readInt());
                    reply.writeNoException();
                    return true;
                case 36:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // Left-to-right argument evaluation makes the first int leftVolume and the
                    // second rightVolume, matching Proxy.setVoiceBalance.
                    setVoiceBalance(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 37:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    setSpectrumEnable(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 38:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    set3DSoundEnable(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 39:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    int soundWidth = data.readInt();
                    // Read as a nonzero test, so any int other than 0 counts as true.
                    boolean hasEffect = data.readInt() != 0;
                    set3DSoundChannel(soundWidth, hasEffect);
                    reply.writeNoException();
                    return true;
                case 40:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // A null string written by the Proxy comes back as null here.
                    set3DSoundParam(data.readString());
                    reply.writeNoException();
                    return true;
                case 41:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    setSpeed(data.readFloat());
                    reply.writeNoException();
                    return true;
                case 42:
                    data.enforceInterface("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    // The float is written after the header, matching Proxy.getSpeed, which calls
                    // readException and then readFloat.
                    float speed = getSpeed();
                    reply.writeNoException();
                    reply.writeFloat(speed);
                    return true;
                // A descriptor query is answered with the same string used as the token. The
                // query carries no token, so there is no enforceInterface here.
                case INTERFACE_TRANSACTION:
                    reply.writeString("cn.zenrevik.changtingkit.service.AIDLRemoteInterface");
                    return true;
                default:
                    // Any other code is passed to Binder's own onTransact instead of being treated
                    // as one of the 42 methods.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
