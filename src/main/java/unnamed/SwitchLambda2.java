/*
 * A single no-argument function class whose behavior is picked by index. The receiver is cast to
 * whatever the chosen case expects, so an index paired with a receiver of the wrong class fails
 * with ClassCastException at invoke. The cases fire a remote action's intent, build factories and
 * parameters from activity intent extras, read a payload type from fragment arguments, compute
 * download progress, reset or trigger view-model state, pack version numbers, look up registry
 * entries, navigate back, and clean up a resource. Any index outside 0 to 13 falls to the cleanup
 * branch.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import com.chuckerteam.chucker.internal.ui.transaction.PayloadType;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment;

import java.math.BigInteger;
import java.util.LinkedHashMap;

import ru.talbevia.pud.ui.fragment.webview.WebViewFragment;
import ru.talbevia.rustore_updates.ui.UpdateActivity;

public final class SwitchLambda2 implements Function0 {
    public final int index;
    public final Object receiver;

    public SwitchLambda2(Object obj, int i) {
        this.index = i;
        this.receiver = obj;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Object num;
        switch (this.index) {
            case 0:
                AbstractListBase.sendIntent(((RemoteAction) this.receiver).getActionIntent());
                return UnitValue.INSTANCE;
            case 1:
                DpINodeCoordinator dpINodeCoordinator = (ContextMenuNode) this.receiver;
                // A detached node is not queried; the default empty value is returned instead.
                return dpINodeCoordinator.isAttached ? androidx.compose.foundation.text.contextmenu.modifier.b.a(dpINodeCoordinator) : ContextMenuDefaults.EMPTY;
            case 2:
                return new BaseInputConnection(((androidx.compose.ui.text.input.c) this.receiver).a_4, false);
            case 3:
                return new PackedLong(((PackedLongProvider) this.receiver).packedValue());
            case 4:
                InvalidatableNode node = (InvalidatableNode) this.receiver;
                // Clears the cached value first, then runs the invalidation, refresh and update
                // steps on the same node, and reports true.
                node.cachedValue = null;
                NodeUtils.invalidate(node);
                TileModeConverter.refresh(node);
                DividerComposable.update(node);
                return Boolean.TRUE;
            case 5:
                int i = TransactionActivity.D;
                // A missing "transaction_id" extra gives id 0.
                return new TransactionViewModelFactory(((TransactionActivity) this.receiver).getIntent().getLongExtra("transaction_id", 0L));
            case 6:
                Bundle arguments = ((TransactionPayloadFragment) this.receiver).getArguments();
                Object serializable = arguments != null ? arguments.getSerializable("type") : null;
                // The arguments must hold a Serializable under "type"; if the arguments or that
                // entry are missing, getClass throws NullPointerException.
                serializable.getClass();
                return (PayloadType) serializable;
            case 7:
                // A missing version extra gives null, and a missing "already_downloaded" extra
                // gives false.
                return ComposeRuntime.parametersOf(((UpdateActivity) this.receiver).getIntent().getStringExtra("last_version_extra"), Boolean.valueOf(((UpdateActivity) this.receiver).getIntent().getBooleanExtra("already_downloaded", false)));
            case 8:
                DownloadProgress progress = (DownloadProgress) this.receiver;
                long j = progress.totalBytes;
                // Returns the fraction of bytes received, e.g. 512 of 2048 gives 0.25; a total of
                // zero or less gives 0 instead of dividing by it.
                return Float.valueOf(j > 0 ? ((float) progress.bytesDownloaded) / ((float) j) : 0.0f);
            case 9:
                ((UpdateCheckViewModel) this.receiver).state.setValue(UpdateScreenState.INITIAL);
                return UnitValue.INSTANCE;
            case 10:
                ((RefreshingViewModel) this.receiver).refreshTrigger.setValue(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 11:
                // Packs the three version parts into one comparable number, 32 bits each
                SemanticVersion version = (SemanticVersion) this.receiver;
                // Version 1.2.3 gives 2^64 + 2·2^32 + 3 = 18446744082299486211; ordering holds
                // only while each part is non-negative and fits in 32 bits, otherwise a part's
                // bits overlap the next one's.
                return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
            case 12:
                StateHolder holder = (StateHolder) this.receiver;
                StoreRegistry registry = (StoreRegistry) holder.first;
                // Looks up the entry by key and stores a default entry on first use, so later
                // lookups with the same key get the same instance; without a registry, a fresh,
                // unstored entry is returned on each call.
                if (registry != null) {
                    String str = (String) holder.second;
                    LinkedHashMap linkedHashMap = registry.entries;
                    num = linkedHashMap.get(str);
                    if (num == null) {
                        num = new DefaultRegistryEntry();
                        linkedHashMap.put(str, num);
                    }
                } else {
                    num = new DefaultRegistryEntry();
                }
                return (DefaultRegistryEntry) ((RegistryEntry) num);
            case 13:
                WebViewFragment webViewFragment = (WebViewFragment) this.receiver;
                DelegatedProperty[] delegatedProperties = WebViewFragment.delegatedProperties;
                // Navigates back through the navigator resolved from the web view fragment.
                LayoutModifiers.navigatorOf(webViewFragment).goBack();
                return UnitValue.INSTANCE;
            default:
                ResourceCleanup.cleanUp((ManagedResource) this.receiver);
                return UnitValue.INSTANCE;
        }
    }
}
