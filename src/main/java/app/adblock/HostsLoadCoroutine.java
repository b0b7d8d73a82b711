package app.adblock;

import android.content.Context;

import c.l.e.a.c.m_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import l.n_2;
import l.r.d;
import l.r.j.a.e;
import l.r.j.a.i_2;
import l.u.b.p;
import l.u.c.j_2;

@e(
    f = "AdBlockerWebView.kt",
    l = {},
    c = "com.lanvevia.snaphd.module.adblock.AdBlockerWebView$Companion$createInstance$1",
    m = "invokeSuspend"
)
public final class HostsLoadCoroutine extends i_2 implements p {

    public final Context context;

    @Override
    public final Object invoke(Object o, Object o2) {
        d completion = (d) o2;
        j_2.e(completion, "completion");
        // Runs a fresh copy bound to the given completion right away. The result is always Unit.
        HostsLoadCoroutine coroutine = new HostsLoadCoroutine(this.context, completion);
        n_2 unit = n_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            l.r.i.a coroutineSingletons = l.r.i.a.COROUTINE_SUSPENDED;
            m_2.S0(o);
            // AdBlocker.instance must already be set before this runs.
            AdBlocker adBlocker = AdBlocker.instance;
            j_2.c(adBlocker);
            InputStream open = this.context.getAssets().open("hosts");
            j_2.d(open, "context.assets.open(AD_HOSTS_FILE)");
            InputStreamReader inputStreamReader = new InputStreamReader(open);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Each line is kept exactly as read, untrimmed, so isBlocked only matches
                // whole-line entries. Duplicate lines collapse in the set.
                adBlocker.hosts.add(readLine);
            }
            bufferedReader.close();
            inputStreamReader.close();
            open.close();
            AdBlocker adBlocker2 = AdBlocker.instance;
            j_2.c(adBlocker2);
            // Set only after the whole file has been read. A read failure leaves loaded false and
            // is rethrown.
            adBlocker2.loaded = true;
            return n_2.a;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final d<n_2> create(Object o, d<?> continuation) {
        j_2.e(continuation, "completion");
        return (d) new HostsLoadCoroutine(this.context, continuation);
    }

    public HostsLoadCoroutine(Context context, d continuation) {
        super(2, continuation);
        this.context = context;
    }

    // Rethrows checked exceptions (such as IOException from the assets) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
