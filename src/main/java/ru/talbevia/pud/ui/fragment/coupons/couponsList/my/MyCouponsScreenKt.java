package ru.talbevia.pud.ui.fragment.coupons.couponsList.my;

import androidx.compose.runtime.l;

import java.util.List;

import unnamed.DefaultConfig;
import unnamed.LoadState;
import unnamed.LoadStateError;
import unnamed.LoadStateLoading;
import unnamed.LoadStatePlaceholder;
import unnamed.LoadStateSuccess;
import unnamed.PaddingDimensions;
import unnamed.SwitchingLambda;
import unnamed.ThemeHolder;
import unnamed.ab3;
import unnamed.ai0;
import unnamed.am;
import unnamed.at1;
import unnamed.b20;
import unnamed.bw4;
import unnamed.ct1;
import unnamed.ev1;
import unnamed.g83;
import unnamed.h64;
import unnamed.hi0;
import unnamed.hk5;
import unnamed.i53;
import unnamed.if0;
import unnamed.ii0;
import unnamed.ix5;
import unnamed.jf1;
import unnamed.jv;
import unnamed.l50;
import unnamed.lb1;
import unnamed.n93;
import unnamed.ny;
import unnamed.oj3;
import unnamed.p15;
import unnamed.p94;
import unnamed.pj1;
import unnamed.q93;
import unnamed.qv3;
import unnamed.re;
import unnamed.rm0;
import unnamed.rp0;
import unnamed.sa1;
import unnamed.sb3;
import unnamed.sr3;
import unnamed.u46;
import unnamed.ug2;
import unnamed.ux3;
import unnamed.w73;
import unnamed.x82;

/**
 * Compose entry point for the "my coupons" screen. It holds no state of its own; all data comes
 * from the view model's observed state holders.
 */
