/*
 * Packs many unrelated small helpers into one class. Each constructor fixes `kind` and fills the
 * slots first, second and third with the objects its role needs, and each method casts those slots
 * back to the types of one role. Roles visible here include a tree applier that walks nodes with a
 * stack (kind 17), a SharedPreferences-backed property (kind 5), a per-thread value (kind 11),
 * TypedArray lookups (kind 12), list layout queries, a main-thread lifecycle poster (kind 9) and
 * per-activity state tracking (kind 10). A method works only on a holder built for its role.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.Lifecycle$Event;
import androidx.work.impl.foreground.SystemForegroundService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.TypeCastException;

// Shared holder whose role is selected by `kind`; the three slots hold role-specific values.
public final class StateHolder implements PropertyDelegate, SharedState, ValueProvider, NodeApplier {
  public static StateHolder instance;
  /**
   * Fixed by the constructor. get and toString switch on it, while the other methods rely on the
   * slot types instead.
   */
  public final int kind;
  /**
   * Some roles reassign the slots: third is the current node for the applier, the cached
   * TypedValue for loadFont and the main-thread value for kind 11.
   */
  public Object first;
  public Object second;
  public Object third;

  /**
   * Kind 19: the map entries become a Pair array (zero-length when the map is empty), and a copy
   * is handed to BuiltinArrayConverter.fromPairs before the slots are set. third holds what
   * kotlin.a.a returns for a DeferredInit bound to this holder.
   */
  public StateHolder(ModelStore first) {
    this.kind = 19;
    Map map = kotlin.collections.a.V();
    Pair[] pairs;
    if (map.isEmpty()) {
      pairs = new Pair[0];
    } else {
      ArrayList list = new ArrayList<>(map.size());
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        HashHelper.addPair((String) entry.getKey(), entry.getValue(), list);
      }
      pairs = (Pair[]) list.toArray(new Pair[0]);
    }
    BuiltinArrayConverter.fromPairs(Arrays.copyOf(pairs, pairs.length));
    EmptyExtras.INSTANCE.getClass();
    this.first = first;
    this.second = "androidx.navigation.NavControllerViewModel";
    this.third = kotlin.a.a(new DeferredInit(this, 12));
  }

  /**
   * Passes its last argument as defStyleAttr with defStyleRes 0 and wraps the array in a kind 12
   * holder. recycleAttributes hands the array back once the lookups are done.
   */
  public static StateHolder obtain(Context context, AttributeSet set1, int[] arr, int defStyleRes) {
    return new StateHolder(context, context.obtainStyledAttributes(set1, arr, defStyleRes, 0));
  }

  /**
   * Kind 9: the runnable from the previous call is run directly before a new one is built. The new
   * one goes to the front of the main looper's queue, ahead of messages already waiting. third is
   * null on the first call, so nothing runs then.
   */
  public void postEvent(Lifecycle$Event event) {
    DispatchRunnable previous = (DispatchRunnable)this.third;
    if(previous != null) {
      previous.run();
    }

    DispatchRunnable runnable = new DispatchRunnable(((ServiceLifecycleRegistry) this.first), event);
    this.third = runnable;
    ((Handler)this.second).postAtFrontOfQueue(runnable);
  }

  public void recycleAttributes() {
    ((TypedArray) this.second).recycle();
  }

  /**
   * Kind 11: the main thread writes third without locking. Other threads hold the lock in second
   * and either overwrite their existing slot in the current map or install the map returned by
   * with.
   */
  public void setValue(Object obj) {
    long o = AbstractListBase.currentThreadId();
    if(o == ThreadIds.MAIN) {
      this.third = obj;
      return;
    }

    synchronized(this.second) {
      ThreadValueMap map = ((ThreadValueMap)((AtomicReference)this.first).get());
      int i = map.indexOf(o);
      if(i >= 0) {
        map.values[i] = obj;
        return;
      }

      ((AtomicReference)this.first).set(map.with(o, obj));
    }
  }

  /**
   * Kind 5: the key is "PREFERENCES-" plus the property name upper-cased with Locale.ROOT, so a
   * property named theme is stored under PREFERENCES-THEME. Any value other than Integer, String,
   * Float, Long or Boolean throws TypeCastException. apply queues the write without waiting for it
   * to finish.
   */
  public void putPreference(NamedProperty property, Object value) {
    property.getClass();
    String name = property.getName().toUpperCase(Locale.ROOT);
    name.getClass();
    String preferenceKey = "PREFERENCES-".concat(name);

    SharedPreferences.Editor editor = ((SharedPreferences) this.first).edit();
    SharedPreferences.Editor updated;
    if(value instanceof Integer) {
      updated = editor.putInt(preferenceKey, ((Number)value).intValue());
    }
    else if(value instanceof String) {
      updated = editor.putString(preferenceKey, ((String)value));
    }
    else if(value instanceof Float) {
      updated = editor.putFloat(preferenceKey, ((Number)value).floatValue());
    }
    else if(value instanceof Long) {
      updated = editor.putLong(preferenceKey, ((Number)value).longValue());
    }
    else {
      if(!(value instanceof Boolean)) {
        throw new TypeCastException("Could not cast for " + (ClassReference)this.third);
      }
      updated = editor.putBoolean(preferenceKey, (Boolean)value);
    }

    updated.apply();
  }

  /**
   * Removes the ClickAction in third from the list stored under the key in second. The list is
   * written back only when it still has entries after the removal.
   */
  public void removeListener() {
    KeyedStore store = (KeyedStore)this.first;
    String s = (String)this.second;
    List listeners = (List)store.get(s);
    if(listeners != null) {
      listeners.remove(((ClickAction)this.third));
    }

    if(listeners != null && !listeners.isEmpty()) {
      store.set(s, ((List)listeners));
    }
  }

  /**
   * Picks the getter by the class reference in third and uses second as the default only when its
   * boxed type matches. With type long and default Integer 5, the default becomes 0L. Missing
   * defaults become 0, "", 0f, 0L or false, and a type outside these five throws
   * TypeCastException.
   */
  @Override
  public Object getValue(NamedProperty property, Object receiver) {
    Object defaultValue = this.second;
    property.getClass();
    String name = property.getName().toUpperCase(Locale.ROOT);
    name.getClass();
    String key = "PREFERENCES-".concat(name);

    SharedPreferences sharedPreferences = (SharedPreferences)this.first;
    ClassReference type = (ClassReference)this.third;
    ClassFactory factory = ReflectionHolder.factory;
    if(CollectionUtilsKt.areEqual(type, factory.classOf(int.class))) {
      Integer integer = defaultValue instanceof Integer ? (Integer)defaultValue : null;
      return sharedPreferences.getInt(key, integer == null ? 0 : integer.intValue());
    }

    if(CollectionUtilsKt.areEqual(type, factory.classOf(String.class))) {
      String string = defaultValue instanceof String ? (String)defaultValue : null;
      String stored = sharedPreferences.getString(key, string == null ? "" : string);
      stored.getClass();
      return stored;
    }

    if(CollectionUtilsKt.areEqual(type, factory.classOf(float.class))) {
      Float floatValue = defaultValue instanceof Float ? (Float)defaultValue : null;
      return sharedPreferences.getFloat(key, floatValue == null ? 0.0f : floatValue.floatValue());
    }

    if(CollectionUtilsKt.areEqual(type, factory.classOf(long.class))) {
      Long longValue = defaultValue instanceof Long ? (Long)defaultValue : null;
      return sharedPreferences.getLong(key, longValue == null ? 0L : longValue.longValue());
    }

    if(!CollectionUtilsKt.areEqual(type, factory.classOf(boolean.class))) {
      throw new TypeCastException("Could not cast for " + type);
    }

    Boolean booleanValue = defaultValue instanceof Boolean ? (Boolean)defaultValue : null;
    return sharedPreferences.getBoolean(key, booleanValue == null ? false : booleanValue.booleanValue());
  }

  /**
   * Empties the descent stack and makes the root in first current again, then calls S on it.
   */
  public void reset() {
    ((ArrayList)this.second).clear();
    this.third = this.first;
    ((androidx.compose.ui.node.b)this.first).S();
  }

  @Override
  public void insertBottomUp(int i, Object instance) {
    androidx.compose.ui.node.b node = (androidx.compose.ui.node.b)instance;
    ((androidx.compose.ui.node.b)this.third).C(i, node);
  }

  /**
   * Pushes the current node and makes obj current. up pops it back, so each down needs a matching
   * up.
   */
  @Override
  public void down(Object obj) {
    ((ArrayList)this.second).add(this.third);
    this.third = obj;
  }

  /**
   * Works on the current node, which must be attached. An interop view already parented by its
   * holder gets the reuse callback; otherwise it is added back. When node.R is true it is only set
   * to false. Otherwise the modifier chain is walked three times: resetting every attached node,
   * then detaching, then marking detached, so no node is detached before all are reset. The node
   * then gets the next number from the global counter. The rect manager hears onNodeRemoved under
   * the old number and onNodeAdded under the new one.
   */
  @Override
  public void reuse() {
    androidx.compose.ui.node.b node = (androidx.compose.ui.node.b)this.third;
    NodeChain chain = node.G;

    if(!node.I()) {
      ErrorReporter.illegalState("onReuse is only expected on attached node");
    }

    InteropViewHolder holder = node.p;
    if(holder != null) {
      View view = holder.view;
      if(view.getParent() == holder) {
        holder.reuseCallback.invoke();
      }
      else {
        holder.addView(view);
      }
    }

    SubcompositionState subcomposition = node.I;
    if(subcomposition != null) {
      subcomposition.setActive(false);
    }

    node.u = false;
    if(node.R) {
      node.R = false;
    }
    else {
      ModifierNode head = (SentinelNode)node.G.head;
      for(ModifierNode current = head; current != null; current = current.child) {
        if(current.isAttached) {
          current.reset();
        }
      }

      for(ModifierNode current = head; current != null; current = current.child) {
        if(current.isAttached) {
          current.detach();
        }
      }

      while(head != null) {
        if(head.isAttached) {
          head.markDetached();
        }

        head = head.child;
      }
    }

    int oldId = node.b;
    NodeOwner owner = node.o;
    if(owner != null) {
      RectTracker rectTracker = ((AndroidComposeView)owner).getRectManager();
      if(rectTracker != null) {
        rectTracker.onNodeRemoved(node);
      }
    }

    node.b = NodeIds.counter.addAndGet(1);
    NodeOwner idOwner = node.o;
    if(idOwner != null) {
      AndroidComposeView composeView = (AndroidComposeView)idOwner;
      composeView.getLayoutNodes_2().g(oldId);
      composeView.getLayoutNodes_2().i(node.b, node);
    }

    for(ModifierNode tailNode = (ModifierNode)chain.tail; tailNode != null; tailNode = tailNode.parent) {
      tailNode.refreshCoordinator();
    }

    chain.syncCoordinators();
    if(chain.has(8)) {
      node.G();
    }

    androidx.compose.ui.node.b.Z(node);
    NodeOwner autofillOwner = node.o;
    if(autofillOwner != null) {
      AutofillController controller = ((AndroidComposeView)autofillOwner).getAutofillManager_2();
      if(controller != null) {
        AndroidComposeView controllerView = controller.view;
        PlatformAutofill platform = controller.platform;
        IdSet trackedIds = controller.trackedIds;
        // Autofill tracking follows the new number. A tracked old number is dropped and reported
        // hidden. The new number is tracked and reported visible only if the node's semantics
        // carry the autofill property.
        if(trackedIds.contains(oldId)) {
          trackedIds.remove(oldId);
          platform.notifyVisibility(controllerView, oldId, false);
        }

        SemanticsConfig config = node.w();
        if(config != null && config.entries.contains(LayoutTag.autofillProperty)) {
          trackedIds.add(node.b);
          platform.notifyVisibility(controllerView, node.b, true);
        }
      }
    }

    NodeOwner rectOwner = node.o;
    if(rectOwner != null) {
      RectTracker rectTracker = ((AndroidComposeView)rectOwner).getRectManager();
      if(rectTracker != null) {
        rectTracker.onNodeAdded(node);
      }
    }
  }

  @Override
  public void move(int i, int i1, int i2) {
    ((androidx.compose.ui.node.b)this.third).M(i, i1, i2);
  }

  @Override
  public void remove(int i, int i1) {
    ((androidx.compose.ui.node.b)this.third).T(i, i1);
  }

  /**
   * Kind 8 builds a ClassTag from three providers. Kind 11 reads the per-thread value: the main
   * thread reads third directly, while other threads look up their id in the current map without
   * locking and get null when it is absent. Every other kind falls to the default, which builds a
   * ComponentBundle.
   */
  @Override
  public Object get() {
    switch(this.kind) {
      case 8: {
        Context context = (Context)((ValueProvider)this.first).get();
        WorkStore store = (WorkStore)((ValueProvider)this.second).get();
        TimeSource timeSource = (TimeSource)((IndexedProvider)this.third).get();
        return new ClassTag(context, 19, store, timeSource);
      }
      case 11: {
        long o = AbstractListBase.currentThreadId();
        if(o == ThreadIds.MAIN) {
          return this.third;
        }

        ThreadValueMap map = (ThreadValueMap)((AtomicReference)this.first).get();
        int i = map.indexOf(o);
        return i >= 0 ? map.values[i] : null;
      }
      default: {
        IndexedProvider provider = new IndexedProvider(27);
        IndexedFactory factory = new IndexedFactory(25);
        StoreConfig config = (StoreConfig)((SwitchProvider)this.first).get();
        Backend backend = (Backend)((BackendProvider)this.second).get();
        LazyValue lazyValue = (LazyValue)((LazyValue)this.third).get();
        return new ComponentBundle(provider, factory, config, backend, lazyValue);
      }
    }
  }

  /**
   * Prefers the compat loader for a resource id. It falls back to the TypedArray's own value when
   * the attribute is absent, the id is 0 or the loader returns null.
   */
  public ColorStateList resolveColorStateList(int i) {
    TypedArray typedArray = (TypedArray)this.second;
    if(typedArray.hasValue(i)) {
      int i1 = typedArray.getResourceId(i, 0);
      if(i1 != 0) {
        ColorStateList colorStateList = AndroidUiHelpers.getColorStateListCompat(((Context) this.first), i1);
        if(colorStateList != null) {
          return colorStateList;
        }
      }
    }

    return typedArray.getColorStateList(i);
  }

  /**
   * Unlike resolveColorStateList, a nonzero resource id returns the loader's result directly with
   * no fallback. Only an absent attribute or id 0 falls back to the TypedArray.
   */
  public Drawable resolveDrawable(int i) {
    TypedArray typedArray = (TypedArray)this.second;
    if(typedArray.hasValue(i)) {
      int i1 = typedArray.getResourceId(i, 0);
      if(i1 != 0) {
        return CollectionUtilsKt.getDrawable(((Context) this.first), i1);
      }
    }

    return typedArray.getDrawable(i);
  }

  /**
   * Pops the top of the stack into third. An up with no matching down hits remove(-1) on the empty
   * list and throws IndexOutOfBoundsException.
   */
  @Override
  public void up() {
    this.third = ((ArrayList)this.second).remove(((ArrayList)this.second).size() - 1);
  }

  @Override
  public void insertTopDown(int i, Object instance) {
    androidx.compose.ui.node.b node = (androidx.compose.ui.node.b)instance;
  }

  @Override
  public void onEndChanges() {
    NodeOwner owner = ((androidx.compose.ui.node.b)this.first).o;
    if(owner != null) {
      ((AndroidComposeView)owner).t();
    }
  }

  @Override
  public Object getCurrent() {
    return this.third;
  }

  /**
   * Returns null, with no fallback, when the attribute is absent or has no resource id. The lookup
   * runs while holding the shared DrawableManager's monitor.
   */
  public Drawable loadCachedDrawable(int i) {
    if(((TypedArray)this.second).hasValue(i)) {
      int i1 = ((TypedArray)this.second).getResourceId(i, 0);
      if(i1 != 0) {
        DrawableManager manager = DrawableManager.get();
        Context context = (Context)this.first;
        synchronized(manager) {
          return manager.resources.getDrawable(context, i1, true);
        }
      }
    }

    return null;
  }

  /**
   * Returns the first visible index minus the beyond-bounds count, clamped at 0. First index 3
   * with 5 beyond-bounds items gives 0. -1 means nothing is visible.
   */
  public int getFirstItemOffset() {
    if(this.getLayoutInfo().visibleItems.isEmpty()) {
      return -1;
    }

    long v = (long)((VisibleItem)ListUtils.first(this.getLayoutInfo().visibleItems)).index - this.getLayoutInfo().beyondBoundsItemCount;
    if(v < 0L) {
      v = 0L;
    }

    return (int)v;
  }

  /**
   * Reuses one TypedValue kept in third, created on the first call, and passes i1 through to the
   * loader. Returns null when the attribute has no resource id or the context is restricted.
   */
  public Typeface loadFont(int i, int i1, FontCallback callback) {
    Typeface typeface = null;
    int i2 = ((TypedArray)this.second).getResourceId(i, 0);
    if(i2 != 0) {
      TypedValue typedValue = (TypedValue)this.third;
      if(typedValue == null) {
        typedValue = new TypedValue();
        this.third = typedValue;
      }

      Context context = (Context)this.first;
      ThreadLocal typedValueCache = FontResources.typedValueCache;
      if(!context.isRestricted()) {
        typeface = FontResources.loadFont(context, i2, typedValue, i1, callback, true, false);
      }
    }

    return typeface;
  }

  public boolean hasItems() {
    return !((Collection)this.getLayoutInfo().visibleItems).isEmpty();
  }

  /**
   * Returns the last visible index plus the beyond-bounds count, capped at itemCount - 1. Last
   * index 8 with 2 beyond-bounds items and 10 items gives 9. -1 means nothing is visible.
   */
  public int getLastItemOffset() {
    if(this.getLayoutInfo().visibleItems.isEmpty()) {
      return -1;
    }

    long v = (long)((VisibleItem)ListUtils.last(this.getLayoutInfo().visibleItems)).index + this.getLayoutInfo().beyondBoundsItemCount;
    long v1 = ((long)this.getItemCount()) - 1L;
    return (int)(v > v1 ? v1 : v);
  }

  /**
   * Every layout query passes through here. second must hold a snapshot by then; otherwise an
   * uninitialized-property error is raised.
   */
  public ListLayoutSnapshot getLayoutInfo() {
    ListLayoutSnapshot layoutInfo = (ListLayoutSnapshot)this.second;
    if(layoutInfo == null) {
      CollectionUtilsKt.throwUninitialized("layoutInfo");
      throw null;
    }

    return layoutInfo;
  }

  /**
   * Kind 0 skips null parts, so a holder with only a uri prints "NavDeepLinkRequest{ uri=... }".
   * Other kinds use Object's default.
   */
  @Override
  public String toString() {
    switch(this.kind) {
      case 0: {
        String mimeType = (String)this.third;
        String action = (String)this.second;
        StringBuilder stringBuilder = new StringBuilder("NavDeepLinkRequest{");
        Uri uri = (Uri)this.first;
        if(uri != null) {
          stringBuilder.append(" uri=");
          stringBuilder.append(String.valueOf(uri));
        }

        if(action != null) {
          stringBuilder.append(" action=");
          stringBuilder.append(action);
        }

        if(mimeType != null) {
          stringBuilder.append(" mimetype=");
          stringBuilder.append(mimeType);
        }

        stringBuilder.append(" }");
        return stringBuilder.toString();
      }
      default: {
        return super.toString();
      }
    }
  }

  /**
   * Returns |afterContentPadding + mainAxisSpacing + last item offset - viewportEndOffset|, or 0
   * with no visible items. For example, 0 + 8 + 900 - 1000 gives 92.
   */
  public int getViewportSize() {
    if(this.getLayoutInfo().visibleItems.isEmpty()) {
      return 0;
    }

    return Math.abs(this.getLayoutInfo().afterContentPadding + this.getLayoutInfo().mainAxisSpacing + ((VisibleItem)ListUtils.last(this.getLayoutInfo().visibleItems)).offset - this.getLayoutInfo().viewportEndOffset);
  }

  /**
   * Offset -40 against viewport start 0 gives 40. A first item starting at or after the start
   * gives 0.
   */
  public int getDistanceToStart() {
    if(this.getLayoutInfo().visibleItems.isEmpty()) {
      return 0;
    }

    int i1 = -this.getLayoutInfo().viewportStartOffset + ((VisibleItem)ListUtils.first(this.getLayoutInfo().visibleItems)).offset;
    if(i1 > 0) {
      i1 = 0;
    }

    return Math.abs(i1);
  }

  public int getItemCount() {
    return ((Number)((CountFunction)this.first).invoke()).intValue();
  }

  /**
   * Returns true as soon as first's value is not the same object as the snapshot in third. While
   * it is still the same, the answer rests on the parent in second, and a missing parent gives
   * false.
   */
  public boolean isSettled() {
    if(((StateValue)this.first).getValue() == this.third) {
      StateHolder parent = (StateHolder)this.second;
      if(parent == null || !parent.isSettled()) {
        return false;
      }
    }

    return true;
  }

  /**
   * Kind 10: under the lock, an activity whose recorded state equals the new one returns early, so
   * listeners are not notified twice. Otherwise the state goes into the weak map keyed by
   * activity. Listeners are notified after the lock is released, each on its own executor and only
   * for records of this activity.
   */
  public void addActivityListener(Activity activity, LayoutState state) {
    WeakHashMap states = (WeakHashMap)this.third;
    activity.getClass();
    ReentrantLock reentrantLock = (ReentrantLock)this.second;
    reentrantLock.lock();
    try {
      if(state.equals((LayoutState)states.get(activity))) {
        return;
      }

      states.put(activity, state);
    }
    finally {
      reentrantLock.unlock();
    }

    Iterator iterator = ((WindowCallbacks)(((ArrayUtil)this.first)).backend).listeners.iterator();
    iterator.getClass();
    while(iterator.hasNext()) {
      ListenerRecord record = (ListenerRecord)iterator.next();
      if(!record.activity.equals(activity)) {
        continue;
      }

      record.lastState = state;
      record.executor.execute(new IndexedRunnable(22, record, state));
    }
  }

  public StateHolder(CacheSource first, CacheConfig second) {
    this.kind = 2;
    this.first = first;
    this.second = second;
    this.third = new ConcurrentHashMap<>();
  }

  /**
   * Kind 5: getClass rejects a null class reference up front, because getValue and putPreference
   * both dispatch on it.
   */
  public StateHolder(SharedPreferences first, Object second, ClassReference third) {
    this.kind = 5;
    third.getClass();
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public StateHolder(ObserverTarget target) {
    this.kind = 1;
    this.first = new AtomicInt(0);
    this.second = new SwitchProvider(1);
    this.third = new IndexedCallback(5, this, target);
  }

  /**
   * Kind 9: third stays null until the first postEvent.
   */
  public StateHolder(SystemForegroundService service) {
    this.kind = 9;
    this.first = new ServiceLifecycleRegistry(service, true);
    this.second = new Handler(Looper.getMainLooper());
  }

  public StateHolder(MethodOwner first, Method[] second, Method third) {
    this.kind = 18;
    first.getClass();
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public StateHolder(CountFunction first) {
    this.kind = 3;
    this.first = first;
  }

  public StateHolder(ScopeOwner first, List second, StateHolder third) {
    this.kind = 4;
    first.getClass();
    second.getClass();
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public StateHolder(Context first, TypedArray second) {
    this.kind = 12;
    this.first = first;
    this.second = second;
  }

  public StateHolder(Context first, LocationManager second) {
    this.kind = 14;
    this.third = new LocationState();
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 17: the root is both the fixed base and the starting current node, with an empty stack
   * for down and up.
   */
  public StateHolder(androidx.compose.ui.node.b root) {
    this.kind = 17;
    this.first = root;
    this.second = new ArrayList<>();
    this.third = root;
  }

  /**
   * Kind 15: third keeps first's value as seen now, which isSettled compares against.
   */
  public StateHolder(ObservableState first, StateHolder second) {
    this.kind = 15;
    this.first = first;
    this.second = second;
    this.third = first.getValue();
  }

  public StateHolder(Object first, int kind, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Kind 11 starts with an empty per-thread map and a plain object used as its lock. Kind 16 gets
   * three weak maps, kind 20 the empty list in first and second, and any other kind a fresh
   * KeyedStore in first.
   */
  public StateHolder(int kind) {
    this.kind = kind;
    switch(kind) {
      case 11:
        this.first = new AtomicReference<>(EmptyMaps.THREAD_VALUES);
        this.second = new Object();
        return;
      case 16:
        this.first = new WeakHashMap<>();
        this.second = new WeakHashMap<>();
        this.third = new WeakHashMap<>();
        return;
      case 20:
        this.second = this.first = Collections.EMPTY_LIST;
        return;
      default: {
        long[] emptyKeys = EmptyArrays.EMPTY_LONGS;
        this.first = new KeyedStore();
        return;
      }
    }
  }

  /**
   * Kind 10: this lock and weak map are the ones addActivityListener uses, and first supplies its
   * listener records.
   */
  public StateHolder(ArrayUtil first) {
    this.kind = 10;
    this.first = first;
    this.second = new ReentrantLock();
    this.third = new WeakHashMap<>();
  }
}
