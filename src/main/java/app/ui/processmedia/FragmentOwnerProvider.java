/*
 * A no-argument Kotlin function returning the fragment it was built with. That result suits
 * getViewModel's ownerProducer, which casts it to ViewModelStoreOwner.
 */
package app.ui.processmedia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the fragment itself as the owner of its view models.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        // super(0) sets the lambda's arity to zero, as Function0 needs.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
