/*
 * Sets up process-wide objects when the app starts: the shared image cache, the ad blocker, and
 * HostsLoadCoroutine launched through MediaSizeProbe.launch.
 */
package com.lanvevia.snaphd;

import android.app.Application;

import app.adblock.AdBlocker;
import app.adblock.HostsLoadCoroutine;
import app.common.utils.ext.MediaSizeProbe;
import app.imagecache.ImageCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyApplication extends Application {
    public static final Companion Companion = new Companion(null);
    public static ImageCache bitmapDiskCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bitmapDiskCache = new ImageCache(this);
        // The blocker is assigned before the host load is launched. AdBlockerTest waits for the
        // blocker's loaded flag after this start.
        AdBlocker.instance = new AdBlocker();
        MediaSizeProbe.launch(new HostsLoadCoroutine(this, null));
    }
}
