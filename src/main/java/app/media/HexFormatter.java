/*
 * Formats a number as two lowercase hex digits after narrowing it to a byte. ImageLoader applies
 * it to each digest byte to build a cache key.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HexFormatter extends Lambda implements Function1 {
    public static final HexFormatter INSTANCE = new HexFormatter();

    public HexFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A Byte formatted with %02x prints its unsigned form, so -1 gives "ff" and 10 gives "0a".
        String s = String.format("%02x", ((Number) obj).byteValue());
        Intrinsics.checkNotNullExpressionValue(s, "java.lang.String.format(this, *args)");
        return s;
    }
}
