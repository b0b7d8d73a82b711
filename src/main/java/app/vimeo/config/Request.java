/*
 * Gson model for the request object of the config response, holding Files. Equality, hash and
 * toString each go through that one field.
 */
package app.vimeo.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Request {

    /**
     * Filled from the JSON key files, and null if that key is absent.
     */
    @SerializedName("files")
    private Files files;

    public Request(Files files) {
        this.files = files;
    }

    public final Files getFiles() {
        return this.files;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Request) && Intrinsics.areEqual(this.files, ((Request) obj).files);
        }
        return true;
    }

    /**
     * 0 when files is null, matching equals, which treats two null values as equal.
     */
    public int hashCode() {
        Files files = this.files;
        if (files != null) {
            return files.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Request(files=");
        sb.append(this.files);
        sb.append(")");
        return sb.toString();
    }
}
