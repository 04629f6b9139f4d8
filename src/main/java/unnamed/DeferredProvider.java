/*
 * Lazily produces one of nine values on invoke, chosen by the kind fixed with the target: a
 * fragment, type-system objects, a list, fragment arguments or a new array. The target is cast to
 * whatever the kind expects.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import ru.talbevia.pud.ui.fragment.splash.SplashFragment;
import ru.talbevia.pud.ui.fragment.webview.WebViewFragment;

public final class DeferredProvider implements NoArgFunction {
    public final int kind;
    public final Object target;

    public DeferredProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Bundle bundle = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                return (SplashFragment) target;
            case 1:
                // The star projection's type parameter is cast to TypeParameterRef before its
                // star-projection type is built.
                return SharedHelpers.starProjectionType((TypeParameterRef) ((StarProjection) target).typeParameter);
            case 2: {
                SubstitutionSource substitution = ((kotlin.reflect.jvm.internal.impl.types.b) target).a_4;
                return new kotlin.reflect.jvm.internal.impl.types.b(substitution);
            }
            case 3: {
                LazyTypeHolder holder = (LazyTypeHolder) target;
                // Wraps a value freshly created from the holder's source each time invoke runs.
                return holder.wrap(ComposeRuntime.create(holder.source, null, 3));
            }
            case 4: {
                TransactionPayloadFragment fragment = (TransactionPayloadFragment) target;
                if (!fragment.i.isEmpty()) {
                    fragment.p(0);
                } else {
                    fragment.j = -1;
                }
                return UnitValue.INSTANCE;
            }
            case 5:
                // The error type's only detail string is the source's toString text.
                return MetadataTypeIdExtensionKt.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, new String[]{((ErasedTypeSource) target).toString()});
            case 6:
                // Reads the lazily computed items delegate, whose value must be a List.
                return (List) ((LazyListOwner) target).itemsDelegate.getValue();
            case 7: {
                Fragment fragment = (WebViewFragment) target;
                Bundle arguments = fragment.getArguments();
                // Null arguments are passed to StateErrors.failFor with a message naming the
                // fragment, and bundle stays null.
                if (arguments != null) {
                    bundle = arguments;
                } else {
                    StateErrors.failFor(fragment, "Fragment ", " has null arguments");
                }
                return bundle;
            }
            default:
                // Allocates a MappedEntry array with the same length as the source array, every
                // slot null; an empty source gives an empty array.
                return new MappedEntry[((SourceEntry[]) target).length];
        }
    }
}
