/*
 * Shows a client driving a playback service through the AIDLRemoteInterface contract, with a plain
 * Binder that forwards each transaction to the service's onTransact, so every call is written to
 * and read from a Parcel. PlaybackService keeps a volume, a speed, the last play log and a
 * download count; its other methods do nothing or return 0 or false. run binds a client with
 * asInterface, then plays a chapter, sets and reads back the volume and speed, logs a play and
 * reads it back, and starts a download, printing each result.
 */
package cn.zenrevik.changtingkit.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenrevik.bean.BookBean;
import cn.zenrevik.bean.ChapterBean;
import cn.zenrevik.bean.PlayLogInfo;
import cn.zenrevik.mod.audioeffect.EqualizerItem;

/**
 * Example: a client drives a playback service through the contract. Run it with
 * {@code mvn -B test -Dtest=RemotePlaybackExample}; Robolectric is the Android host here.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotePlaybackExample {

    /**
     * The caller's playback service. It keeps the few values that its calls set.
     */
    static class PlaybackService extends AIDLRemoteInterface.Stub {

        /**
         * Volume starts at 5 and speed at 1 until their setters change them.
         */
        private int volume = 5;
        private float speed = 1f;
        /**
         * Null until logPlay runs, and getPlayLogInfo returns it unchanged, so a caller must log
         * before reading it back.
         */
        private PlayLogInfo playLogInfo;
        /**
         * download pre-increments this count, so the first call returns 1 and the second returns
         * 2.
         */
        private int downloads;

        public void playChapter(BookBean bookBean, ChapterBean chapterBean) {
            // Reads fields of both beans, so both must be non-null; these are the copies CREATOR
            // rebuilt from the Parcel.
            System.out.println("service: playing chapter " + chapterBean.chapterId + " \""
                    + chapterBean.name + "\" of book " + bookBean.bookId + " \"" + bookBean.name
                    + "\"");
        }

        public void setVolume(int volume) { this.volume = volume; }

        public int getVolume() { return volume; }

        /**
         * Fixed at 15, so after setVolume(9) run prints "volume: 9 of 15".
         */
        public int getMaxVolume() { return 15; }

        public void setSpeed(float speed) { this.speed = speed; }

        public float getSpeed() { return speed; }

        public void logPlay(long playTime, String channel, int progress) {
            playLogInfo = new PlayLogInfo();
            playLogInfo.playTime = playTime;
            playLogInfo.channel = channel;
            playLogInfo.progress = progress;
        }

        public PlayLogInfo getPlayLogInfo() { return playLogInfo; }

        public int download(int mode, String path, String destpath, int maxsize,
                AIDLDownloadDelegate delegate) {
            System.out.println("service: downloading " + path + " to " + destpath
                    + (delegate != null ? " with a delegate" : ""));
            return ++downloads;
        }

        /**
         * run never calls these; they exist only so that the class implements the whole contract.
         */
        public void cancel() {}
        public void killYourself() {}
        public void onConnect() {}
        public void pause() {}
        public void playChapterFrom(BookBean bookBean, ChapterBean chapterBean, int pos) {}
        public void playNext() {}
        public void playPrevious() {}
        public void prepare() {}
        public void reset() {}
        public void resume() {}
        public void seek(int pos) {}
        public void set3DSoundChannel(int soundWidth, boolean hasEffect) {}
        public void set3DSoundEnable(boolean enable) {}
        public void set3DSoundParam(String param) {}
        public void setAudioEffect(int effect) {}
        public void setBassStrength(int strength) {}
        public void setEqulizer(EqualizerItem item) {}
        public void setMute(boolean mute) {}
        public void setPlayDelegate(AIDLPlayDelegate delegate) {}
        public void setPlayMode(int mode) {}
        public void setSpectrumEnable(boolean enabled) {}
        public void setStrength(int strength) {}
        public void setVirtualizerStrength(int strength) {}
        public void setVoiceBalance(int leftVolume, int rightVolume) {}
        public void startPlayback(int duration, long filesize, boolean realtime, float radio,
                double level, String path) {}
        public void stop() {}
        public void updateVolume() {}
        public int getBufferPos() { return 0; }
        public int getCurrentPos() { return 0; }
        public int getDuration() { return 0; }
        public int getPreparingPercent() { return 0; }
        public int getStatus() { return 0; }
        public boolean isMute() { return false; }
    }

    @Test
    public void run() throws RemoteException {
        PlaybackService service = new PlaybackService();
        // Stands in for the service's process: each transaction goes to the service's Stub.
        IBinder otherProcess = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                return service.onTransact(code, data, reply, flags);
            }
        };
        // otherProcess has no local interface, so asInterface returns a Proxy and every call below
        // goes through a Parcel.
        AIDLRemoteInterface player = AIDLRemoteInterface.Stub.asInterface(otherProcess);

        BookBean book = new BookBean();
        book.bookId = 7;
        book.name = "Journey to the West";
        ChapterBean chapter = new ChapterBean();
        chapter.chapterId = 3;
        chapter.name = "Chapter Three";
        player.playChapter(book, chapter);

        player.setVolume(9);
        // The two getters are separate transactions, evaluated left to right.
        System.out.println("volume: " + player.getVolume() + " of " + player.getMaxVolume());
        player.setSpeed(1.5f);
        System.out.println("speed: " + player.getSpeed());

        // Must come before getPlayLogInfo, which returns null until a log exists, and log.playTime
        // below would then throw.
        player.logPlay(System.currentTimeMillis(), "radio", 42);
        PlayLogInfo log = player.getPlayLogInfo();
        System.out.println("play log: time " + log.playTime + ", channel " + log.channel
                + ", progress " + log.progress);

        AIDLDownloadDelegate delegate = new AIDLDownloadDelegate.Stub() {};
        // 1 << 20 is 1048576, passed as maxsize; because a delegate is sent, the service prints
        // its delegate suffix, and as the first download the call returns 1.
        int download = player.download(0, "http://localhost/ch3.mp3", "/sdcard/ch3.mp3", 1 << 20,
                delegate);
        System.out.println("download: " + download);
    }
}
