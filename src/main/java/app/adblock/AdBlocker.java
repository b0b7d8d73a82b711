/*
 * Holds a set of blocked host names behind one shared instance and answers whether a host, or any
 * parent domain of it, is in that set. The instance must be assigned before getInstance is called,
 * and the set is filled elsewhere, which then sets loaded.
 */
package app.adblock;

import android.text.TextUtils;

import com.lanvevia.snaphd.module.databaseprovider.database.AppDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class AdBlocker {
    public static final Companion companion = new Companion(null);
    public static AdBlocker instance;
    public boolean loaded;
    public final Set<String> hosts = new HashSet();
    public Map<String, Boolean> lookupCache = new HashMap();

    public static final class Companion {
        public Companion() {
        }

        public final AdBlocker getInstance() {
            // Fails fast when nothing has assigned the shared instance yet.
            if (AdBlocker.instance == null) {
                throw new RuntimeException("Please init AdBlocker!!");
            }
            AdBlocker adBlocker;
            synchronized(Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                adBlocker = AdBlocker.instance;
                Intrinsics.checkNotNull(adBlocker);
            }
            return adBlocker;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Checks the full host, then recurses on the text after its first dot, so "ads.example.com" is
     * blocked when "example.com" is listed; an empty or null host returns false.
     */
    public final boolean isBlocked(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        boolean blocked = false;
        int dotIndex = StringsKt.indexOf(str, ".", 0, false);
        // A name with no dot, such as "com", is never looked up, so a bare top-level label ends
        // the recursion as not blocked.
        if (dotIndex >= 0) {
            if (this.hosts.contains(str)) {
                return true;
            }
            int start = dotIndex + 1;
            // A trailing dot, as in "host.", leaves no parent to check.
            if (start >= str.length()) {
                return false;
            }
            String parentHost = str.substring(start);
            Intrinsics.checkNotNullExpressionValue(parentHost, "(this as java.lang.String).substring(startIndex)");
            if (!isBlocked(parentHost)) {
                return false;
            }
            blocked = true;
        }
        return blocked;
    }
}
