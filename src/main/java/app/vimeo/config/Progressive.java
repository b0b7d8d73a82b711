/*
 * Gson model for one progressive stream entry: height, quality label, URL and width, all nullable.
 * Only quality and url have getters. equals, hashCode and toString cover all four fields.
 */
package app.vimeo.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Progressive {

    /**
     * height and width are boxed, so they can stay null when the JSON leaves them out.
     */
    @SerializedName("height")
    private Integer height;

    @SerializedName("quality")
    private String quality;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private Integer width;

    public Progressive(Integer height, String quality, String url, Integer width) {
        this.height = height;
        this.quality = quality;
        this.url = url;
        this.width = width;
    }

    public final String getQuality() {
        return this.quality;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Compares all four fields with null-safe equality, so distinct objects with the same values
     * are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Progressive) && Intrinsics.areEqual(this.height, ((Progressive) obj).height) && Intrinsics.areEqual(this.quality, ((Progressive) obj).quality) && Intrinsics.areEqual(this.url, ((Progressive) obj).url) && Intrinsics.areEqual(this.width, ((Progressive) obj).width);
        }
        return true;
    }

    /**
     * Combines the fields as ((h*31 + q)*31 + u)*31 + w, counting null as 0. For example, height
     * 720 with every other field null gives 720 * 29791 = 21,449,520.
     */
    public int hashCode() {
        Integer num = this.height;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.quality;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.url;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num2 = this.width;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Progressive(height=");
        sb.append(this.height);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(")");
        return sb.toString();
    }
}