public abstract class MyCouponsScreenKt {
    /**
     * Draws one of four layouts, picked by the current LoadState. Only the success layout gets the
     * pull-refresh modifier and refresh indicator.
     */
    public static final void MyCouponsScreen(MyCouponsViewModel myCouponsViewModel, at1 onOpenDrawer, q93 modifier2,
                                             ii0 composer, int changed) {
        jv alignment = sa1.d;
        ev1 composerImpl = (ev1) composer;
        composerImpl.Y(-1603810123);
        int dirty;
        // Each parameter has its own bit group in changed: 0x6, 0x30 and 0x180. When the caller
        // leaves a group at zero, the argument is compared here. It is marked 4, 32 or 256 when it
        // differs, and 2, 16 or 128 when it does not.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(myCouponsViewModel) : composerImpl.h(myCouponsViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onOpenDrawer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier2) ? 256 : 128;
        }
        // The body may be skipped only if every parameter is marked unchanged and bit 1 is clear.
        // For example, 2 | 16 | 128 = 146 = dirty & 0x93.
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeHolder theme = (ThemeHolder) composerImpl.j(DefaultConfig.defaultValue);
            p15 loadState = l.a(myCouponsViewModel.loadState, composerImpl);
            p15 coupons = l.a(myCouponsViewModel.coupons, composerImpl);
            p15 refreshing = l.a(myCouponsViewModel.refreshing, composerImpl);
            boolean isRefreshing = (Boolean) refreshing.getValue();
            int viewModelDirty = dirty & 0xe;
            // The refresh callback is rebuilt only when the view model slot says it changed.
            // Otherwise the remembered instance is reused, so pullRefreshState gets the same
            // callback on each recomposition.
            int refreshInvalid = viewModelDirty != 4 && ((dirty & 8) == 0 || !composerImpl.h(myCouponsViewModel)) ? 0 : 1;
            Object onRefresh = composerImpl.M();
            ux3 empty = hi0.a;
            // The empty sentinel means nothing was stored yet. The first composition therefore
            // always creates the callback.
            if (refreshInvalid != 0 || onRefresh == empty) {
                onRefresh = new MyCouponsScreenKt$MyCouponsScreen$pullRefreshState$1$1(myCouponsViewModel);
                composerImpl.g0(onRefresh);
            }
            h64 pullRefreshState = w73.q(isRefreshing, (at1) (ug2) onRefresh, composerImpl);
            LoadState value = (LoadState) loadState.getValue();
            if (value instanceof LoadStateLoading) {
                composerImpl.X(-1890634156);
                ix5.d((Boolean) refreshing.getValue(), pullRefreshState, null, 0.0F, composerImpl, 64);
                composerImpl.p(false);
            } else if (value instanceof LoadStatePlaceholder) {
                composerImpl.X(-1890430827);
                PaddingDimensions paddings = theme.dimensions;
                // dirty >> 3 & 0xe moves onOpenDrawer's bits into the first parameter slot of the
                // callee. For example, 32 >> 3 = 4.
                sb3.b(onOpenDrawer, null, 160.0F, u46.c, composerImpl, dirty >> 3 & 0xe | 0xc00, 2);
                composerImpl.p(false);
            } else if (value instanceof LoadStateError) {
                composerImpl.X(-1890202698);
                l50.j((Boolean) refreshing.getValue(), pullRefreshState, u46.d, null, null, composerImpl, 448, 24);
                composerImpl.p(false);
            } else {
                // Any LoadState subtype not listed above exits through rm0.b() and returns. That
                // return comes before the restart lambda is registered below.
                if (!(value instanceof LoadStateSuccess)) {
                    composerImpl.X(631750420);
                    composerImpl.p(false);
                    rm0.b();
                    return;
                }
                composerImpl.X(-1889897100);
                q93 pullRefreshModifier = androidx.compose.material.pullrefresh.a.a(modifier2, pullRefreshState);
                jv topAlignment = sa1.c_2;
                i53 measurePolicy = ny.c(topAlignment, false);
                int compositeKeyHash = Long.hashCode(composerImpl.T);
                qv3 localMap = composerImpl.l();
                q93 materializedModifier = hk5.N(composerImpl, pullRefreshModifier);
                ai0.h0.getClass();
                composerImpl.a0();
                boolean inserting = composerImpl.S;
                lb1 nodeConstructor = androidx.compose.ui.node.b.T;
                if (inserting) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.j0();
                }
                if0 setMeasurePolicy = sa1.y;
                g83.x(composerImpl, setMeasurePolicy, measurePolicy);
                if0 setLocalMap = sa1.x;
                g83.x(composerImpl, setLocalMap, localMap);
                Integer keyHash = compositeKeyHash;
                if0 setKeyHash = sa1.z;
                g83.x(composerImpl, setKeyHash, keyHash);
                g83.v(composerImpl);
                if0 setModifier = sa1.w;
                g83.x(composerImpl, setModifier, materializedModifier);
                sa1 boxScope = sa1.u;
                // An empty list still renders inside the pull-refresh box, so refresh stays
                // reachable when there are no coupons.
                boolean isEmpty = ((List) coupons.getValue()).isEmpty();
                n93 companion = n93.a;
                if (isEmpty) {
                    composerImpl.X(-136184332);
                    q93 scrollModifier = ix5.G(bw4.b, ix5.A(composerImpl));
                    i53 innerMeasurePolicy = ny.c(topAlignment, false);
                    int innerKeyHash = Long.hashCode(composerImpl.T);
                    qv3 innerLocalMap = composerImpl.l();
                    q93 innerModifier = hk5.N(composerImpl, scrollModifier);
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.j0();
                    }
                    g83.x(composerImpl, setMeasurePolicy, innerMeasurePolicy);
                    g83.x(composerImpl, setLocalMap, innerLocalMap);
                    rp0.x(innerKeyHash, composerImpl, setKeyHash, composerImpl);
                    g83.x(composerImpl, setModifier, innerModifier);
                    q93 alignedModifier = boxScope.b(companion, alignment);
                    String emptyText = ab3.H(composerImpl, 2132017860);
                    PaddingDimensions paddings = theme.dimensions;
                    oj3.d(emptyText, x82.h(29.0F, 116.0F, 29.0F, 8), alignedModifier, null, 0L, composerImpl, 0, 24);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(-135343488);
                    pj1 fillModifier = bw4.b;
                    PaddingDimensions paddings = theme.dimensions;
                    am arrangement = new am(8.0F, true, new jf1(3));
                    sr3 contentPadding = x82.g(1, 0.0F);
                    // The list content captures coupons, the view model and theme. It must be
                    // rebuilt when any of them differs, or items would draw stale captured values.
                    boolean contentInvalid = composerImpl.f(coupons)
                            | (viewModelDirty == 4 || (dirty & 8) != 0 && composerImpl.h(myCouponsViewModel))
                            | composerImpl.h(theme);
                    Object content = composerImpl.M();
                    if (contentInvalid || content == empty) {
                        content = new re(coupons, 14, myCouponsViewModel, theme);
                        composerImpl.g0(content);
                    }
                    l50.m(6, 490, arrangement, null, composerImpl, null, (ct1) content, fillModifier, contentPadding, null, null, false);
                    composerImpl.p(false);
                }
                // The indicator is added after both the empty and the list branch, so it is placed
                // above whichever was drawn.
                b20.b((Boolean) refreshing.getValue(), pullRefreshState, boxScope.b(companion, alignment), composerImpl, 64, 0);
                composerImpl.p(true);
                composerImpl.p(false);
            }
        } else {
            composerImpl.S();
        }
        // The restart lambda keeps the caller's original changed value, not dirty, so a standalone
        // rerun repeats the same comparisons.
        p94 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SwitchingLambda(changed, 15, myCouponsViewModel, onOpenDrawer, modifier2);
        }
    }
}
