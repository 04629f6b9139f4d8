/*
 * Bundles thirty unrelated one-argument callbacks into one class: the kind fixed at construction
 * picks a branch in invoke, which casts the argument to the type that branch expects. Kinds 0 to
 * 28 each have their own branch, and every other kind, negative ones included, falls to the final
 * branch. Side-effect branches return the shared unit value, lookup branches return what they find
 * or null, and kinds 20 and 21 fill a dependency module with singleton definitions. An argument of
 * the wrong type for the kind ends in a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.material3.SheetValue;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Map;

import kotlin.collections.EmptyList;

import okhttp3.OkHttpClient;

import org.koin.core.definition.Kind;

import ru.talbevia.pud.api.Api;
import ru.talbevia.pud.api.CampaignApi;
import ru.talbevia.pud.di.NetModuleFactory;

public final class ActionDispatcher implements ArgFunction {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Starts as null and is returned unchanged by the lookup branches when nothing matches, so
        // null there means not found.
        Object result = null;
        switch (kind) {
            case 0: {
                CombinerNode node = (CombinerNode) arg;
                // Works only on an attached node that has a combiner, and the combiner is the key
                // passed to the owner's registry.
                if (node.isAttached()) {
                    FloatBitsCombiner combiner = node.combiner;
                    if (combiner != null) {
                        CombinerOwner owner = node.owner;
                        EntryRegistry registry = owner.registry;
                        RegistryEntry registryEntry = null;
                        if (registry != null) {
                            registryEntry = (RegistryEntry) registry.take(combiner);
                            result = registryEntry;
                        }
                        // result is non-null only when a registry exists and take returned an
                        // entry for this combiner; otherwise the tracker, owner and entry are left
                        // alone.
                        if (result != null) {
                            KeyTracker tracker = owner.tracker;
                            if (tracker != null) {
                                tracker.release(combiner);
                            }
                            // The tracker releases the combiner first, then the owner applies the
                            // entry, and only then is the entry disposed, so the owner never
                            // receives an entry that has already been disposed.
                            owner.applyEntry(registryEntry);
                            registryEntry.dispose();
                        }
                    }
                }
                return unit;
            }
            case 1:
                ((androidx.compose.ui.node.b) arg).h = true;
                return unit;
            case 2: {
                String query = (String) arg;
                com.chuckerteam.chucker.internal.data.repository.a repository = TransactionRepositoryHolder.repository;
                if (repository != null) {
                    // A null or blank query takes the chained call on the "transactions" table
                    // below. A query of digits only goes as the first argument with the second
                    // empty, and any other text goes as the second with the first empty. For
                    // example "404" gives a("404", "") and "GET" gives a("", "GET").
                    if (query != null && !TextChecks.isBlank(query)) {
                        if (TextUtils.isDigitsOnly(query)) {
                            result = repository.a(query, "");
                        } else {
                            result = repository.a("", query);
                        }
                    } else {
                        result = repository.a_4.s().a.f().b(new String[]{"transactions"}, new QueryActionDispatcher(13));
                    }
                } else {
                    // With no repository held, result stays null and the error reporter is handed
                    // the message.
                    ErrorReporter.illegalState("You can't access the transaction repository if you don't initialize it!");
                }
                return result;
            }
            case 3: {
                SheetValue value = (SheetValue) arg;
                // Every sheet value is accepted, though the cast still requires a SheetValue.
                return Boolean.TRUE;
            }
            case 4:
                SemanticsHelpers.configure((SemanticsReceiver) arg);
                return unit;
            case 5: {
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                PropertyRef[] delegatedProperties = SemanticsHelpers.$$delegatedProperties;
                // Stores the unit value under the marker key on the receiver.
                receiver.set(SemanticsKeys.markerKey, unit);
                return unit;
            }
            case 6: {
                RangeValue range = (RangeValue) arg;
                // Renders a half-open range, so start 2 and end 5 give "[2, 5)".
                return CodegenHelpers.concat("[", range.start, ", ", range.end, ")");
            }
            case 7: {
                Map.Entry pair = (Map.Entry) arg;
                Object value = pair.getValue();
                // Byte arrays are joined with ", " because String.valueOf would print only the
                // array's type and identity hash; every other value goes through String.valueOf.
                String text = value instanceof byte[] ? ArrayHelpers.joinToString((byte[]) value, ", ", null, 56)
                        : String.valueOf(pair.getValue());
                // Each entry becomes one indented line, so a key named volume with value 3 gives "
                // volume = 3".
                return BuilderHelpers.appendAndBuild(new StringBuilder("  "), ((PrefKey) pair.getKey()).name, " = ", text);
            }
            case 8: {
                KeySource source = (KeySource) arg;
                String first = source.first;
                String second = source.second;
                String third = source.third;
                Date startDate = source.startDate;
                Long start = startDate != null ? Long.valueOf(startDate.getTime()) : null;
                Date endDate = source.endDate;
                Object end = endDate != null ? Long.valueOf(endDate.getTime()) : result;
                // Only the three texts are separated by underscores; the two millisecond values
                // are appended directly, and a missing date becomes "null". For example texts a,
                // b, c with no start date and an end at 1000 ms give "a_b_cnull1000".
                return first + "_" + second + "_" + third + start + end;
            }
            case 9: {
                StateOwner stateOwner = (StateOwner) arg;
                StateHandle handle = StateAccess.obtain(stateOwner);
                // Wraps the handle obtained for this owner, building a new wrapper on each call.
                return new StateWrapper(handle);
            }
            case 10: {
                Context context = (Context) arg;
                // Steps one level down a wrapper chain: an Activity, being a ContextWrapper,
                // yields its base context, while a context that is not a wrapper yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
            }
            case 11: {
                NavNode node = (NavNode) arg;
                NavGraphNode parent = node.parent;
                // Yields the parent graph only when this node is that graph's start destination,
                // compared by id; a node with no parent, or any other child, yields null.
                return parent != null && parent.startInfo.startId == node.idInfo.id ? parent : result;
            }
            case 12: {
                NavNode node = (NavNode) arg;
                NavGraphNode parent = node.parent;
                // Same start-destination test as kind 11.
                return parent != null && parent.startInfo.startId == node.idInfo.id ? parent : result;
            }
            case 13: {
                NavNode node = (NavNode) arg;
                // Returns the node's id, boxed.
                return node.idInfo.id;
            }
            case 14: {
                Context context = (Context) arg;
                ContextWrapper wrapper;
                // Gives the same result as kind 10, reached through a wrapper variable that is
                // null for plain contexts.
                if (context instanceof ContextWrapper) {
                    wrapper = (ContextWrapper) context;
                } else {
                    wrapper = null;
                }
                return wrapper != null ? wrapper.getBaseContext() : result;
            }
            case 15: {
                Context context = (Context) arg;
                // Yields the context itself only when it is an Activity, otherwise null.
                return context instanceof Activity ? (Activity) context : result;
            }
            case 16: {
                NavNode node = (NavNode) arg;
                // The parent graph, or null for a node without one.
                return node.parent;
            }
            case 17: {
                NavNode node = (NavNode) arg;
                // Only a graph has a start destination, which is looked up by its start id; any
                // other node yields null.
                if (node instanceof NavGraphNode) {
                    NavGraphNode graph = (NavGraphNode) node;
                    result = graph.findNode(graph.startInfo.startId);
                }
                return result;
            }
            case 18: {
                View view = (View) arg;
                ViewParent parent = view.getParent();
                // The root of a window's hierarchy has a parent that is not a View, and a detached
                // view has none, so both yield null here.
                return parent instanceof View ? (View) parent : result;
            }
            case 19: {
                View view = (View) arg;
                // The controller may be stored directly or behind a WeakReference under this tag
                // key; a cleared reference, a missing tag or a tag of another type gives null.
                Object tag = view.getTag(2131362315);
                if (tag instanceof WeakReference) {
                    result = (NavigationController) ((WeakReference) tag).get();
                } else if (tag instanceof NavigationController) {
                    result = (NavigationController) tag;
                }
                return result;
            }
            case 20: {
                // Network module singletons.
                ModuleBuilder module = (ModuleBuilder) arg;
                // Each definition below is a singleton at the root scope with an empty list of
                // extra types; settings use NetModuleFactory and the rest use a ModuleDefinitions
                // chosen by its number.
                NetModuleFactory settingsFactory = new NetModuleFactory();
                Kind singleton = Kind.Singleton;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ClassRefFactory classRefs = ClassRefs.factory;
                ClassRef settingsClass = classRefs.classRef(NetworkSettings.class);
                NamedQualifier rootQualifier = ScopeRegistry.rootQualifier;
                BeanDef settingsDef = new BeanDef(rootQualifier, settingsClass, null, settingsFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(settingsDef));
                ModuleDefinitions apiFactory = new ModuleDefinitions(18);
                ClassRef apiClass = classRefs.classRef(Api.class);
                BeanDef apiDef = new BeanDef(rootQualifier, apiClass, null, apiFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(apiDef));
                ModuleDefinitions campaignApiFactory = new ModuleDefinitions(19);
                ClassRef campaignApiClass = classRefs.classRef(CampaignApi.class);
                BeanDef campaignApiDef = new BeanDef(rootQualifier, campaignApiClass, null, campaignApiFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(campaignApiDef));
                ModuleDefinitions gatewayFactory = new ModuleDefinitions(20);
                ClassRef gatewayClass = classRefs.classRef(ApiGateway.class);
                BeanDef gatewayDef = new BeanDef(rootQualifier, gatewayClass, null, gatewayFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(gatewayDef));
                ModuleDefinitions connectionFactory = new ModuleDefinitions(21);
                ClassRef connectionClass = classRefs.classRef(ConnectionHelper.class);
                BeanDef connectionDef = new BeanDef(rootQualifier, connectionClass, null, connectionFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(connectionDef));
                // This OkHttpClient is bound to a named qualifier, so it can coexist with the
                // unqualified OkHttpClient singleton from kind 21, and a lookup must name that
                // qualifier to get it.
                NamedQualifier unsafeClientQualifier = new NamedQualifier("UnsafeOkHttpClient");
                ModuleDefinitions unsafeClientFactory = new ModuleDefinitions(22);
                ClassRef unsafeClientClass = classRefs.classRef(OkHttpClient.class);
                BeanDef unsafeClientDef = new BeanDef(rootQualifier, unsafeClientClass, unsafeClientQualifier, unsafeClientFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(unsafeClientDef));
                ModuleDefinitions connectivityFactory = new ModuleDefinitions(23);
                ClassRef connectivityClass = classRefs.classRef(ConnectivityManager.class);
                BeanDef connectivityDef = new BeanDef(rootQualifier, connectivityClass, null, connectivityFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(connectivityDef));
                ModuleDefinitions observerFactory = new ModuleDefinitions(24);
                ClassRef observerClass = classRefs.classRef(NetworkObserver.class);
                BeanDef observerDef = new BeanDef(rootQualifier, observerClass, null, observerFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(observerDef));
                return unit;
            }
            case 21: {
                ModuleBuilder module = (ModuleBuilder) arg;
                // Registers the unqualified OkHttpClient singleton and an HttpClientFactory
                // singleton at the root scope.
                ModuleDefinitions clientFactory = new ModuleDefinitions(25);
                Kind singleton = Kind.Singleton;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ClassRefFactory classRefs = ClassRefs.factory;
                ClassRef clientClass = classRefs.classRef(OkHttpClient.class);
                NamedQualifier rootQualifier = ScopeRegistry.rootQualifier;
                BeanDef clientDef = new BeanDef(rootQualifier, clientClass, null, clientFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(clientDef));
                ModuleDefinitions providerFactory = new ModuleDefinitions(26);
                ClassRef providerClass = classRefs.classRef(HttpClientFactory.class);
                BeanDef providerDef = new BeanDef(rootQualifier, providerClass, null, providerFactory, singleton, noSecondaryTypes);
                module.register(new SingleFactory(providerDef));
                return unit;
            }
            case 22: {
                VoidCallback callback = ((CallbackHolder) arg).callback;
                // A holder with no callback does nothing.
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 23: {
                LayerNode layerNode = (LayerNode) arg;
                androidx.compose.ui.node.b layoutNode = layerNode.layoutNode;
                try {
                    // Refresh runs only while the layer node is attached, and any throwable from
                    // it is first handed to the layout node's b0.
                    if (layerNode.isAttached()) {
                        layerNode.refresh(true);
                    }
                    return unit;
                } catch (Throwable e) {
                    layoutNode.b0(e);
                    throw null;
                }
            }
            case 24: {
                OwnedLayer layer = ((LayerNode) arg).layer;
                // Nothing happens without a layer, and an existing layer must be a LayerImpl for
                // the cast to succeed.
                if (layer != null) {
                    ((LayerImpl) layer).invalidate();
                }
                return unit;
            }
            case 25: {
                AttachedNodeRef nodeRef = (AttachedNodeRef) arg;
                // Update requests go out only while the reference is attached.
                if (nodeRef.isAttached()) {
                    nodeRef.node.requestUpdate();
                }
                return unit;
            }
            case 26:
                // Every argument is treated as unexpected, and the helper builds the exception
                // that is thrown.
                throw CodegenHelpers.unexpectedValue(arg);
            case 27: {
                LocalReader reader = (LocalReader) arg;
                int level = BuildFlags.level;
                LocalKey contextKey = AndroidLocals.context;
                LocalReaderNode readerNode = (LocalReaderNode) reader;
                // Context, density and overscroll configuration are read as the current values at
                // the reader node, which must be a LocalReaderNode.
                Context context = (Context) Locals.current(readerNode, contextKey);
                LocalKey densityKey = UiLocals.density;
                DensityInfo density = (DensityInfo) Locals.current(readerNode, densityKey);
                OverscrollConfig config = (OverscrollConfig) Locals.current(readerNode, OverscrollLocals.configuration);
                // Without a configuration no overscroll effect is built and null is returned;
                // otherwise the effect gets the configuration's glow colour and padding.
                if (config != null) {
                    long glowColor = config.glowColor;
                    PaddingSpec padding = config.padding;
                    result = new EdgeEffectOverscroll(context, density, glowColor, padding);
                }
                return result;
            }
            case 28: {
                androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) arg;
                // Kind 28 and the default branch differ only in calling W versus Y, and both act
                // only when I() is true.
                if (node.I()) {
                    androidx.compose.ui.node.b.W(node, false, 7);
                }
                return unit;
            }
            default: {
                androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) arg;
                if (node.I()) {
                    androidx.compose.ui.node.b.Y(node, false, 7);
                }
                return unit;
            }
        }
    }
}
