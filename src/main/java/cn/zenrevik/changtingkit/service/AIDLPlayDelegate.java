/*
 * Lets a playback callback object pass between processes and be turned back into an
 * AIDLPlayDelegate on the other side. Stub is the client's base class: its constructor attaches
 * the object under the descriptor, and asInterface maps a received IBinder to either that local
 * object or a Proxy. The contract declares no call of its own, so a Proxy only reports the binder
 * it wraps, and an empty Stub subclass is complete.
 */
package cn.zenrevik.changtingkit.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract through which the service can call back into the client about playback
 * events. setPlayDelegate hands it to the service as a binder reference, so the service holds the
 * client's own object.
 */
public interface AIDLPlayDelegate extends IInterface {

    /**
     * Base class for the client-side implementation.
     */
    public static abstract class Stub extends Binder implements AIDLPlayDelegate {

        /**
         * Wraps a binder that belongs to another process or has no matching local interface, and
         * keeps it so it can be passed on again.
         */
        private static class Proxy implements AIDLPlayDelegate {

            private IBinder remote;

            /**
             * Only asInterface constructs a Proxy, and it returns early for a null binder, so
             * remote is never null.
             */
            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }
        }

        /**
         * Registers this object under the descriptor. queryLocalInterface in the same process then
         * returns it, and asInterface can skip the proxy.
         */
        public Stub() {
            attachInterface(this, "cn.zenrevik.changtingkit.service.AIDLPlayDelegate");
        }

        /**
         * Returns null for a null binder, the implementation itself for a binder of this process,
         * and a new Proxy for any other binder.
         */
        public static AIDLPlayDelegate asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder
                    .queryLocalInterface("cn.zenrevik.changtingkit.service.AIDLPlayDelegate");
            // The instanceof test covers an object attached under the same descriptor that is not
            // this interface; it gets a Proxy instead of a failing cast below.
            if (localInterface == null || !(localInterface instanceof AIDLPlayDelegate)) {
                return new Proxy(binder);
            }
            return (AIDLPlayDelegate) localInterface;
        }

        /**
         * A local Stub is its own binder and a Proxy returns the one it wraps, so passing either
         * one on hands over the same underlying binder.
         */
        public IBinder asBinder() {
            return this;
        }
    }
}
