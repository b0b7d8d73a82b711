/*
 * Builds a download directory path once, when the class loads, and offers two small helpers: a
 * name builder that mixes the clock with a random int, and a millisecond elapsed-time calculator.
 * The static block runs before any member is used, so downloadDirectory holds one fixed string per
 * process.
 */
package app.media;

import android.os.Environment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class AppUtils {
    public static final String downloadDirectory;

    static {
        // The path is the external storage root, a separator, the downloads directory name,
        // another separator and a fixed folder name. checkNotNull throws if the storage root is
        // null.
        StringBuilder sb = new StringBuilder();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNull(externalStorageDirectory);
        sb.append(externalStorageDirectory.getAbsolutePath());
        sb.append(File.separator);
        sb.append(Environment.DIRECTORY_DOWNLOADS);
        sb.append(File.separator);
        sb.append("com_ak1_videodownloader");
        downloadDirectory = sb.toString();
    }

    public static final String createUniqueName(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        // Result is prefix, "_", current millis, then Random.Default.nextInt() appended with no separator.
        return prefix + "_" + System.currentTimeMillis() + Random.Default.nextInt();
    }

    public static final long elapsedSince(long since) {
        // Negative if since is later than the current clock.
        return System.currentTimeMillis() - since;
    }
}
