/*
 * Gson model for the files object of a Vimeo config response, holding the progressive stream list.
 * Request wraps it and VimeoUrlConfigResponse wraps Request, so streams are reached through
 * getRequest().getFiles().getProgressive(). Equality and hash follow the list.
 */
package app.vimeo.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Files {

    /**
     * Filled from the JSON key progressive; it is null if the key is absent.
     */
    @SerializedName("progressive")
    private List<Progressive> progressive;

    public Files(List<Progressive> list) {
        this.progressive = list;
    }

    public final List<Progressive> getProgressive() {
        return this.progressive;
    }

    /**
     * Null-safe: two Files that both hold null lists are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Files) && Intrinsics.areEqual(this.progressive, ((Files) obj).progressive);
        }
        return true;
    }

    public int hashCode() {
        List<Progressive> list = this.progressive;
        if (list != null) {
            return list.hashCode();
        }
        // 0 for a null list, matching equals, which treats null lists as equal.
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Files(progressive=");
        sb.append(this.progressive);
        sb.append(")");
        return sb.toString();
    }
}
