/*
 * Checks that the AIDLRemoteInterface contract carries each call, its arguments and its result
 * intact through a Parcel. A Binder with no local interface forwards every transaction to
 * RecordingService.onTransact, so asInterface on it yields a Proxy, and every client call is
 * written, dispatched by the Stub and read back. RecordingService appends one string per call to
 * calls and returns whatever the test put in its fields. Each test sets those fields, makes client
 * calls, then compares values and call order. JUnit creates a new instance per test, so service,
 * remote and client start fresh every time.
 */
package cn.zenrevik.changtingkit.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenrevik.bean.BookBean;
import cn.zenrevik.bean.ChapterBean;
import cn.zenrevik.bean.PlayLogInfo;
import cn.zenrevik.mod.audioeffect.EqualizerItem;

/**
 * Runs each call the way a client runs the contract: asInterface on a binder that stands for the
 * other process, so that every call goes through the Proxy, a Parcel and onTransact.
 */
@RunWith(RobolectricTestRunner.class)
public class AIDLRemoteInterfaceTest {

    /**
     * Must equal the descriptor the Stub answers with: binding compares it with the
     * INTERFACE_TRANSACTION reply, and sendMute writes it as the interface token.
     */
    private static final String DESCRIPTOR = "cn.zenrevik.changtingkit.service.AIDLRemoteInterface";

    private final RecordingService service = new RecordingService();

