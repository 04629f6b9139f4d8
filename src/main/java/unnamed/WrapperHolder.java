/*
 * One class serves many unrelated roles, and kind selects the role. Each constructor sets kind and
 * stores the object that role works on in delegate. Each interface method casts delegate to the
 * type it needs, so calling a method that does not match the stored delegate throws
 * ClassCastException. Callers must therefore pair methods with the constructor that built the
 * instance. Among the methods, only applyInsets and toString branch on kind. The roles shown wrap
 * a platform ContentInfo or its builder, forward menu and popup callbacks, build arc segments,
 * write message fields, transform a canvas around a pivot, compare list items for diffing and
 * scale pointer scroll deltas.
 */
package unnamed;

import static java.lang.Float.floatToRawIntBits;
import static java.lang.Float.intBitsToFloat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.ByteString;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Ti;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.time.Clock;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ru.talbevia.pud.api.models.request.CampaignContactTokensRequest;
import ru.talbevia.pud.api.models.request.CampaignTokenRequest;
import ru.talbevia.pud.ui.view.ExpandableTextView;

public class WrapperHolder implements MenuCallback, MenuSelectionCallback, FieldWriter, ProgressListener, ExpandToggle, InsetsListener, MenuHoverListener, com.yandex.metrica.impl.ob.zj, ScrollConfig, ContentInfoView, ContentInfoBuilder {
    /**
     * Chooses the branch in applyInsets and toString; the other methods ignore it and rely on the
     * type of delegate.
     */
    public final int kind;
    /**
     * Holds a different type for each kind, for example a ContentInfo for 29, a
     * ContentInfo.Builder for 28 or an ArcSegment[][] for 12.
     */
    public Object delegate;

