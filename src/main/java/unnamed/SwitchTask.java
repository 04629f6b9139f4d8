/*
 * Packs many unrelated zero-argument actions into one Producer: the constructor stores a target
 * object and a mode number, and invoke switches on that mode, casts the target to the type the
 * branch expects and runs it. Most branches perform a side effect and return UnitValue.INSTANCE;
 * others return a computed value, the target itself or null. Any mode without its own case falls
 * to the default branch, which expects a DetachableNode. Every Throwable raised inside a branch,
 * checked ones included, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;

import androidx.compose.ui.platform.ComposeView;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.UuidGenerator;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Pair;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import ru.talbevia.pud.ui.fragment.promotions.PromotionsViewModel;
import ru.talbevia.pud.ui.fragment.sessionLost.SessionLostDialogFragment;
import ru.talbevia.pud.ui.fragment.shops.ShopDetailsFragment;
import ru.talbevia.pud.ui.fragment.shops.ShopsViewModel;

public final class SwitchTask implements Producer {
    /**
     * Selects the switch branch that invoke runs; it never changes after construction.
     */
    public final int mode;
    /**
     * Each branch casts this to its own expected type, so a target that does not match the mode
     * fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    public SwitchTask(final Object instance, final int type) {
        this.mode = type;
        this.target = instance;
    }

    @Override
    public final Object invoke() {
        // Catching Throwable here lets branches that call checked-exception APIs (class loading,
        // URI parsing, Callable.call) compile while still rethrowing the original exception.
        try {
            Object be;
            switch (this.mode) {
                default: {
                    final DetachableNode node = (DetachableNode) this.target;
                    // pendingAction is cleared first, then the three node updates run in order,
                    // and the branch reports Boolean.TRUE.
                    node.pendingAction = null;
                    NodeUpdates.invalidate(node);
                    TileModeConverter.refresh(node);
                    DividerComposable.update(node);
                    be = Boolean.TRUE;
                    break;
                }
                case 28: {
                    final SubcomposeState state = ((SubcomposeHost) this.target).getState();
                    final androidx.compose.ui.node.b root = state.root;
                    final int currentCount = ((ObjectVector) ((VectorHolder) root.o()).vector).size;
                    // Slots are flagged and a new pass requested only when the recorded child
                    // count differs from the root's current vector size; equal counts go straight
                    // to returning UnitValue.
                    if (state.childCount != currentCount) {
                        final HashedMap slots = state.slots;
                        final Object[] values = slots.values;
                        final long[] metadata = slots.metadata;
                        // Index of the last metadata group that is scanned; an array shorter than
                        // two longs leaves this negative and skips the walk entirely.
                        final int lastGroup = metadata.length - 2;
                        // walk every occupied slot, eight control bytes per metadata group
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slot = metadata[group];
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Evaluates to 8 for every group before lastGroup and 7 for
                                    // lastGroup itself: with group 3 and lastGroup 5, ~(-2) is 1
                                    // and 1 >>> 31 is 0, giving 8; with group 5, ~0 is -1 and -1
                                    // >>> 31 is 1, giving 7.
                                    final int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int offset = 0; offset < count; offset++) {
                                        // A control byte below 128 marks an occupied slot;
                                        // shifting right by 8 then brings the next slot's byte
                                        // into the low position, and slot index is group * 8 +
                                        // offset, so group 2, offset 3 is values[19].
                                        if ((slot & 0xFFL) < 128L) {
                                            ((SlotEntry) values[(group << 3) + offset]).forceRecompose = true;
                                        }
                                        slot >>= 8;
                                    }
                                    // Only the last group yields a count other than 8, so this
                                    // ends the walk after it has been scanned.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // When root.i is set, W is called only if root.H.e is false; otherwise Y
                        // is called only if q() returns false, each with the same false and 7
                        // arguments.
                        if (root.i != null) {
                            if (!root.H.e) {
                                androidx.compose.ui.node.b.W(root, false, 7);
                            }
                        }
                        else if (!root.q()) {
                            androidx.compose.ui.node.b.Y(root, false, 7);
                        }
                    }
                    be = UnitValue.INSTANCE;
                    return be;
                }
                case 27: {
                    final ObserverQueue queue = (ObserverQueue) this.target;
                    // Each pass runs under the queue lock, and the loop repeats as long as
                    // drainChanges returns true after a pass.
                    do {
                        synchronized (queue.lock) {
                            // The sending flag stops a nested call on the same thread from
                            // starting a second pass while one is already walking the observers.
                            if (!queue.sending) {
                                queue.sending = true;
                                try {
                                    final ObjectVector observers = queue.observers;
                                    final Object[] content = observers.content;
                                    final int size = observers.size;
                                    // For each observer, onChanged is invoked once per occupied
                                    // element of its changed set, using the same group-by-group
                                    // walk as the slot scan above.
                                    for (int index = 0; index < size; index++) {
                                        final ScopeObserver observer = (ScopeObserver) content[index];
                                        final HashedSet changed = observer.changedScopes;
                                        final UnaryAction onChanged = observer.onChanged;
                                        final Object[] elements = changed.elements;
                                        final long[] metadata = changed.metadata;
                                        final int lastGroup = metadata.length - 2;
                                        // walk every occupied slot, eight control bytes per metadata group
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long slot = metadata[group];
                                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                                    final int count = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int offset = 0; offset < count; offset++) {
                                                        if ((slot & 0xFFL) < 128L) {
                                                            onChanged.invoke(elements[(group << 3) + offset]);
                                                        }
                                                        slot >>= 8;
                                                    }
                                                    if (count != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Clearing after the walk means each changed scope is
                                        // delivered once per pass and not again on the next loop
                                        // iteration.
                                        changed.clear();
                                    }
                                }
                                finally {
                                    // Resetting in finally keeps the flag from staying set when an
                                    // onChanged callback throws, which would otherwise make every
                                    // later call skip the send pass.
                                    queue.sending = false;
                                }
                            }
                        }
                    } while (queue.drainChanges());
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    ((ShopsViewModel)this.target).loadingState.setValue(false);
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 25: {
                    FragmentNavigation.findController((ShopDetailsFragment)this.target).e();
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 24: {
                    be = ((androidx.compose.material3.k)this.target).b;
                    break;
                }
                case 23: {
                    final SizedFactoryState factoryState = (SizedFactoryState) this.target;
                    final ObservableState sizeState = factoryState.sizeState;
                    be = null;
                    // Returns null when the packed size equals this exact constant or isEmpty
                    // reports it as empty; only then is the factory skipped.
                    if (((PackedSize)sizeState.getValue()).packed != 9205357640488583168L) {
                        if (!PackedSize.isEmpty(((PackedSize)sizeState.getValue()).packed)) {
                            be = factoryState.factory.b(((PackedSize)sizeState.getValue()).packed);
                        }
                    }
                    return be;
                }
                case 22: {
                    ((ToggleModel)this.target).stateFlag.i(false);
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 21: {
                    ((SessionLostDialogFragment)this.target).dismiss();
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 20: {
                    final GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor)this.target;
                    be = DescriptorHashing.hashCodeOf(generatedDescriptor, generatedDescriptor.parameters);
                    break;
                }
                case 19: {
                    be = this.target;
                    return be;
                }
                case 18: {
                    final PackedValue value = (PackedValue)((ObservableState)this.target).getValue();
                    return value;
                }
                case 17: {
                    final StyledNode styledNode = (StyledNode)this.target;
                    // Reads the EDGES local for this node and stores it as style; resolvedStyle
                    // becomes a new c built from its four values, or null when the local is
                    // absent.
                    final EdgeValues edges = (EdgeValues)NodeLocals.currentValueOf(styledNode, LocalKeys.EDGES);
                    styledNode.style = edges;
                    androidx.compose.foundation.c resolved = null;
                    if (edges != null) {
                        resolved = new androidx.compose.foundation.c(edges.first, edges.second, edges.third, edges.fourth);
                    }
                    styledNode.resolvedStyle = resolved;
                    be = UnitValue.INSTANCE;
                    return be;
                }
                case 16: {
                    ((CallbackHolder)this.target).callback.invoke();
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 15: {
                    final RegistryOwner registryOwner = (RegistryOwner)this.target;
                    // Registers an observer on the owner's lifecycle, created as mode 0 of
                    // SwitchObserver around the same owner.
                    registryOwner.getLifecycle().a(new SwitchObserver(registryOwner, 0));
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 14: {
                    be = StateReader.read((ReadableSource)this.target);
                    break;
                }
                case 13: {
                    final BundleWriter writer = ((RegistryHolder)this.target).writer;
                    // Returns null when no writer is attached, and also when the writer leaves the
                    // bundle empty.
                    if (writer != null) {
                        final Map map = kotlin.collections.a.V();
                        Pair[] pairs;
                        // An empty map yields an empty Pair array, so bundleOf receives no
                        // entries; otherwise each entry is converted with addPair into the list
                        // first.
                        if (map.isEmpty()) {
                            pairs = new Pair[0];
                        }
                        else {
                            final ArrayList list = new ArrayList<>(map.size());
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                HashHelper.addPair((String)entry.getKey(), entry.getValue(), list);
                            }
                            pairs = (Pair[]) list.toArray(new Pair[0]);
                        }
                        final Bundle bundle = TileModeConverter.bundleOf(Arrays.copyOf(pairs, pairs.length));
                        // The writer fills the bundle in place; the emptiness check that follows
                        // runs after writing, so only bundles the writer added content to are
                        // returned.
                        writer.writeTo(bundle);
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                }
                case 12: {
                    final SaveableEntry entry = (SaveableEntry)this.target;
                    final EntrySaver saver = entry.saver;
                    final Object d = entry.value;
                    be = null;
                    // A null value calls ArgumentErrors.fail with the message; if that call
                    // returns, the branch yields null instead of a saved value.
                    if (d != null) {
                        be = saver.save(entry, d);
                    }
                    else {
                        ArgumentErrors.fail("Value should be initialized");
                    }
                    return be;
                }
                case 11: {
                    final ClassLoader loader = ((ExtensionsLoader)this.target).classLoader;
                    final Class<?> loadClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // Passing null as the parameter types looks up the no-argument method; a
                    // missing class or method throws ClassNotFoundException or
                    // NoSuchMethodException out of invoke.
                    final Method declaredMethod = loadClass.getDeclaredMethod("getWindowExtensions", (Class<?>[]) null);
                    final Class<?> loadClass2 = loader.loadClass("androidx.window.extensions.WindowExtensions");
                    // True only when getWindowExtensions returns exactly the WindowExtensions
                    // class and is public; both loadClass calls use the same loader, so the equals
                    // check compares classes from one loader.
                    be = (loadClass2.equals(declaredMethod.getReturnType()) && Modifier.isPublic(declaredMethod.getModifiers()));
                    return be;
                }
                case 10: {
                    ((Runnable)this.target).run();
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 9: {
                    be = ((Callable)this.target).call();
                    break;
                }
                case 8: {
                    final PathFactory pathFactory = (PathFactory)this.target;
                    final ClassLoader classLoader = pathFactory.classLoader;
                    final FileStore fileSystem = pathFactory.fileSystem;
                    // Resources for the empty name are the loader's root locations; only
                    // file-protocol URLs are kept, each paired with the store's file system and
                    // its path.
                    final Enumeration<URL> resources = classLoader.getResources("");
                    final ArrayList list = new ArrayList<>();
                    for (URL element : Collections.list(resources)) {
                        Pair pair;
                        if (!CollectionUtilsKt.areEqual(element.getProtocol(), "file")) {
                            pair = null;
                        }
                        else {
                            final PathRef path = PathUtils.toPath(new File(element.toURI()));
                            pair = new Pair<>(fileSystem, path);
                        }
                        if (pair != null) {
                            list.add(pair);
                        }
                    }
                    // Manifest URLs locate jar archives; only strings that start with jar:file:
                    // and contain an exclamation mark are used, and the rest are dropped.
                    final Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    final ArrayList list2 = new ArrayList<>();
                    for (URL element2 : Collections.list(resources2)) {
                        final String s = element2.toString();
                        int index;
                        Pair pair;
                        if (StringMatching.startsWith(s, "jar:file:", false) && (index = StringUtil.indexOf(s, "!", 0, 6)) != -1) {
                            // substring(4, index) strips the jar: prefix and everything from the
                            // exclamation mark, so jar:file:/lib/a.jar!/META-INF/MANIFEST.MF
                            // becomes file:/lib/a.jar, which is opened as an archive and paired
                            // with the shared root path.
                            final ArchiveFileSystem archive = ArchiveUtils.openArchive(PathUtils.toPath(new File(URI.create(s.substring(4, index)))), fileSystem, new EntryFilter(27));
                            final PathRef root = PathFactory.ROOT;
                            pair = new Pair<>(archive, root);
                        }
                        else {
                            pair = null;
                        }
                        if (pair != null) {
                            list2.add(pair);
                        }
                    }
                    // Directory roots come first in the result, followed by the opened archives,
                    // each list in the loader's enumeration order.
                    be = ListUtils.plus(list, list2);
                    break;
                }
                case 7: {
                    final PositionedDispatcher dispatcher = (PositionedDispatcher)this.target;
                    // pendingRequest is cleared before dispatching so the request is dropped even
                    // if dispatch throws.
                    dispatcher.pendingRequest = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.dispatch();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        // The trace section is closed in finally, keeping begin and end balanced
                        // when dispatch throws.
                        Trace.endSection();
                    }
                }
                case 6: {
                    be = RealWebSocket.a((WebSocketWriter)this.target);
                    break;
                }
                case 5: {
                    be = RealWebSocket.b((RealWebSocket)this.target);
                    break;
                }
                case 4: {
                    final ActionItem item = (ActionItem)((BoundViewHolder)this.target).getBoundItem();
                    // A holder with no bound item does nothing and still returns UnitValue.
                    if (item != null) {
                        item.action.invoke();
                    }
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 3: {
                    ((PromotionsViewModel)this.target).refreshing.k(false);
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 2: {
                    AbstractListBase.findController((ComposeView)this.target).e();
                    be = UnitValue.INSTANCE;
                    break;
                }
                case 1: {
                    be = ProcessDataManagerImpl.c((UuidGenerator)this.target);
                    break;
                }
                case 0: {
                    final File file = (File)((MultiTaskAction)this.target).invoke();
                    final String name = file.getName();
                    // The text after the last dot must be preferences_pb: settings.preferences_pb
                    // passes, while settings.json or a name with no dot, which gives the empty
                    // default, goes to the failure call.
                    if (StringUtil.substringAfterLast('.', name, "").equals("preferences_pb")) {
                        be = file.getAbsoluteFile();
                        break;
                    }
                    // If the failure call returns instead of throwing, the branch yields null
                    // rather than a file.
                    ErrorReporter2.fail(file, "File extension for file: ", " does not match required extension for Preferences file: preferences_pb");
                    return null;
                }
            }
            return be;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged and unwrapped; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
