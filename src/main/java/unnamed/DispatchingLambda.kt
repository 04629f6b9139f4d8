/*
 * Bundles many unrelated two-argument callbacks into one class. The integer id picks a branch, and
 * that branch casts the two constructor captures and the two call arguments to the types it
 * expects. Calls arrive through invoke, which hands its arguments to a private Int extension on
 * id. A cast that does not fit throws ClassCastException, so captures and arguments must be built
 * for the same id they are used with. Branches cover Compose composition and layout, fragment
 * results for the appeal and phone screens, scroll delta tracking and text context menu building.
 * Branch 1 creates a branch-2 instance, so those two ids work together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils

import androidx.compose.ui.platform.AndroidComposeView

import java.util.Locale

import kotlin.coroutines.CombinedContext
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef

import ru.talbevia.pud.data.models.appeals.AppealType
import ru.talbevia.pud.ui.fragment.appeals.newappeal.NewAppealFragment
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneFragment
import ru.talbevia.pud.ui.fragment.promotions.PromotionItem

/**
 * Two-argument lambda whose behaviour is selected by [id]; [capture1] and [capture2] hold the captured values.
 */
class DispatchingLambda(
    @JvmField val id: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?
) : BinaryFunction<Any?, Any?, Any?> {

    /**
     * Reorders the arguments so the selector and both captures reach the primary constructor as
     * id, capture1 and capture2.
     */
    constructor(capture1: Any?, ignored: Int, id: Int, capture2: Any?) : this(id, capture1, capture2)

    /**
     * The branch is chosen by the receiver, which is always id. Here o2 carries the first argument
     * given to invoke and o1 the second. Most branches return Unit, while branches 1, 4 and 10
     * return whatever their final call returns. Any id outside 0..19 falls through to the else
     * branch.
     */
    private operator fun Int.invoke(o2: Any?, o1: Any?, capture1: Any?, capture2: Any?): Any? {
        return when (this) {
            0 -> {
                val snapshot = capture1 as NodeSnapshot
                val valuesChannel = capture2 as androidx.compose.ui.contentcapture.c
                val contentCaptureSessionId = o2 as Int
                val contentCaptureId = o1 as SemanticsNodeInfo
                // Only node ids not already in the snapshot's knownIds are passed on; for a known
                // id nothing is called and nothing is sent.
                if (!snapshot.knownIds.contains(contentCaptureId.id)) {
                    valuesChannel.l(contentCaptureSessionId, contentCaptureId)
                    // trySend does not suspend, and its result is not checked here.
                    valuesChannel.g.trySend(Unit)
                }
                Unit
            }
            1 -> {
                val measurePolicy = capture1 as BoxMeasurePolicy
                val content = capture2 as androidx.compose.runtime.internal.a
                val node = o2 as SubcomposeScope
                val measurable = o1 as LayoutConstraints
                // Subcomposes under the constant slot key Unit, so every measure pass reuses the
                // same slot. The content is wrapped in a branch-2 instance that captures a
                // ConstraintsScope built from this node and the incoming constraints. The measured
                // result is returned from invoke.
                measurePolicy.measure(
                    node, node.subcompose(
                        Unit,
                        androidx.compose.runtime.internal.a(
                            -431986394,
                            DispatchingLambda(2, content, ConstraintsScope(node, measurable.value)),
                            true
                        )
                    ), measurable.value
                )
            }
            2 -> {
                val content = capture1 as androidx.compose.runtime.internal.a
                val coroutines = capture2 as ConstraintsScope
                val composer = o2 as ComposerEngine
                val changed = o1 as Int
                // With changed = 2 the low two bits equal 2, so the second argument is false and
                // the composer may skip. With changed = 0 or 1 it is true and content runs. Either
                // way the group is closed, either by the content or by skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    content.invoke(coroutines, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val extraItemContent = capture1 as ArrayList<*>
                val fontFamilyResolver = capture2 as UiModifier
                val composer = o2 as ComposerHandle
                // Forwards the captured list and modifier together with the composer received as
                // the first argument.
                ExtraItemsSection.Content(extraItemContent, fontFamilyResolver, composer, ChangedFlags.update(1572865))
                Unit
            }
            4 -> {
                // Hands both captures and both arguments to CombinedContext.a and returns its
                // result unchanged.
                CombinedContext.a(
                    capture1 as Array<ContextPart>,
                    capture2 as IntRef,
                    o2 as Unit,
                    o1 as ContextElement
                )
            }
            5 -> {
                val multiplePermissionsState = capture1 as ContentSlot
                val permissionStatus = capture2 as SlotState
                val content = o2 as ComposerHandle
                // Renders ContentSlot.Content with the captured SlotState and the composer passed
                // as the first argument.
                multiplePermissionsState.Content(permissionStatus, content, ChangedFlags.update(1))
                Unit
            }
            6 -> {
                val contentContext = capture1 as ContentModel
                val contentLogger = capture2 as ContentHandler
                val it = o2 as ComposerHandle
                ContentScreen.Screen(contentContext, contentLogger, it, ChangedFlags.update(1))
                Unit
            }
            7 -> {
                val child = capture1 as SlotCleanup
                val applyObserver = capture2 as SlotWriterHandle
                val slotIndex = o2 as Int
                // Branch order matters. An object matching ObserverHolder is only added to the
                // observer set, even if it is also releasable or disposable. SkippedSlot is
                // ignored, and a type matching none of the cases is left untouched.
                when (o1) {
                    is ObserverHolder -> {
                        (child.observerSet as ObserverSet).add(o1)
                    }
                    is SkippedSlot -> {
                    }
                    is ReleasableNode -> {
                        // The object is checked against the slot at slotIndex first, so release
                        // only follows a passing check.
                        SlotTableUtils.checkSlotAt(applyObserver, slotIndex, o1)
                        child.release(o1)
                    }
                    is DisposableSlot -> {
                        // The same slot check precedes dispose, mirroring the releasable case.
                        SlotTableUtils.checkSlotAt(applyObserver, slotIndex, o1)
                        o1.dispose()
                    }
                }
                Unit
            }
            8 -> {
                val activeState = capture1 as ActiveState
                val contents = capture2 as BinaryFunction<Any?, Any?, Any?>
                val composer = o2 as ComposerEngine

                @Suppress("NAME_SHADOWING")
                val changed = o1 as Int
                // Same skip rule as branch 2: the body runs unless the low two bits of changed are
                // exactly 2.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val expandedState = activeState.active.value as Boolean
                    // Opens a reusable group keyed by the current active flag, so true and false
                    // produce different groups. end(false) below closes it on every path.
                    composer.startReusableGroup(expandedState)
                    val shouldAnimate = composer.hasChanged(expandedState)
                    if (expandedState) {
                        contents.invoke(composer, 0)
                    } else {
                        // While inactive, nodes already emitted in this group cannot be
                        // deactivated, so any non-zero count fails through RuntimeChecks.fail.
                        if (composer.groupNodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // Nothing is deactivated while inserting. When the flag has not changed,
                        // the reader just skips the group.
                        if (!composer.inserting) {
                            if (!shouldAnimate) {
                                composer.skipReaderToGroupEnd()
                            } else {
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                // When the flag has just changed to false, a deactivate operation
                                // is queued for the current group. Invalidations between its start
                                // and end are then removed, and the reader moves past the group.
                                // prepare(false) runs before the push so the writer is ready to
                                // take the operation.
                                writer.prepare(false)
                                writer.changeList.operations.push(GroupOperations.deactivateCurrentGroup)
                                SlotTableUtils.removeRange(start, end, composer.invalidations)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Reuse mode ends once the reader is back under the group that started it; -1
                    // marks that no group is reusing.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val contentBlock = capture1 as ItemContentFactory
                val effectState = capture2 as CachedItemContent
                val it = o2 as ComposerEngine

                @Suppress("NAME_SHADOWING")
                val changed = o1 as Int
                // Same skip rule on the low two bits of changed as the other composable branches.
                if (it.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val latestList = contentBlock.itemProvider.invoke() as ItemProvider
                    // Example: a cached index of 5 with an itemCount of 5 is out of range, so
                    // indexOf(key) runs. A hit at 3 is stored for the next call, while -1 leaves
                    // the cache as it was and leads to the empty group below.
                    var resultIndex = effectState.lastKnownIndex
                    val key = effectState.key
                    // The cached index is stale when it is out of range or points at another key
                    if (resultIndex >= latestList.itemCount() || !latestList.keyAt(resultIndex).equals(key)) {
                        resultIndex = latestList.indexOf(key)
                        if (resultIndex != -1) {
                            effectState.lastKnownIndex = resultIndex
                        }
                    }
                    if (resultIndex != -1) {
                        // The item and not-found paths open replace groups with different keys, so
                        // they never share slot state. Each group is closed with end(false).
                        it.startReplaceGroup(-1664741271)
                        ItemContentRenderer.skippableItem(
                            latestList,
                            contentBlock.stateHolder, resultIndex, effectState.key,
                            it, 0
                        )
                        it.end(false)
                    } else {
                        it.startReplaceGroup(-1664505826)
                        it.end(false)
                    }
                    // The DispatchingUnaryLambda is rebuilt only when effectState is a different
                    // instance or nothing is remembered yet. Otherwise the same callback object is
                    // reused across recompositions.
                    val doSaveState = it.changedInstance(effectState)
                    var saveStableState = it.rememberedValue()
                    if (doSaveState || saveStableState === RememberedValues.empty) {
                        saveStableState = DispatchingUnaryLambda(effectState, 20)

                        it.updateRememberedValue(saveStableState)
                    }
                    // The disposable effect is keyed on the item key, so a new key restarts it
                    // with the remembered callback.
                    Effects.disposableEffect(key, saveStableState as UnaryFunction, it)
                } else {
                    it.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val contentBlock = capture1 as ItemContentFactory
                val rememberedLatestList = capture2 as LazyMeasurePolicy
                val node = o2 as SubcomposeScope
                val constraints = o1 as LayoutConstraints
                // Measures the lazy items with a scope combining the captured factory and this
                // subcompose node, and returns that result.
                rememberedLatestList.measureItems(LazyMeasureScope(contentBlock, node), constraints.value)
            }
            11 -> {
                val contents = capture1 as androidx.compose.runtime.internal.a
                val coroutines = capture2 as ItemScope
                val composer = o2 as ComposerEngine

                @Suppress("NAME_SHADOWING")
                val changed = o1 as Int
                // Same skip rule as branch 2; when it runs, the captured content receives the
                // ItemScope capture.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    contents.invoke(coroutines, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val filterHintBinding = capture1 as NewAppealBinding
                val this_setupBottomSheet = capture2 as NewAppealFragment
                val result = o1 as Bundle
                // The appeal type is read from the fragment result bundle. When it is missing or
                // null, neither the text field nor the view model is touched.
                val appealType =
                    BundleParcels.getParcelable(result, "BOTTOM_SHEET_APPEAL_TYPE_DATA", AppealType::class.java) as AppealType?

                if (appealType != null) {
                    // The text field shows the type's string resource, and the view model's
                    // selectedType is set to the same type, keeping the two in step.
                    filterHintBinding.appealTypeText.text = Editable.Factory.getInstance().newEditable(
                        this_setupBottomSheet.getString(appealType.titleStrResId)
                    )
                    this_setupBottomSheet.getViewModel().selectedType = appealType
                }
                Unit
            }
            13 -> {
                val typography = capture1 as EmptyStateScope
                val filterHintTextStyle = capture2 as NullaryFunction
                val composer = o2 as ComposerEngine

                @Suppress("NAME_SHADOWING")
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val scopeInfo = typography.scopeInfo
                    val modifier = BaseModifier.instance
                    // Lays out, in call order: an image of size 76, a 16 spacer, the title, an 8
                    // spacer, the body text, a 16 spacer and a full-width primary button.
                    val imageModifier = ModifierSizes.size(modifier, 76.0f)
                    ImageContent.Image(
                        Painters.painterResource(2131230964, composer, 0), imageModifier,
                        ScaleDefaults.defaultScale, composer, 56, 0
                    )
                    Spacers.vertical(16.0f, composer, 0)
                    val title = StringResources.get(composer, 2132017515)
                    val titleStyle = TextStyles.title
                    TextContent.Text(
                        title, null, ColorResources.get(composer, 2131099687), 0L, 0L, TextAlignment(3), 0L, 0,
                        false, 0, 0, titleStyle, composer, 0, 0, 130042
                    )
                    Spacers.vertical(8.0f, composer, 0)
                    val body = StringResources.get(composer, 2132017504)
                    val bodyStyle = TextStyles.body
                    TextContent.Text(
                        body, null, ColorResources.get(composer, 2131099688), 0L, 0L, TextAlignment(3), 0L, 0,
                        false, 0, 0, bodyStyle, composer, 0, 0, 130042
                    )
                    Spacers.vertical(16.0f, composer, 0)
                    val buttonModifier = ModifierSizes.wrapContentHeight(ModifierSizes.fillMaxWidth(modifier, 1.0f), 2)
                    // Uppercasing with Locale.ROOT keeps the button label independent of the
                    // device's locale casing rules.
                    val buttonText = StringResources.get(composer, 2132017388).uppercase(Locale.ROOT)
                    // The captured NullaryFunction is handed to the button along with the label
                    // and modifier.
                    Buttons.PrimaryButton(buttonText, filterHintTextStyle, buttonModifier, false, false, composer, 0, 24)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val k = capture1 as LayoutCoordinator
                val defaultLayerBlock = capture2 as LayerDrawBlock
                val density = o2 as DrawCanvas
                val layerBlock = o1 as androidx.compose.ui.graphics.layer.a
                val owner = k.layoutNode
                // Depending on owner.J(), either the canvas and parent layer are stored on k and
                // the layer block runs, or only layerDrawSkipped is set to true.
                if (owner.J()) {
                    k.drawCanvas = density
                    k.drawParentLayer = layerBlock
                    // The owner returned by requireOwner is cast to AndroidComposeView; any other
                    // owner type throws here.
                    val snapshotObserver = (OwnerLookup.requireOwner(owner) as AndroidComposeView).snapshotObserver
                    // defaultLayerBlock runs through the owner's snapshot observer under k with
                    // layerReadAction, so reads made while drawing are tracked against this
                    // coordinator. layerDrawSkipped is cleared only after that.
                    snapshotObserver.observer.observeReads(k, LayoutCoordinator.layerReadAction, defaultLayerBlock)
                    k.layerDrawSkipped = false
                } else {
                    k.layerDrawSkipped = true
                }
                Unit
            }
            15 -> {
                val last = capture1 as FloatRef
                val curve = capture2 as ScrollSession
                val current = o2 as Float
                // Only the unconsumed difference is carried forward. With last = 10 and current =
                // 25 the delta is 15. If scrollBy consumes 12, last becomes 22, so a next call
                // with current = 30 asks for 8, including the 3 left over.
                val delta = current - last.element
                val consumed = curve.scrollScope.scrollBy(delta)
                last.element += consumed
                Unit
            }
            16 -> {
                val fragment = capture1 as PhoneFragment
                val binding = capture2 as PhoneBinding
                val result = o1 as Bundle
                // -1 is the default when ERROR is absent. A present error is shown as a message
                // and takes precedence over the captcha flag.
                val errorRes = result.getInt("ERROR", -1)
                if (errorRes != -1) {
                    val error = fragment.getString(errorRes)
                    FragmentMessages.showMessage(fragment, error)
                } else if (result.getBoolean("CAPTCHA_VERIFIED")) {
                    // Only a true CAPTCHA_VERIFIED, which reads false when missing, submits the
                    // phone number, normalized from the current input text.
                    fragment.getViewModel().submitPhone(PhoneFormat.normalize(binding.phoneInput.text.toString()))
                }
                Unit
            }
            17 -> {
                val content = capture1 as PromotionItem
                val isSelected = capture2 as UiModifier
                val composer = o2 as ComposerHandle
                PromotionCards.PromotionCard(content, isSelected, composer, ChangedFlags.update(9))
                Unit
            }
            18 -> {
                val contentText = capture1 as UiModifier
                val contentBitmap = capture2 as androidx.compose.runtime.internal.a
                val composer = o2 as ComposerHandle
                ContainerContent.Container(contentText, contentBitmap, composer, ChangedFlags.update(49))
                Unit
            }
            19 -> {
                val host = capture1 as DrawableHost
                val drawable = capture2 as Drawable
                val composer = o2 as ComposerHandle
                host.DrawableContent(drawable, composer, ChangedFlags.update(49))
                Unit
            }
            else -> {
                val this_selectionMagnifier = capture1 as androidx.compose.foundation.text.selection.h
                val currentTextLayoutProvider = capture2 as MenuScope
                val drawScope = o2 as MenuBuilder
                val context = o1 as Context
                val magnifierCenter = this_selectionMagnifier.o()
                val orientation = this_selectionMagnifier.r()
                val textToMagnify = orientation?.text
                val selectedRange = this_selectionMagnifier.x
                // The packed range keeps the start in the high 32 bits and the end in the low 32
                // bits. For example, (3 shl 32) or 7 gives start 3 and end 7. Each end is mapped
                // through offsetMapping.toTransformed and repacked. When selectedRange is null, no
                // range is built, so no classification or text items can be added later.
                val anchorCenter = if (selectedRange != null) {
                    val range = selectedRange.packedRange
                    val offsetMapping = this_selectionMagnifier.b
                    TextSpan(
                        TextRanges.pack(
                            offsetMapping.toTransformed((range shr 32).toInt()),
                            offsetMapping.toTransformed((0xffffffffL and range).toInt())
                        )
                    )
                } else {
                    null
                }
                val currentAnchor = this_selectionMagnifier.j
                val drawBehind = androidx.compose.foundation.text.selection.j(
                    this_selectionMagnifier,
                    currentTextLayoutProvider, context
                )
                val toolbarConfig = ToolbarDefaults.config
                // Classification items are only considered on API 28 and above, with text, a range
                // and an anchor of type selection.a. Otherwise the menu gets drawBehind's items,
                // followed by text items only when both text and range exist.
                if (Build.VERSION.SDK_INT >= 28 && textToMagnify != null && anchorCenter != null &&
                    currentAnchor is androidx.compose.foundation.text.selection.a
                ) {
                    val anchor = currentAnchor
                    val position = anchorCenter.packedRange
                    val clockInterval = anchor.h
                    val mutex = anchor.e
                    var transformedText: ClassificationResult? = null
                    // The cached classification is only used when it matches the current text and range
                    if (mutex.tryLock()) {
                        val value = anchor.g.value as ClassificationResult?
                        transformedText = if (value == null || !TextSpan.areEqual(position, value.range) ||
                            textToMagnify != value.text
                        ) null else value
                        // Unlocking happens only on the path where tryLock succeeded, so the lock
                        // is released exactly when it was acquired.
                        mutex.unlock()
                    }
                    if (transformedText == null) {
                        drawBehind.invoke(drawScope)
                    } else {
                        // With actions, the first action (index 0, icons[0]) goes ahead of
                        // drawBehind's items and the remaining actions follow them in order.
                        // Without actions, a single item with index -1 is added only when the
                        // classification has an icon or label and also an intent or click
                        // listener.
                        if (transformedText.classification.actions.isNotEmpty()) {
                            val icon = transformedText.icons[0] as Drawable
                            drawScope.items.add(
                                ClassificationMenuItem(
                                    clockInterval,
                                    transformedText.classification,
                                    0, icon
                                )
                            )
                        } else if ((transformedText.classification.icon != null ||
                                    !TextUtils.isEmpty(transformedText.classification.label)) &&
                            (transformedText.classification.intent != null ||
                                    transformedText.classification.onClickListener != null)
                        ) {
                            val icon = transformedText.classification.icon
                            drawScope.items.add(
                                ClassificationMenuItem(
                                    clockInterval,
                                    transformedText.classification, -1, icon
                                )
                            )
                        }
                        drawBehind.invoke(drawScope)

                        // Index 0 is skipped because that action was already added ahead of
                        // drawBehind's items.
                        transformedText.classification.actions.forEachIndexed { index, classifierAction ->
                            if (index > 0) {
                                drawScope.items.add(
                                    ClassificationMenuItem(
                                        clockInterval, transformedText.classification, index,
                                        transformedText.icons[index] as Drawable
                                    )
                                )
                            }
                        }
                    }
                    // Text items are appended last, after any classification and drawBehind items,
                    // using the transformed range.
                    ContextMenuItems.addTextItems(drawScope, context, magnifierCenter, textToMagnify, anchorCenter.packedRange)
                } else {
                    drawBehind.invoke(drawScope)
                    if (textToMagnify != null && anchorCenter != null) {
                        ContextMenuItems.addTextItems(
                            drawScope, context, magnifierCenter, textToMagnify,
                            anchorCenter.packedRange
                        )
                    }
                }
                Unit
            }
        }
    }

    /**
     * Passes p1 as the extension's o2 and p2 as its o1, together with both captures, so branch
     * code reads the first call argument from o2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = id.invoke(
        p1,
        p2, capture1, capture2
    )
}
