/* Stand-in for the RuStore SDK (not served by the registry): what the update repository is made from. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UpdateDependencies {
    public final Context context;
    public final Lazy<UpdateComponent> component = LazyKt.lazy(UpdateComponent::new);
    public final Lazy<UpdateStateHolder> stateHolder;
    public final Lazy<PackageInfoSource> packageInfoSource;

    public UpdateDependencies(Context context) {
        this.context = context;
        this.stateHolder = LazyKt.lazy(() -> new UpdateStateHolder(new ValueHolder(), new ValueHolder(), new ValueHolder()));
        this.packageInfoSource = LazyKt.lazy(() -> new PackageInfoSource(new PackageInfoProvider(context)));
    }
}
