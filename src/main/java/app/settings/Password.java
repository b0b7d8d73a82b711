/*
 * Holds a password as a list of integers, which AppPreferences stores and reads back. The no-arg
 * and masked constructors default to four zeros.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class Password {
    public List<Integer> password;

    public Password() {
        this(null, 1, null);
    }

    /**
     * Rejects a null list, though the public field can later be set to anything.
     */
    public Password(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "password");
        this.password = list;
    }

    // Defaults to a four-digit password of zeros when bit 0 of the mask is set.
    public Password(List list, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 yields [0, 0, 0, 0] and ignores list; mask 0 passes list through, which
        // must then be non-null.
        this((mask & 1) != 0
                ? CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0)})
                : list);
    }
}
