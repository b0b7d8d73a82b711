package app.adblock;

import android.text.TextUtils;

import com.lanvevia.snaphd.module.databaseprovider.database.AppDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import l.u.c.f;
import l.u.c.j_2;
import l.u.c.v;
import l.z.t;

public final class AdBlocker {
    public static final Companion companion = new Companion(null);
    public static AdBlocker instance;
    public boolean loaded;
    public final Set<String> hosts = new HashSet();
    public Map<String, Boolean> lookupCache = new HashMap();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Throws unless an instance has been set beforehand.
         */
        public final AdBlocker getInstance() {
            if (AdBlocker.instance == null) {
                throw new RuntimeException("Please init AdBlocker!!");
            }
            AdBlocker adBlocker;
            synchronized(v.a(AppDatabase.class)) {
                adBlocker = AdBlocker.instance;
                j_2.c(adBlocker);
            }
            return adBlocker;
        }

        public Companion(f marker) {
        }
    }

    /**
     * Returns true when the name, or any parent name that still contains a dot, is in hosts. For
     * "ads.example.com" it checks "ads.example.com", then "example.com", then stops at "com",
     * which has no dot and is never blocked.
     */
    public final boolean isBlocked(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        boolean blocked = false;
        int dotIndex = t.y(str, ".", 0, false, 6);
        if (dotIndex >= 0) {
            if (this.hosts.contains(str)) {
                return true;
            }
            int start = dotIndex + 1;
            // A trailing dot, as in "example.", ends the walk unblocked.
            if (start >= str.length()) {
                return false;
            }
            String parentHost = str.substring(start);
            j_2.d(parentHost, "(this as java.lang.String).substring(startIndex)");
            if (!isBlocked(parentHost)) {
                return false;
            }
            blocked = true;
        }
        return blocked;
    }
}
