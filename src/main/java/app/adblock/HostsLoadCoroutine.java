/*
 * Reads the bundled "hosts" asset line by line into the shared AdBlocker's host set as a coroutine
 * body, then marks the blocker as loaded. AdBlocker.instance must be assigned before it runs, or
 * the not-null check throws. Each line is added exactly as read, so the asset must hold one host
 * name per line.
 */
package app.adblock;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
    f = "AdBlockerWebView.kt",
    l = {},
    c = "com.lanvevia.snaphd.module.adblock.AdBlockerWebView$Companion$createInstance$1",
    m = "invokeSuspend"
)
public final class HostsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    // Builds a fresh coroutine around the given completion and runs its body at once on the
    // calling thread, ignoring the first argument and returning Unit.
    @Override
    public final Object invoke(Object o, Object o2) {
        Continuation completion = (Continuation) o2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        HostsLoadCoroutine coroutine = new HostsLoadCoroutine(this.context, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            ResultKt.throwOnFailure(o);
            AdBlocker adBlocker = AdBlocker.instance;
            Intrinsics.checkNotNull(adBlocker);
            InputStream open = this.context.getAssets().open("hosts");
            Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(AD_HOSTS_FILE)");
            InputStreamReader inputStreamReader = new InputStreamReader(open);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // The set drops repeated lines, so a host listed twice is stored once.
                adBlocker.hosts.add(readLine);
            }
            bufferedReader.close();
            inputStreamReader.close();
            open.close();
            // loaded becomes true only after the whole asset has been read; an exception while
            // reading leaves it false.
            adBlocker.loaded = true;
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation) new HostsLoadCoroutine(this.context, continuation);
    }

    public HostsLoadCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    // Rethrows checked exceptions (such as IOException from the assets) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