    /**
     * Builds the delegate from kindId alone: 15 gets a counter at 0, 16 an empty reference, 17
     * leaves delegate null, and any id not listed gets a composite info factory.
     */
    public WrapperHolder(int kindId) {
        kind = kindId;
        switch (kindId) {
            case 2:
                delegate = new AccessibilityBridge(this);
                break;
            case 15:
                delegate = new AtomicInteger(0);
                break;
            case 16:
                delegate = new AtomicReference<>(null);
                break;
            case 17:
                // no delegate
                break;
            // The descriptor factory is found by reflection, and any failure falls back to
            // EMPTY_FACTORY. The chain always puts BasicInfoFactory.SHARED first and the
            // descriptor or fallback second.
            default:
                ProtoRuntime descriptor = ProtoRuntime.INSTANCE;
                InfoFactory descriptorFactory;
                try {
                    Class<?> clz = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method method = clz.getDeclaredMethod("getInstance");
                    descriptorFactory = (InfoFactory) method.invoke(null);
                } catch (Exception e) {
                    descriptorFactory = EMPTY_FACTORY;
                }
                InfoFactory desc = BasicInfoFactory.SHARED;
                InfoFactory[] chain = new InfoFactory[]{desc, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = chain;
                Charset charset = ProtoInternal.CHARSET;
                delegate = composite;
                break;
        }
    }

    /**
     * Stores any delegate with any kind and checks nothing, so the caller must keep the two
     * consistent.
     */
    public WrapperHolder(Object delegateObj, int kindId) {
        kind = kindId;
        delegate = delegateObj;
    }

    /**
     * Uses kind 14 and wraps the flag in an AtomicBoolean so that it can be read and updated
     * atomically.
     */
    public WrapperHolder(boolean initVal) {
        kind = 14;
        delegate = new AtomicBoolean(initVal);
    }

    /**
     * Used as the second factory in the chain when the reflective lookup throws.
     */
    public static final BasicInfoFactory EMPTY_FACTORY = new BasicInfoFactory(1);
    public static final Object LOCK = new Object();


    /**
     * The getClass call rejects a null readerRoot with NullPointerException before it is stored;
     * supplier is not kept.
     */
    public WrapperHolder(ReaderRoot readerRoot, ValueSupplier supplier) {
        kind = 1;
        readerRoot.getClass();
        delegate = readerRoot;
    }

    /**
     * Kind 29 wraps a built ContentInfo; getClipData, getSource, getFlagsValue, getContentInfo and
     * toString read from it.
     */
    public WrapperHolder(ContentInfo info) {
        kind = 29;
        info.getClass();
        delegate = info;
    }

    /**
     * Kind 28 holds a ContentInfo.Builder, which setLinkUri, setFlagsCompat, setExtras and build
     * then act on.
     */
    public WrapperHolder(ClipData data, int source) {
        kind = 28;
        delegate = ContentInfoApi.newBuilder(data, source);
    }

    /**
     * Kind 12 builds one segment row for each gap between consecutive x values, so x of length n+1
     * gives n rows. Row i joins the points of y[i] to those of y[i+1], one ArcSegment per (x, y)
     * pair. For example, a y[i] of length 4 yields pairs at indices (0,1) and (2,3), so count is
     * 2. Type codes 0, 4 and 5 map to curve types 3, 4 and 5. Codes 1 and 2 also reset arcMode.
     */
    public WrapperHolder(int[] types, float[] x, float[][] y) {
        kind = 12;
        int segmentCount = x.length - 1;
        ArcSegment[][] result = new ArcSegment[segmentCount][];
        int arcMode = 1;
        int curveType = 1;
        for (int i = 0; i < segmentCount; i++) {
            switch (types[i]) {
                case 0:
                    curveType = 3;
                    break;
                case 1:
                    arcMode = 1;
                    curveType = arcMode;
                    break;
                case 2:
                    arcMode = 2;
                    curveType = arcMode;
                    break;
                // Example: with arcMode at 1, two type-3 segments in a row get curve types 2 and
                // then 1.
                case 3:
                    // alternates between the two arc modes
                    arcMode = (arcMode != 1) ? 1 : 2;
                    curveType = arcMode;
                    break;
                case 4:
                    curveType = 4;
                    break;
                case 5:
                    curveType = 5;
                    break;
                default:
                    // other types keep the previous curve type
                    break;
            }
            float[] pts0 = y[i];
            float[] pts1 = y[i + 1];
            float weight0 = x[i];
            float weight1 = x[i + 1];
            int count = pts0.length / 2 + pts0.length % 2;
            ArcSegment[] segPoints = new ArcSegment[count];
            for (int j = 0; j < count; j++) {
                int idx = j * 2;
                segPoints[j] = new ArcSegment(curveType, weight0, weight1,
                        pts0[idx], pts0[idx + 1],
                        pts1[idx], pts1[idx + 1]);
            }
            result[i] = segPoints;
        }
        delegate = result;
    }

    /**
     * Returns insets unchanged in every case and only updates the owner as a side effect. Kind 9
     * updates an AppBarLayout; every other kind treats delegate as a SheetDialog.
     */
    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 9:
                AppBarLayout appBar = (AppBarLayout) delegate;
                // Insets are only kept when the bar fits system windows, and null is stored
                // otherwise. The redraw flag and the layout request run only when the stored value
                // changes, which avoids a layout pass on identical insets.
                WindowInsetsCompat current = appBar.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(appBar.g, current)) {
                    appBar.g = current;
                    boolean shouldDraw = appBar.w != null && appBar.getTopInset() > 0;
                    appBar.setWillNotDraw(!shouldDraw);
                    appBar.requestLayout();
                }
                return insets;
            default:
                // The previous edge-to-edge callback is removed from a0 before a new one is built
                // from these insets. The contains check then keeps the new callback from being
                // added twice.
                SheetDialog sheet = (SheetDialog) delegate;
                EdgeToEdgeCallback oldInsets = sheet.edgeToEdgeCallback;
                if (oldInsets != null) {
                    sheet.behavior.a0.remove(oldInsets);
                }
                sheet.edgeToEdgeCallback = new EdgeToEdgeCallback(sheet.bottomSheet, insets);
                sheet.edgeToEdgeCallback.setWindow(sheet.getWindow());
                BottomSheetBehavior behavior = sheet.behavior;
                EdgeToEdgeCallback edgeInsets = sheet.edgeToEdgeCallback;
                ArrayList callbacks = behavior.a0;
                if (!callbacks.contains(edgeInsets)) {
                    callbacks.add(edgeInsets);
                }
                return insets;
        }
    }

    public void writeBytes(int fieldNumber, ByteString v) {
        ((androidx.datastore.preferences.protobuf.l) delegate).n(fieldNumber, v);
    }

    /**
     * The message written by the schema sits between z calls with 3 and 4 for the same field
     * number. The three steps must stay in this order.
     */
    public void writeMessage(int fieldNumber, Object value, MessageSchema schema) {
        androidx.datastore.preferences.protobuf.l writer = (androidx.datastore.preferences.protobuf.l) delegate;
        ProtoMessage message = (ProtoMessage) value;
        writer.z(fieldNumber, 3);
        schema.writeTo(message, writer.a);
        writer.z(fieldNumber, 4);
    }

    /**
     * Kind 25 links both ways: the writer's a field points back to this holder, which writeMessage
     * then passes to schema.writeTo.
     */
    public WrapperHolder(androidx.datastore.preferences.protobuf.l writer) {
        kind = 25;
        Charset charset = ProtoInternal.CHARSET;
        delegate = writer;
        writer.a = this;
    }

    /**
     * Builds a key=value string joined by "&" from the cell info and stores it on the wrapped
     * CellularNetworkInfo. Null or empty values are skipped. Because a HashMap is used, the key
     * order is not fixed. For example, a network type of LTE and a cell id of 42 give
     * "network_type=LTE&cell_id=42" or the same pairs in reverse order. If b() returns null, the
     * method returns and the stored string is left unchanged.
     */
    @Override
    public void a(com.yandex.metrica.impl.ob.yj writer) {
        Ti ti = writer.b();
        if (ti == null) {
            return;
        }
        String networkType = ti.n();
        String operatorName = ti.o();
        Integer operatorId = ti.m();
        Integer countryCode = ti.l();
        Integer cellId = ti.b();
        Integer lac = ti.e();
        Integer signalStrength = ti.q();
        Map<String, String> params = new HashMap<>();
        params.put("network_type", networkType);
        params.put("operator_name", operatorName);
        params.put("country_code", countryCode != null ? String.valueOf(countryCode) : null);
        params.put("operator_id", operatorId != null ? String.valueOf(operatorId) : null);
        params.put("cell_id", cellId != null ? String.valueOf(cellId) : null);
        params.put("lac", lac != null ? String.valueOf(lac) : null);
        params.put("signal_strength", signalStrength != null ? String.valueOf(signalStrength) : null);
        StringBuilder sb = new StringBuilder();
        String separator = "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(separator);
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                separator = "&";
            }
        }
        ((CellularNetworkInfo) delegate).a = sb.toString();
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo) delegate).getClip();
    }

    /**
     * Wraps the built ContentInfo in a new kind-29 holder, so its accessors work on the result.
     */
    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new WrapperHolder(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public boolean dispatchMenuItem(MenuBuilder mb, MenuItem item) {
        MenuItemClickListener presenter = ((ActionMenuView) delegate).A;
        if (presenter == null) {
            return false;
        }
        ToolbarMenuListener actionPresenter = (ToolbarMenuListener) presenter;
        Toolbar toolbar = actionPresenter.toolbar;
        boolean handled = false;
        CopyOnWriteArrayList listeners =
                (CopyOnWriteArrayList) toolbar.G.context;
        Iterator iterator = listeners.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                ToolbarItemListener backClickListener = toolbar.I;
                if (backClickListener != null) {
                    handled = ((ToolbarItemDispatcher) backClickListener).owner.windowCallback.onMenuItemSelected(0, item);
                }
                break;
            } else if (((MenuProviderEntry) iterator.next()).provider.onMenuItemSelected(item)) {
                handled = true;
                break;
            }
        }
        if (handled) {
            return true;
        }
        return false;
    }

    /**
     * Forwards to v only when it is set; otherwise the mode change is dropped.
     */
    @Override
    public void onMenuModeChange(MenuBuilder mb) {
        MenuSelectionCallback callback = ((ActionMenuView) delegate).v;
        if (callback != null) {
            callback.onMenuModeChange(mb);
        }
    }

    public void moveTo(float offX, float offY) {
        ((ReadOnlyProperty) delegate).getCanvas().translate(offX, offY);
    }

    /**
     * Rotates the canvas by factorX degrees about the pivot by moving to the pivot, rotating and
     * moving back. The pivot carries x in its high 32 bits and y in its low 32 bits, as raw float
     * bits.
     */
    public void applyFlingScale(float factorX, long pivot) {
        TransformCanvas matrix = ((ReadOnlyProperty) delegate).getCanvas();
        matrix.translate(intBitsToFloat((int) (pivot >> 32)), intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
        matrix.rotate(factorX);
        matrix.translate(-intBitsToFloat((int) (pivot >> 32)), -intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
    }

    /**
     * Opening presenter.c itself is ignored and returns false. For any other submenu, its item id
     * is saved in y before the call is forwarded to e. The method returns false when e is null.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder mb) {
        androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) delegate;
        if (mb != presenter.c) {
            presenter.y = ((SubMenuModel) mb).item.itemId;
            MenuCallback callback = presenter.e;
            if (callback != null) {
                return callback.onOpenSubMenu(mb);
            }
        }
        return false;
    }

    /**
     * Closing a submenu also closes its root menu, with false passed to close, before the outer
     * callback e is told.
     */
    @Override
    public void onMenuClosed(MenuBuilder mb, boolean allMenusAreClosing) {
        if (mb instanceof SubMenuModel) {
            ((SubMenuModel) mb).parentMenu.getRootMenu().close(false);
        }
        MenuCallback oldCallback = ((androidx.appcompat.widget.b) delegate).e;
        if (oldCallback != null) {
            oldCallback.onMenuClosed(mb, allMenusAreClosing);
        }
    }

    /**
     * Despite the name, this scales the canvas by (offX, offY) around the pivot, using the same
     * translate, transform and translate-back order as applyFlingScale.
     */
    public void applyTranslate(float offX, float offY, long pivot) {
        TransformCanvas matrix = ((ReadOnlyProperty) delegate).getCanvas();
        matrix.translate(intBitsToFloat((int) (pivot >> 32)), intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
        matrix.scale(offX, offY);
        matrix.translate(-intBitsToFloat((int) (pivot >> 32)), -intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
    }

    /**
     * The timestamp comes from the Clock held in delegate, so a fixed Clock gives repeatable
     * output. It is cut to whole seconds and moved back one second when sendEmail is true. For
     * example, 12:00:05.7 becomes 12:00:05, or 12:00:04 with sendEmail, and is then formatted as
     * ISO offset date-time. The result is one contact request holding one token request.
     */
    public List buildContactTokens(ContactTokenConfig config, boolean sendEmail) {
        config.getClass();
        long dayOffset = sendEmail ? 1L : 0L;
        return LayoutFactory.listOf(new CampaignContactTokensRequest(config.contactId, LayoutFactory.listOf(new CampaignTokenRequest("ANDROID", config.pushToken, Objects.requireNonNull(OffsetDateTime.now((Clock) delegate).truncatedTo(ChronoUnit.SECONDS).minusSeconds(dayOffset).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)), config.deviceId, config.deviceName, "Firebase", config.appVersion, config.osVersion))));
    }

    @Override
    public int getSource() {
        return ((ContentInfo) delegate).getSource();
    }

    /**
     * Cancels only the messages posted with pd as their token, which are the hover tasks scheduled
     * for that menu in onItemHoverEnter.
     */
    @Override
    public void removeCallbacks(MenuBuilder pd, MenuItem item) {
        CascadingPopup handler = (CascadingPopup) delegate;
        Handler mainHandler = handler.hoverHandler;
        mainHandler.removeCallbacksAndMessages(pd);
    }

    /**
     * First cancels every pending hover task. It then finds the showing entry whose menu is mb and
     * returns if mb is not showing. Otherwise it schedules a task 200 ms ahead for the entry after
     * it, or for null when mb is the last one shown.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder mb, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) delegate;
        Handler mainHandler = popup.hoverHandler;
        mainHandler.removeCallbacksAndMessages(null);
        ArrayList showing = popup.showingMenus;
        int size = showing.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (mb == ((ShowingMenu) showing.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        ShowingMenu next = index < showing.size() ? (ShowingMenu) showing.get(index) : null;
        // the hover task is tagged with the menu so it can be cancelled on exit
        mainHandler.postAtTime(new HoverSubmenuTask(this, next, entry, mb), mb, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onSourceChanged(int source) {
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) delegate, uri);
    }

    @Override
    public void setFlagsCompat(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) delegate, flags);
    }

    /**
     * Flips the expanded flag of the current item and animates its text view to the new state.
     * Nothing happens when no item is bound.
     */
    @Override
    public void toggleExpanded() {
        ExpandableItemHolder adapter = (ExpandableItemHolder) delegate;
        ExpandableEntry markerItem = (ExpandableEntry) adapter.getItem();
        if (markerItem != null) {
            markerItem.expanded = !markerItem.expanded;
            ExpandableTextView target = ((ItemBinding) adapter.binding).textView;
            ExpandableTextView.animateExpansion(target, markerItem.expanded);
        }
    }

    public void notifyRemoved(int pos, int count) {
        ((ListUpdateForwarder) delegate).target.notifyRangeRemoved(pos, count);
    }

    /**
     * Has no effect except the checks: it throws if delegate is not a CheckedTarget, or
     * NullPointerException if delegate is null.
     */
    public void checkNotNullState() {
        CheckedTarget context = (CheckedTarget) delegate;
        context.getClass();
    }

    /**
     * Handles no accessibility actions and reports every action as not performed.
     */
    public boolean performAction(int virtualViewId, int action, Bundle args) {
        return false;
    }

    @Override
    public void onTick(int leadingEdge) {
    }

    public void addExtraData(int virtualViewId, AccessibilityNode info, String key, Bundle args) {
    }

    public AccessibilityNode getHeaderFor(int position) {
        return null;
    }

    @Override
    public void onProgress(int phase, float amplitude) {
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) delegate, bundle);
    }

    /**
     * Only kind 29 prints the wrapped ContentInfo; every other kind uses the default Object text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 29:
                return "ContentInfoCompat{" + ((ContentInfo) delegate) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int getFlagsValue() {
        return ((ContentInfo) delegate).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) delegate;
    }

    public AccessibilityNode getFallbackItem(int position) {
        return null;
    }

    /**
     * Both items null counts as the same, and exactly one null goes to ArgumentErrors.fail.
     * Otherwise, variant 0 of the diff callback compares with equals, and any other variant uses
     * sameContent.
     */
    public boolean areItemsTheSame(int oldPos, int newPos) {
        ListDiffCallback diff = (ListDiffCallback) delegate;
        Object oldObj = diff.oldItems.get(oldPos);
        Object newObj = diff.newItems.get(newPos);
        if (oldObj != null && newObj != null) {
            boolean same;
            switch (((ScreenState) diff.differ.config.diffCallback).variant) {
                case 0:
                    same = ((com.chuckerteam.chucker.internal.data.entity.b) oldObj).equals(
                            (com.chuckerteam.chucker.internal.data.entity.b) newObj);
                    break;
                default:
                    same = ((DiffableItem) oldObj).sameContent((DiffableItem) newObj);
                    break;
            }
            return same;
        }
        if (oldObj == null && newObj == null) {
            return true;
        }
        ArgumentErrors.fail();
        return false;
    }

    /**
     * Variant 0 compares the a fields with ==, and other variants compare getKey results with ==.
     * Both null gives true and exactly one null gives false, with no fail call here.
     */
    public boolean areContentsTheSame(int oldPos, int newPos) {
        ListDiffCallback diff = (ListDiffCallback) delegate;
        Object oldObj = diff.oldItems.get(oldPos);
        Object newObj = diff.newItems.get(newPos);
        if (oldObj != null && newObj != null) {
            boolean same;
            switch (((ScreenState) diff.differ.config.diffCallback).variant) {
                case 0:
                    same = ((com.chuckerteam.chucker.internal.data.entity.b) oldObj).a
                            == ((com.chuckerteam.chucker.internal.data.entity.b) newObj).a;
                    break;
                default:
                    same = ((DiffableItem) oldObj).getKey() == ((DiffableItem) newObj).getKey();
                    break;
            }
            return same;
        }
        return oldObj == null && newObj == null;
    }

    /**
     * Variant 0 always returns UnitValue.INSTANCE as the payload, and other variants ask the old
     * item for a payload against the new one. Any null item goes to ArgumentErrors.fail before
     * null is returned.
     */
    public Object getChangePayload(int oldPos, int newPos) {
        ListDiffCallback diff = (ListDiffCallback) delegate;
        Object oldObj = diff.oldItems.get(oldPos);
        Object newObj = diff.newItems.get(newPos);
        if (oldObj != null && newObj != null) {
            Object payload;
            switch (((ScreenState) diff.differ.config.diffCallback).variant) {
                case 0:
                    payload = UnitValue.INSTANCE;
                    break;
                default:
                    payload = ((DiffableItem) oldObj).changePayloadFor((DiffableItem) newObj);
                    break;
            }
            return payload;
        }
        ArgumentErrors.fail();
        return null;
    }

    /**
     * Shrinks the stored size by the horizontal and vertical insets and shifts the canvas origin
     * by (left, top). For example, a size of 100x50 with insets 10, 5, 10 and 5 becomes 80x40 and
     * translates by (10, 5). A negative result is reported but is still written back, with width
     * packed into the high 32 bits and height into the low 32 bits.
     */
    public void applyDrag(float left, float top, float right, float bottom) {
        ReadOnlyProperty property = (ReadOnlyProperty) delegate;
        TransformCanvas matrix = property.getCanvas();
        float devW = intBitsToFloat((int) (property.getSize() >> 32));
        float devH = intBitsToFloat((int) (property.getSize() & 0xFFFFFFFFL));
        float ptW = left + right;
        float ptH = top + bottom;
        ptW = devW - ptW;
        ptH = devH - ptH;
        boolean valid = ptW >= 0.0f && ptH >= 0.0f;
        if (!valid) {
            InputChecks.reportInvalid("Width and height must be greater than or equal to zero");
        }
        property.setSize((long) floatToRawIntBits(ptW) << 32 | 4294967295L & floatToRawIntBits(ptH));
        matrix.translate(left, top);
    }

    public void notifyInserted(int pos, int count) {
        ((ListUpdateForwarder) delegate).target.notifyRangeInserted(pos, count);
    }

    /**
     * Sums scrollDelta over every pointer change, then multiplies x by the negated horizontal
     * factor and y by the negated vertical factor. Above SDK 26 the factors come from
     * ViewConfiguration; otherwise both are toPx(64). For example, a summed y of 2 with a vertical
     * factor of 48 gives a y of -96.
     */
    public long computeScrollVector(
            DensityScope screenContext, PointerEventData deltas) {
        ViewConfiguration vc = (ViewConfiguration) delegate;
        int sdk = Build.VERSION.SDK_INT;
        float dist = -(sdk > 26 ? vc.getScaledVerticalScrollFactor() : screenContext.toPx(64.0f));
        float horz = -(sdk > 26 ? vc.getScaledHorizontalScrollFactor() : screenContext.toPx(64.0f));
        List changes = deltas.changes;
        PackedOffset moveBy = new PackedOffset(0L);
        int idx = 0;
        int size = ((Collection) changes).size();
        while (idx < size) {
            PointerChange change = (PointerChange) changes.get(idx);
            moveBy = new PackedOffset(PackedOffset.add(moveBy.packedValue, change.scrollDelta));
            idx++;
        }
        long total = moveBy.packedValue;
        // x is packed in the high 32 bits, y in the low 32 bits
        float scrollX = intBitsToFloat((int) (total >> 32)) * horz;
        float scrollY = intBitsToFloat((int) (total & 0xFFFFFFFFL)) * dist;
        return (long) floatToRawIntBits(scrollX) << 32 | 0xFFFFFFFFL & floatToRawIntBits(scrollY);
    }
}
