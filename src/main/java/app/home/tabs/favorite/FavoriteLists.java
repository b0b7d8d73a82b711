/*
 * Builds two fixed lists of favorite sites once, when the class is first loaded, each entry
 * pairing a FavoriteType with its thumbnail drawable.
 */
package app.home.tabs.favorite;

import app.home.tabs.favorite.FavoriteItem.FavoriteType;

import com.lanvevia.snaphd.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class FavoriteLists {
    /**
     * Holds eight entries in a public, mutable ArrayList shared by every reader, so a change made
     * by one caller is seen by all.
     */
    public static final ArrayList<FavoriteItem> allFavorites;

    /**
     * Also holds eight entries. Dailymotion, Vimeo, TikTok, Twitter and the search entry appear
     * both here and in allFavorites, as separate but equal objects.
     */
    public static final ArrayList<FavoriteItem> popularFavorites;

    static {
        // arrayListOf keeps the array order, so Dailymotion is at index 0 here.
        allFavorites = CollectionsKt.arrayListOf(new FavoriteItem[]{
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_DAILYMOTION, R.drawable.ic_favorite_dailymotion),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_VIMEO, R.drawable.ic_favorite_vimeo),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_TIKTOK, R.drawable.ic_favorite_tiktok),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_TWITTER, R.drawable.ic_favorite_twitter),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_VLIVE, R.drawable.ic_favorite_vlive),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_IMDB, R.drawable.ic_favorite_imdb),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_LIVELEAK, R.drawable.ic_favorite_liveleak),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_SEARCH, R.drawable.ic_favorite_search)});
        // Facebook, Instagram and WhatsApp appear only in this list, while Vlive, IMDb and
        // LiveLeak appear only in allFavorites.
        popularFavorites = CollectionsKt.arrayListOf(new FavoriteItem[]{
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_FACEBOOK, R.drawable.ic_favorite_facebook),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_INSTAGRAM, R.drawable.ic_favorite_instagram),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_DAILYMOTION, R.drawable.ic_favorite_dailymotion),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_VIMEO, R.drawable.ic_favorite_vimeo),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_TIKTOK, R.drawable.ic_favorite_tiktok),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_TWITTER, R.drawable.ic_favorite_twitter),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_WHATSAPP, R.drawable.ic_favorite_whatsapp),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_SEARCH, R.drawable.ic_favorite_search)});
    }
}
