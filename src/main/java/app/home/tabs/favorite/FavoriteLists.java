package app.home.tabs.favorite;

import app.home.tabs.favorite.FavoriteItem.FavoriteType;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Fixed favorite sets, built once when the class loads. Both are mutable static lists, so any
 * change is seen by every reader.
 */
public final class FavoriteLists {
    public static final ArrayList<FavoriteItem> allFavorites;

    public static final ArrayList<FavoriteItem> popularFavorites;

    static {
        allFavorites = CollectionsKt.arrayListOf(new FavoriteItem[]{
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_DAILYMOTION, 2131231013),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_VIMEO, 2131231021),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_TIKTOK, 2131231019),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_TWITTER, 2131231020),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_VLIVE, 2131231105),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_IMDB, 2131231015),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_LIVELEAK, 2131231017),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_SEARCH, 2131231018)});
        // Dailymotion, Vimeo, TikTok, Twitter and search appear in both lists with the same icons.
        // Their items are therefore equal across the two lists.
        popularFavorites = CollectionsKt.arrayListOf(new FavoriteItem[]{
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_FACEBOOK, 2131231014),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_INSTAGRAM, 2131231016),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_DAILYMOTION, 2131231013),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_VIMEO, 2131231021),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_TIKTOK, 2131231019),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_TWITTER, 2131231020),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_WHATSAPP, 2131231022),
                new FavoriteItem(FavoriteType.TYPE_FAVORITE_SEARCH, 2131231018)});
    }
}
