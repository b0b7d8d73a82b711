/*
 * Sort field and direction kept in preferences. The getters map a null field to TIME and ASC, so
 * callers never see null.
 */
package app.settings;

public final class SortConfig {

    public SortBy sortBy;
    public SortOrder sortOrder;

    public static enum SortBy {
        NAME,
        TIME
    }

    public static enum SortOrder {
        ASC,
        DES
    }

    public SortConfig(SortBy sortBy, SortOrder sortOrder) {
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }

    public final SortOrder getSortOrder() {
        SortOrder sortOrder2 = this.sortOrder;
        return sortOrder2 == null ? SortOrder.ASC : sortOrder2;
    }

    public final SortBy getSortBy() {
        SortBy sortBy2 = this.sortBy;
        return sortBy2 == null ? SortBy.TIME : sortBy2;
    }
}
