/*
 * Looks up view models for a fragment through a ViewModelProvider on the owner that ownerProducer
 * supplies. It uses the Java class of the given KClass.
 */
package core.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public final class CoroutineUtils {

    /**
     * The view model of that class kept by the owner that ownerProducer gives, made on first use;
     * a qualifier keeps a separate one under its value.
     */
    public static <T extends ViewModel> T getViewModel(Fragment fragment, Qualifier qualifier, Function0<?> ownerProducer,
            Function0<?> parameters, KClass<T> kclass, Function0<?> extrasProducer) {
        // ownerProducer must return a ViewModelStoreOwner, such as a fragment; anything else fails
        // the cast with ClassCastException.
        ViewModelProvider provider = new ViewModelProvider((ViewModelStoreOwner) ownerProducer.invoke());
        Class<T> type = JvmClassMappingKt.getJavaClass(kclass);
        // Without a qualifier, the provider's default key for the class is used.
        return qualifier != null ? provider.get(qualifier.getValue(), type) : provider.get(type);
    }
}