    /**
     * Attaches no interface, so its queryLocalInterface returns null and asInterface builds a
     * Proxy around it instead of returning service itself.
     */
    private final IBinder remote = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Hands the Parcels the Proxy filled straight to the service's Stub, which reads the
            // arguments from data and writes the result into reply.
            return service.onTransact(code, data, reply, flags);
        }
    };

    /**
     * Relies on remote being initialised first, which the field order guarantees.
     */
    private final AIDLRemoteInterface client = AIDLRemoteInterface.Stub.asInterface(remote);

    @Test
    public void plainCommandsReachTheService() throws RemoteException {
        client.onConnect();
        client.prepare();
        client.pause();
        client.resume();
        client.stop();
        client.reset();
        client.cancel();
        client.playNext();
        client.playPrevious();
        client.updateVolume();
        client.killYourself();
        // calls keeps arrival order, so this also shows that each no-argument call reaches its own
        // method and that none is swapped with another.
        assertEquals(Arrays.asList("onConnect", "prepare", "pause", "resume", "stop", "reset",
                "cancel", "playNext", "playPrevious", "updateVolume", "killYourself"), service.calls);
    }

    @Test
    public void startPlaybackKeepsItsSixValuesInOrder() throws RemoteException {
        // 1L << 40 is 1099511627776, beyond int range, so the expected string shows all 64 bits
        // survived; 1.5f and 2.25 are exact in binary, so their printed forms match the literals.
        client.startPlayback(7, 1L << 40, true, 1.5f, 2.25, "/book/1.mp3");
        assertEquals(Arrays.asList("startPlayback 7 1099511627776 true 1.5 2.25 /book/1.mp3"),
                service.calls);
    }

    @Test
    public void playChapterCarriesBothBeans() throws RemoteException {
        // Each bean goes through its own writeToParcel and CREATOR, so the service receives new
        // objects; the test therefore compares fields, not identity.
        client.playChapter(book(11, "Book"), chapter(22, "Chapter"));
        assertEquals(11, service.book.bookId);
        assertEquals("Book", service.book.name);
        assertEquals(22, service.chapter.chapterId);
        assertEquals("Chapter", service.chapter.name);

        // This call overwrites the service's book and chapter, so the asserts below pass only if
        // playChapterFrom delivers its own beans; 4500 in calls shows pos arrived intact after
        // them.
        client.playChapterFrom(book(12, "Other"), chapter(23, "Next"), 4500);
        assertEquals(12, service.book.bookId);
        assertEquals("Other", service.book.name);
        assertEquals(23, service.chapter.chapterId);
        assertEquals("Next", service.chapter.name);
        assertEquals(Arrays.asList("playChapter", "playChapterFrom 4500"), service.calls);
    }

    @Test
    public void playChapterFromWithANullBeanStillCarriesTheOtherAndPos() throws RemoteException {
        // A null bean must arrive as null without shifting the reads of the other bean or of pos;
        // 300 and 400 in calls show pos stayed aligned.
        client.playChapterFrom(null, chapter(5, "Only chapter"), 300);
        assertNull(service.book);
        assertEquals("Only chapter", service.chapter.name);

        client.playChapterFrom(book(6, "Only book"), null, 400);
        assertEquals("Only book", service.book.name);
        assertNull(service.chapter);
        assertEquals(Arrays.asList("playChapterFrom 300", "playChapterFrom 400"), service.calls);
    }

    @Test
    public void seekPlayModeAndSpeed() throws RemoteException {
        client.seek(1200);
        client.setPlayMode(2);
        client.setSpeed(1.25f);
        // Set directly, because RecordingService.setSpeed only records the call; getSpeed returns
        // this field, and 0.75 is exact in float, so a zero delta is enough.
        service.speed = 0.75f;
        assertEquals(0.75f, client.getSpeed(), 0f);
        assertEquals(Arrays.asList("seek 1200", "setPlayMode 2", "setSpeed 1.25"), service.calls);
    }

    @Test
    public void stateQueriesReturnTheServiceValues() throws RemoteException {
        // Five distinct values, so a getter wired to the wrong transaction would return another
        // getter's number and fail.
        service.status = 3;
        service.duration = 360000;
        service.currentPos = 4000;
        service.bufferPos = 9000;
        service.preparingPercent = 85;
        assertEquals(3, client.getStatus());
        assertEquals(360000, client.getDuration());
        assertEquals(4000, client.getCurrentPos());
        assertEquals(9000, client.getBufferPos());
        assertEquals(85, client.getPreparingPercent());
    }

    @Test
    public void volumeBalanceAndMute() throws RemoteException {
        client.setVolume(8);
        client.setVoiceBalance(3, 9);
        // getVolume returns what setVolume stored, whereas maxVolume is only ever set directly on
        // the service.
        service.maxVolume = 15;
        assertEquals(8, client.getVolume());
        assertEquals(15, client.getMaxVolume());
        // isMute reads back the field that setMute wrote, so the two asserts check the round trip
        // for both true and false.
        client.setMute(true);
        assertTrue(client.isMute());
        client.setMute(false);
        assertFalse(client.isMute());
        assertEquals(Arrays.asList("setVolume 8", "setVoiceBalance 3 9", "setMute true",
                "setMute false"), service.calls);
    }

    @Test
    public void setMuteTakesAnyNonzeroAsTrue() throws RemoteException {
        // sendMute writes the raw int 5 into the slot where the service reads a boolean; the
        // assertion requires any nonzero value to read as true and 0 as false.
        sendMute(5);
        assertTrue(service.mute);
        sendMute(0);
        assertFalse(service.mute);
    }

    @Test
    public void audioEffects() throws RemoteException {
        EqualizerItem item = new EqualizerItem();
        item.name = "Rock";
        // Includes negative and zero levels, and the arrays are compared element by element after
        // createIntArray rebuilds them.
        item.bandLevels = new int[] {300, -150, 0, 450};
        client.setEqulizer(item);
        assertEquals("Rock", service.equalizer.name);
        assertArrayEquals(new int[] {300, -150, 0, 450}, service.equalizer.bandLevels);
        // A null item must come back as null, not as an item with empty fields, and it is still
        // recorded as a call.
        client.setEqulizer(null);
        assertNull(service.equalizer);

        client.setStrength(10);
        client.setAudioEffect(2);
        client.setBassStrength(500);
        client.setVirtualizerStrength(700);
        client.set3DSoundEnable(true);
        client.set3DSoundChannel(4, false);
        client.set3DSoundParam("hall");
        // A null String must arrive as null; the recorded text reads "set3DSoundParam null"
        // because string concatenation prints null that way.
        client.set3DSoundParam(null);
        client.setSpectrumEnable(true);
        assertEquals(Arrays.asList("setEqulizer", "setEqulizer", "setStrength 10",
                "setAudioEffect 2", "setBassStrength 500", "setVirtualizerStrength 700",
                "set3DSoundEnable true", "set3DSoundChannel 4 false", "set3DSoundParam hall",
                "set3DSoundParam null", "setSpectrumEnable true"), service.calls);
    }

    @Test
    public void logPlayAndReadThePlayLogBack() throws RemoteException {
        // logPlay is not recorded in calls, so its arguments are checked only through the
        // PlayLogInfo that getPlayLogInfo returns, which crosses a Parcel again on the way back.
        client.logPlay(1700000000000L, "radio", 45);
        PlayLogInfo info = client.getPlayLogInfo();
        assertEquals(1700000000000L, info.playTime);
        assertEquals("radio", info.channel);
        assertEquals(45, info.progress);
    }

    @Test
    public void noPlayLogArrivesAsNull() throws RemoteException {
        // playLogInfo is still null because logPlay was never called on this fresh service, so the
        // reply must carry a null parcelable.
        assertNull(client.getPlayLogInfo());
    }

    @Test
    public void downloadHandsOnTheDelegateAndReturnsTheServiceResult() throws RemoteException {
        // An empty anonymous Stub is enough, since the delegate contract has no call of its own.
        AIDLDownloadDelegate delegate = new AIDLDownloadDelegate.Stub() {};
        service.downloadResult = 17;
        assertEquals(17, client.download(1, "http://host/a.mp3", "/sdcard/a.mp3", 4096, delegate));
        // Compares binders, not wrappers: the service holds whatever asInterface made of the
        // received binder, and only its asBinder has to be the client's delegate.
        assertSame(delegate.asBinder(), service.downloadDelegate.asBinder());
        assertEquals(Arrays.asList("download 1 http://host/a.mp3 /sdcard/a.mp3 4096"),
                service.calls);
    }

    @Test
    public void setPlayDelegateHandsOnTheClientBinder() throws RemoteException {
        AIDLPlayDelegate delegate = new AIDLPlayDelegate.Stub() {};
        client.setPlayDelegate(delegate);
        assertSame(delegate.asBinder(), service.playDelegate.asBinder());
    }

    @Test
    public void nullDelegatesArriveAsNull() throws RemoteException {
        // Set to -1 so that a default 0 in downloadResult could not make the assertion pass by
        // chance.
        service.downloadResult = -1;
        assertEquals(-1, client.download(0, "http://host/b.mp3", "/sdcard/b.mp3", 0, null));
        assertNull(service.downloadDelegate);
        // Preset to a non-null delegate, so the assertNull below shows that setPlayDelegate(null)
        // overwrote it rather than that it was never set.
        service.playDelegate = new AIDLPlayDelegate.Stub() {};
        client.setPlayDelegate(null);
        assertNull(service.playDelegate);
    }

    @Test
    public void binding() throws RemoteException {
        assertNull(AIDLRemoteInterface.Stub.asInterface(null));
        // service carries its own interface in this process, so asInterface must return it with no
        // Proxy.
        assertSame(service, AIDLRemoteInterface.Stub.asInterface(service));
        assertNotSame(service, client);
        assertSame(remote, client.asBinder());

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // An INTERFACE_TRANSACTION is answered with the descriptor string in the reply.
            assertTrue(service.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
            assertEquals(DESCRIPTOR, reply.readString());
            // onTransact must return false for code 43 rather than throw, so no method is
            // dispatched under that code.
            assertFalse(service.transact(43, data, reply, 0));
        } finally {
            // Parcels come from a pool, so both are recycled even when an assert fails.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Builds the transaction by hand so that the boolean slot can carry any int; it writes the
     * interface token before the value, in the same order a Proxy call would, under code 27, which
     * setMuteTakesAnyNonzeroAsTrue requires to reach setMute.
     */
    private void sendMute(int value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(value);
            remote.transact(27, data, reply, 0);
            // Rethrows any exception the service side reported in the reply, so a failed dispatch
            // surfaces here instead of just leaving mute unchanged.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static BookBean book(long bookId, String name) {
        BookBean book = new BookBean();
        book.bookId = bookId;
        book.name = name;
        return book;
    }

    private static ChapterBean chapter(long chapterId, String name) {
        ChapterBean chapter = new ChapterBean();
        chapter.chapterId = chapterId;
        chapter.name = name;
        return chapter;
    }

    /**
     * The service side: records each call it receives and returns what the test sets.
     */
    private static class RecordingService extends AIDLRemoteInterface.Stub {

        /**
         * Appended in arrival order by every recording method; setPlayDelegate and logPlay do not
         * append, so they are checked through their fields instead.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The object fields hold the last value received, including null, so each later call
         * overwrites the one before.
         */
        BookBean book;
        ChapterBean chapter;
        EqualizerItem equalizer;
        AIDLPlayDelegate playDelegate;
        AIDLDownloadDelegate downloadDelegate;
        /**
         * Stays null until logPlay runs; getPlayLogInfo returns it as is.
         */
        PlayLogInfo playLogInfo;
        boolean mute;
        /**
         * The number fields default to 0 and the getters return them unchanged, so a test sets
         * them before calling.
         */
        int volume;
        int maxVolume;
        int status;
        int duration;
        int currentPos;
        int bufferPos;
        int preparingPercent;
        int downloadResult;
        float speed;

        public void cancel() { calls.add("cancel"); }

        public void killYourself() { calls.add("killYourself"); }

        public void logPlay(long playTime, String channel, int progress) {
            // Builds a new PlayLogInfo on every call, so a later logPlay replaces the stored log
            // instead of changing one already handed out.
            playLogInfo = new PlayLogInfo();
            playLogInfo.playTime = playTime;
            playLogInfo.channel = channel;
            playLogInfo.progress = progress;
        }

        public void onConnect() { calls.add("onConnect"); }

        public void pause() { calls.add("pause"); }

        public void playChapter(BookBean bookBean, ChapterBean chapterBean) {
            book = bookBean;
            chapter = chapterBean;
            calls.add("playChapter");
        }

        public void playChapterFrom(BookBean bookBean, ChapterBean chapterBean, int pos) {
            book = bookBean;
            chapter = chapterBean;
            calls.add("playChapterFrom " + pos);
        }

        public void playNext() { calls.add("playNext"); }

        public void playPrevious() { calls.add("playPrevious"); }

        public void prepare() { calls.add("prepare"); }

        public void reset() { calls.add("reset"); }

        public void resume() { calls.add("resume"); }

        public void seek(int pos) { calls.add("seek " + pos); }

        public void set3DSoundChannel(int soundWidth, boolean hasEffect) {
            calls.add("set3DSoundChannel " + soundWidth + " " + hasEffect);
        }

        public void set3DSoundEnable(boolean enable) { calls.add("set3DSoundEnable " + enable); }

        public void set3DSoundParam(String param) { calls.add("set3DSoundParam " + param); }

        public void setAudioEffect(int effect) { calls.add("setAudioEffect " + effect); }

        public void setBassStrength(int strength) { calls.add("setBassStrength " + strength); }

        public void setEqulizer(EqualizerItem item) {
            equalizer = item;
            calls.add("setEqulizer");
        }

        public void setMute(boolean mute) {
            // Stores the boolean exactly as the Stub read it, which is how sendMute's raw int
            // shows up as true or false.
            this.mute = mute;
            calls.add("setMute " + mute);
        }

        public void setPlayDelegate(AIDLPlayDelegate delegate) { playDelegate = delegate; }

        public void setPlayMode(int mode) { calls.add("setPlayMode " + mode); }

        public void setSpectrumEnable(boolean enabled) { calls.add("setSpectrumEnable " + enabled); }

        public void setSpeed(float speed) { calls.add("setSpeed " + speed); }

        public void setStrength(int strength) { calls.add("setStrength " + strength); }

        public void setVirtualizerStrength(int strength) {
            calls.add("setVirtualizerStrength " + strength);
        }

        public void setVoiceBalance(int leftVolume, int rightVolume) {
            calls.add("setVoiceBalance " + leftVolume + " " + rightVolume);
        }

        public void setVolume(int volume) {
            this.volume = volume;
            calls.add("setVolume " + volume);
        }

        public void startPlayback(int duration, long filesize, boolean realtime, float radio,
                double level, String path) {
            calls.add("startPlayback " + duration + " " + filesize + " " + realtime + " " + radio
                    + " " + level + " " + path);
        }

        public void stop() { calls.add("stop"); }

        public void updateVolume() { calls.add("updateVolume"); }

        public int getBufferPos() { return bufferPos; }

        public int getCurrentPos() { return currentPos; }

        public int getDuration() { return duration; }

        public int getMaxVolume() { return maxVolume; }

        public PlayLogInfo getPlayLogInfo() { return playLogInfo; }

        public int getPreparingPercent() { return preparingPercent; }

        public int getStatus() { return status; }

        public int getVolume() { return volume; }

        public boolean isMute() { return mute; }

        public int download(int mode, String path, String destpath, int maxsize,
                AIDLDownloadDelegate delegate) {
            // Keeps the delegate for the identity check and returns downloadResult, so the client
            // sees exactly the preset value.
            downloadDelegate = delegate;
            calls.add("download " + mode + " " + path + " " + destpath + " " + maxsize);
            return downloadResult;
        }

        public float getSpeed() { return speed; }
    }
}
