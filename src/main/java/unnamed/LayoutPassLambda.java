/*
 * Runs one of three layout steps on the stored layoutNode, chosen by kind, and each returns
 * UnitValue.INSTANCE. Kind 0 hands layoutNode.B to applyState on the outer coordinator. Kind 1
 * runs a placement pass over the children of layoutNode.f.node, and any other kind places the
 * outer coordinator within a placement scope. Kind 1 keeps per-child state across passes: it
 * resets values before placeChildren, then compares or copies them afterwards, so the order of its
 * loops matters.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$UsageByParent;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Collection;

public final class LayoutPassLambda implements Invokable {

    public final int kind;
    public final androidx.compose.ui.node.d layoutNode;

    public LayoutPassLambda(final androidx.compose.ui.node.d delegate, final int kind) {
        this.kind = kind;
        this.layoutNode = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final androidx.compose.ui.node.d instruction = this.layoutNode;
                instruction.f.outerCoordinator().applyState(instruction.B);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final androidx.compose.ui.node.d layoutNode1 = this.layoutNode;
                final LayoutDelegate layoutState = layoutNode1.f;
                // index is declared here but only the last loop uses it.
                int index = 0;
                // childPlaceCounter restarts at 0 before any child is placed in this pass.
                layoutState.childPlaceCounter = 0;
                final androidx.compose.ui.node.b owner = layoutState.node;

                // Reset the per-pass state of every child.
                final NodeVector children1 = owner.A();
                final Object[] content1 = children1.content;
                final int size1 = children1.size;
                for (int i = 0; i < size1; i++) {
                    final androidx.compose.ui.node.d child =
                            ((androidx.compose.ui.node.b) content1[i]).H.measureDelegate;
                    // The old i is saved into h before i becomes Integer.MAX_VALUE; after
                    // placeChildren, h is compared with v() to find children whose value changed.
                    child.h = child.i;
                    child.i = Integer.MAX_VALUE;
                    child.t = false;
                    // Only InLayoutBlock is reset to NotUsed; every other usage value survives
                    // into the pass.
                    if (child.l == LayoutNode$UsageByParent.InLayoutBlock) {
                        child.l = LayoutNode$UsageByParent.NotUsed;
                    }
                }

                final NodeVector children2 = owner.A();
                final Object[] content2 = children2.content;
                final int size2 = children2.size;
                // usedInCurrentPass is cleared on every child before placing; the last loop copies
                // the value that placing leaves into usedInPreviousPass.
                for (int i = 0; i < size2; i++) {
                    ((androidx.compose.ui.node.b) content2[i]).H.measureDelegate.x.usedInCurrentPass = false;
                }

                // The parent's placingForAlignment is mirrored onto each child coordinator in
                // owner.n() only while placeChildren runs, then set back to false. The collection
                // is cast to NodeList so it can be indexed.
                if (layoutNode1.e().placingForAlignment) {
                    final Collection collection = owner.n();
                    final int size = collection.size();
                    for (int i = 0; i < size; i++) {
                        ((CoordinatorBase) ((androidx.compose.ui.node.b) ((NodeList) collection).get(i)).G.coordinator)
                                .placingForAlignment = true;
                    }
                }

                // placeChildren must run after the reset loops and before the comparison loop,
                // because that comparison reads the h values the resets prepared.
                layoutNode1.e().layoutResult().placeChildren();
                if (layoutNode1.e().placingForAlignment) {
                    final Collection collection = owner.n();
                    final int size = collection.size();
                    for (int i = 0; i < size; i++) {
                        ((CoordinatorBase) ((androidx.compose.ui.node.b) ((NodeList) collection).get(i)).G.coordinator)
                                .placingForAlignment = false;
                    }
                }

                // Children whose place order changed invalidate the parent; unplaced ones are marked as such.
                final NodeVector children3 = owner.A();
                final Object[] content3 = children3.content;
                final int size3 = children3.size;
                for (int i = 0; i < size3; i++) {
                    final androidx.compose.ui.node.b layoutNode3 = (androidx.compose.ui.node.b) content3[i];
                    final LayoutDelegate childState = layoutNode3.H;
                    // Example: a child whose h is 2 and whose v() now returns 0 differs, so
                    // owner.P() and owner.D() run. If v() returned Integer.MAX_VALUE, the child
                    // would also enter the inner branch.
                    if (childState.measureDelegate.h != layoutNode3.v()) {
                        owner.P();
                        owner.D();
                        if (layoutNode3.v() == Integer.MAX_VALUE) {
                            // j0(false) on the lookahead delegate runs only when lookaheadPending
                            // is set or needsLookahead holds, and getClass() throws if that
                            // delegate is null; m0 then runs for every child in this branch.
                            if (childState.lookaheadPending || LayoutNodeChecks.needsLookahead(layoutNode3)) {
                                final androidx.compose.ui.node.c lookahead = childState.lookaheadDelegate;
                                lookahead.getClass();
                                lookahead.j0(false);
                            }

                            childState.measureDelegate.m0();
                        }
                    }
                }

                final NodeVector children4 = owner.A();
                final Object[] content4 = children4.content;
                final int size4 = children4.size;
                // Copying this pass's usage into usedInPreviousPass keeps it past the reset at the
                // start of the next kind 1 pass.
                for (; index < size4; index++) {
                    final AlignmentState alignment = ((androidx.compose.ui.node.b) content4[index]).H.measureDelegate.x;
                    alignment.usedInPreviousPass = alignment.usedInCurrentPass;
                }

                return UnitValue.INSTANCE;
            }
            default: {
                final androidx.compose.ui.node.d layoutNode = this.layoutNode;
                final LayoutDelegate layoutState1 = layoutNode.f;
                final ScopedLayout parent = layoutState1.outerCoordinator().parentScope;
                final PlacementContext placementScope;
                // The parent scope's placementScope is used when a parent scope exists; otherwise
                // the scope comes from the AndroidComposeView that owns the node.
                if (parent != null) {
                    placementScope = parent.placementScope;
                } else {
                    placementScope = ((AndroidComposeView) NodeOwners.ownerOf(layoutState1.node)).getPlacementScope();
                }

                final LayerBlock layer = layoutNode.G;
                // Both branches attach the placeable and place it at H plus its own offset with
                // z-index I; they differ only in passing null or the layer G.
                if (layer == null) {
                    final PlaceableNode placeable = layoutState1.outerCoordinator();
                    final long position = layoutNode.H;
                    final float zIndex = layoutNode.I;
                    placementScope.attach(placeable);
                    placeable.placeAt(IntOffsets.add(position, placeable.offset), zIndex, null);
                } else {
                    final PlaceableNode placeable = layoutState1.outerCoordinator();
                    final long position = layoutNode.H;
                    final float zIndex = layoutNode.I;
                    placementScope.attach(placeable);
                    placeable.placeAt(IntOffsets.add(position, placeable.offset), zIndex, layer);
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
