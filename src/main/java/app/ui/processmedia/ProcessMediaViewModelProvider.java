/*
 * Supplies the ProgressMediaViewModel behind ProcessMediaDialog's lazy viewModel field. invoke
 * forwards the fragment, qualifier, owner producer, parameters, extras producer and the
 * ProgressMediaViewModel class to CoroutineUtils.getViewModel and returns what that call yields.
 * Nothing is cached here; the wrapping Lazy makes sure invoke runs at most once per dialog.
 */
package app.ui.processmedia;

import androidx.fragment.app.Fragment;

import com.lanvevia.snaphd.widget.dialogdownload.progress_media.ProgressMediaViewModel;

import core.util.CoroutineUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ProcessMediaViewModelProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Qualifier qualifier;

    public final Function0 ownerProducer;

    public final Function0 parameters;
    public final Function0 extrasProducer;

    public ProcessMediaViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters, Function0 extrasProducer) {
        // Arity 0 matches the no-argument Function0.invoke.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object invoke() {
        return CoroutineUtils.getViewModel(fragment, qualifier, ownerProducer, parameters, Reflection.getOrCreateKotlinClass(ProgressMediaViewModel.class), extrasProducer);
    }
}
