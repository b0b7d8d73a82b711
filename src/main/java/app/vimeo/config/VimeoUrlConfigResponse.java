/*
 * Top-level Gson model of the config JSON, keeping only the request object. The nested chain runs
 * VimeoUrlConfigResponse, Request, Files, then the Progressive list, and any link may be null.
 */
package app.vimeo.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VimeoUrlConfigResponse {

    /**
     * Filled from the JSON key request; it is null when the key is missing.
     */
    @SerializedName("request")
    private Request request;

    public VimeoUrlConfigResponse(Request request) {
        this.request = request;
    }

    public final Request getRequest() {
        return this.request;
    }

    /**
     * Equal when both request values are equal or both are null.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VimeoUrlConfigResponse) && Intrinsics.areEqual(this.request, ((VimeoUrlConfigResponse) obj).request);
        }
        return true;
    }

    public int hashCode() {
        Request request = this.request;
        if (request != null) {
            return request.hashCode();
        }
        return 0;
    }

    /**
     * Nested toString calls give text such as
     * VimeoUrlConfigResponse(request=Request(files=Files(progressive=[...]))).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("VimeoUrlConfigResponse(request=");
        sb.append(this.request);
        sb.append(")");
        return sb.toString();
    }
}
