/*
 * Pairs a favorite site type with a drawable resource id for its thumbnail, and compares items by
 * value over both fields. The nested FavoriteType enum holds each site's start URL, which can be
 * read and replaced at run time.
 */
package app.home.tabs.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItem {
    public FavoriteType type;
    public int thumbnail;

    /**
     * Enum constants are single shared instances, so setUrl changes the URL for every FavoriteItem
     * of that type.
     */
    public enum FavoriteType {
        TYPE_FAVORITE_FACEBOOK("https://www.facebook.com"),
        TYPE_FAVORITE_INSTAGRAM("https://www.instagram.com"),
        TYPE_FAVORITE_DAILYMOTION("https://dailymotion.com"),
        TYPE_FAVORITE_VIMEO("https://www.vimeo.com/watch"),
        TYPE_FAVORITE_TIKTOK("https://www.tiktok.com"),
        TYPE_FAVORITE_TWITTER("https://www.twitter.com"),
        TYPE_FAVORITE_VLIVE("https://www.vlive.tv"),
        TYPE_FAVORITE_IMDB("https://www.imdb.com"),
        TYPE_FAVORITE_LIVELEAK("https://www.liveleak.com"),
        TYPE_FAVORITE_WHATSAPP("https://www.whatsapp.com"),
        TYPE_FAVORITE_SEARCH("https://www.google.com");

        private String url;

        FavoriteType(String str) {
            this.url = str;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.url = str;
        }
    }

    @Override
    public String toString() {
        // The label reads FavoriteUI rather than the class name.
        return "FavoriteUI(type=" + this.type + ", thumbnail=" + this.thumbnail + ")";
    }

    @Override
    public int hashCode() {
        FavoriteType favoriteType = this.type;
        // Combines both fields: for a type hashing to 5 and a thumbnail of 7, the result is 5*31+7
        // = 162, and a null type counts as 0.
        return ((favoriteType != null ? favoriteType.hashCode() : 0) * 31) + this.thumbnail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavoriteItem) {
                FavoriteItem favoriteItem = (FavoriteItem) obj;
                // Items are equal when type and thumbnail both match, so two separately built
                // entries for the same site and icon compare equal.
                if (Intrinsics.areEqual(this.type, favoriteItem.type) && this.thumbnail == favoriteItem.thumbnail) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public FavoriteItem(FavoriteType favoriteType, int thumbnail) {
        Intrinsics.checkNotNullParameter(favoriteType, "type");
        this.type = favoriteType;
        this.thumbnail = thumbnail;
    }
}
