/*
 * Bundles about thirty small no-argument closures into one Function0 implementation. Each instance
 * holds an integer selector and two captured values, and invoke casts those values to the types
 * its branch expects before running that branch. The branches cover Compose key, scroll,
 * text-input, outline and slot-table callbacks, screen actions that publish coupon, cheque,
 * appeal-type and balance-check results, two HTTP/2 connection callbacks, and building a JSON
 * alternative-name map. The three constructor fields are the only state and never change after
 * construction, so a wrong pairing of kind and values fails with a ClassCastException only when
 * invoke runs.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent

import androidx.compose.ui.platform.AndroidComposeView

import java.math.BigDecimal
import java.util.LinkedHashMap
import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.json.internal.JsonException

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

import ru.talbevia.pud.data.models.Cheque
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.pud.data.models.appeals.AppealType
import ru.talbevia.pud.data.models.card.Card
import ru.talbevia.pud.ui.bottomsheet.AppealTypePickerBottomSheet
import ru.talbevia.pud.ui.fragment.coupons.couponDetail.CouponDetailFragment
import ru.talbevia.pud.ui.fragment.coupons.couponDetail.CouponDetailState
import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsViewModel
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesViewModel
import ru.talbevia.utils.exception.AppExceptions

// Several small lambdas merged into one class; [kind] selects the body that runs.
class SwitchLambda3 : Function0<Any?> {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own body, and any other value falls
     * through to the JSON alternative-name branch.
     */
    val kind: Int
    /**
     * First captured value; its required type depends entirely on kind, since each branch casts it
     * without checking.
     */
    val receiver: Any?
    val arg: Any?

    constructor(arg: Function0<*>?, receiver: MeasuredNode?) {
        // This constructor fixes kind at 14, where arg is an optional supplier that is tried first
        // and receiver is the fallback node; the parameters come in the opposite order from the
        // general constructor.
        this.kind = 14
        this.arg = arg
        this.receiver = receiver
    }

    /**
     * The caller must pass a receiver and an arg whose types match what the chosen kind's branch
     * casts them to.
     */
    constructor(kind: Int, receiver: Any?, arg: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.arg = arg
    }

    /**
     * The suppression covers generic casts such as Ref.ObjectRef<Any?>, SendChannel<Any?> and
     * Function1, which cannot be checked at runtime; most branches return Unit, and only a few
     * yield a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when(this.kind)
    {
        0 -> {
            val container = this.receiver as CallbackOwner
            val func = this.arg as Function0<*>
            CallbackOwner.prepare(container)
            func.invoke()
            Unit
        }
        1 -> {
            val androidComposeView = this.receiver as AndroidComposeView
            val keyEvent = this.arg as KeyEvent
            // Unlike most branches, this one returns the static call's result as the closure's
            // value instead of Unit.
            AndroidComposeView.f(androidComposeView, keyEvent)
        }
        2 -> {
            val dragState = this.receiver as ScrollObservation
            val layoutNode = this.arg as androidx.compose.ui.platform.b
            // Each axis's delta is the supplier's current value minus the last recorded one, and
            // it is 0 if either is null; for example, a last horizontal value of 10f and a
            // supplier now at 25f gives dX = 15f, which triggers the update block.
            val currentPointerPositionChange = dragState.horizontalRange
            val currentScrollPositionChange = dragState.verticalRange
            val accumulatedPixelOffsetX = dragState.lastHorizontalValue
            val accumulatedPixelOffsetY = dragState.lastVerticalValue
            val dX = if (currentPointerPositionChange != null && accumulatedPixelOffsetX != null)
                (currentPointerPositionChange.value.invoke() as Number).toFloat() - accumulatedPixelOffsetX
            else 0f
            val dY = if (currentScrollPositionChange != null && accumulatedPixelOffsetY != null)
                (currentScrollPositionChange.value.invoke() as Number).toFloat() - accumulatedPixelOffsetY
            else 0f
            // Bounds and the invalidate run only when something moved; each setBounds call
            // swallows IllegalStateException so that one failing lookup does not stop the rest.
            if (dX != 0f || dY != 0f)
            {
                val rootKeyGesture = layoutNode.A(dragState.nodeId)
                (layoutNode.s().get(layoutNode.k) as SemanticsEntry?)?.let {
                    try {
                        layoutNode.m?.setBounds(layoutNode.k(it))
                    } catch (_: IllegalStateException) {
                    }
                }
                (layoutNode.s().get(layoutNode.l) as SemanticsEntry?)?.let {
                    try {
                        layoutNode.n?.setBounds(layoutNode.k(it))
                    } catch (_: IllegalStateException) {
                    }
                }
                layoutNode.d.invalidate()
                (layoutNode.s().get(rootKeyGesture) as SemanticsEntry?)?.node?.layout?.let { keyGestureState ->
                    if (currentPointerPositionChange != null) layoutNode.p.set(rootKeyGesture, currentPointerPositionChange)
                    if (currentScrollPositionChange != null) layoutNode.q.set(rootKeyGesture, currentScrollPositionChange)
                    layoutNode.w(keyGestureState)
                }
            }
            // The last values are stored even when both deltas were zero, so the next invocation
            // measures movement from this point.
            if (currentPointerPositionChange != null) dragState.lastHorizontalValue = currentPointerPositionChange.value.invoke() as Float?
            if (currentScrollPositionChange != null) dragState.lastVerticalValue = currentScrollPositionChange.value.invoke() as Float?
            Unit
        }
        3 -> {
            val ref = this.receiver as Ref.ObjectRef<Any?>
            val lambda = this.arg as Function0<*>
            // The lambda's result is written into the shared ref so the code holding that ref can
            // read it after invoke returns.
            ref.element = lambda.invoke()
            Unit
        }
        4 -> {
            val channel = this.receiver as SendChannel<Any?>
            val event = this.arg
            // trySend never suspends; if the channel is full or closed, the event is dropped and
            // the failure result is ignored.
            channel.trySend(event)
            Unit
        }
        5 -> {
            val bottomSheet = this.receiver as AppealTypePickerBottomSheet
            val selectedType = this.arg as AppealType

            // The type is matched back to an enum entry by serverCode and falls back to QUESTION
            // when no entry matches, while the bundle below still carries the original
            // selectedType.
            val localType = AppealType.entries.find { it.serverCode == selectedType.serverCode } ?: AppealType.QUESTION
            bottomSheet.selectedTypeHolder.setValue(AppealTypePickerBottomSheet.propertyRefs[1], localType)

            val bundle = Bundle().apply { putParcelable("BOTTOM_SHEET_APPEAL_TYPE_DATA", selectedType) }

            bottomSheet.parentFragmentManager.d0(bundle, "BOTTOM_SHEET_APPEAL_TYPE_INTENT")
            Unit
        }
        6 -> {
            val input = this.receiver as TextInputState
            val error = this.arg as MutableValue<Any?>
            // The input text is cleared and the error reset together; branch 7 does the same for
            // plain string state.
            input.update(EditableText(""))
            error.value = null
            Unit
        }
        7 -> {
            val rawInput = this.receiver as MutableValue<Any?>
            val isError = this.arg as MutableValue<Any?>
            rawInput.value = ""
            isError.value = null
            Unit
        }
        8 -> {
            val onTextChanged = this.receiver as Function1<Any?, Any?>
            val state = this.arg as TextInputState
            // Only the plain string is passed on, so annotations on the current text are not
            // forwarded to the callback.
            val newText = state.current().annotatedText.text
            onTextChanged.invoke(newText)
            Unit
        }
        9 -> {
            val holder = this.receiver as AvailableCouponsViewModel
            val coupon = this.arg as Coupon.PurchasableCoupon
            // The coupon is wrapped in an event and published through the view model; branch 17
            // does the same for cheques.
            holder.couponEvents.publish(OpenCouponEvent(coupon))
            Unit
        }
        10 -> {
            val data = this.receiver as ClickCallbackHolder
            val onClick = this.arg as Function0<Unit>?
            data.onClick = onClick
            Unit
        }
        11 -> {
            val preview = this.receiver as OutlineNode
            val drawScope = this.arg as DrawingScope
            // The outline is recomputed from the current draw size and layout direction and stored
            // on the node for later drawing.
            preview.outline = preview.shape.outlineFor(drawScope.drawContext.size(), drawScope.layoutDirection, drawScope)
            Unit
        }
        12 -> {
            val recomposed = this.receiver as EditableText
            val input = this.arg as MutableValue<Any?>
            // The stored value is replaced only when the selection or composition differs; a
            // recomposed value that differs only in its characters, with equal selection and
            // composition, leaves the stored value untouched.
            if (recomposed.selection != (input.value as EditableText).selection || recomposed.composition != (input.value as EditableText).composition)
                input.value = recomposed
            Unit
        }
        13 -> {
            val ann = this.receiver as androidx.compose.foundation.text.j?
            var currentSuggestion = this.arg as StyledText?

            if (ann != null)
            {
                // When ann is present, each function in its c list is applied in order to one
                // TextEditScope built from b, and the resulting text is written back to b; an
                // empty list leaves b unchanged.
                val transforms = ann.c
                var text = ann.b
                if (!transforms.isEmpty())
                {
                    val tokens = TextEditScope(text)

                    for (i in 0 until transforms.size)
                    {
                        (transforms[i] as Function1<Any?, Any?>).invoke(tokens)
                    }
                    text = tokens.result
                }

                ann.b = text

                // The result is the transformed text when it is non-null, and otherwise the
                // suggestion passed in as arg.
                if (text != null) currentSuggestion = text
            }

            currentSuggestion
        }
        14 -> {
            // The supplier's Bounds win when they are non-null; otherwise an attached node yields
            // a rectangle at offset 0 with its measured size, a detached node yields null, and a
            // null receiver at this point throws from the !!.
            val lazyFocusRequester = this.arg as Function0<*>?
            val onDismiss = this.receiver as MeasuredNode?

            (lazyFocusRequester?.invoke() as Bounds?)
                ?: onDismiss!!.takeIf { it.node().isAttached }
                    ?.let { Rects.fromOffsetAndSize(0L, SizeConversions.toSize(it.measuredSize)) }
        }
        15 -> {
            val cb = this.receiver as ItemCallbacks

            val id = this.arg as ItemEvent
            cb.onItem.invoke(id)

            Unit
        }
        16 -> {
            val wc = this.receiver as androidx.work.impl.b
            val requestId = this.arg as UUID
            val database = wc.c
            database.p(SwitchRunnable(SwitchLambda1(5, wc, requestId), 10))
            WorkScheduling.schedule(wc.b, wc.c, wc.e)

            Unit
        }
        17 -> {
            val holder = this.receiver as ChequesViewModel
            val cheque = this.arg as Cheque
            holder.chequeEvents.publish(OpenChequeEvent(cheque))

            Unit
        }
        18 -> {
            val first = this.receiver as EntryKey
            val second = this.arg as EntryValue
            Extensions.singleEntry(first to second)
        }
        19 -> {
            val itemList = this.receiver as CompositionRef
            val composition = itemList.composition
            val slots = composition.slots

            // Find the group, or the slot inside a group, that holds the target value
            val reader = slots.openReader()
            // Groups are scanned in order, checking the group's node first and then each of its
            // data slots; the first identity match wins, whether it is the value itself or one
            // wrapped in a SlotWrapper, and index stays null if nothing matches.
            var index: SlotPosition? = null
            try {
                var group = 0
                search@ while (group < slots.groupCount)
                {
                    if (reader.isNode(group))
                    {
                        val node = reader.nodeAt(group)
                        if (node === this.arg || (node as? SlotWrapper)?.value === this.arg)
                        {
                            index = SlotPosition(group, null)
                            break@search
                        }
                    }
                    val groups = reader.groups
                    val dataStart = SlotLayout.dataAnchor(groups, group)
                    val next = group + 1
                    // Group records are five ints wide, and the fifth int of the next group's
                    // record marks where this group's slots end; for example, a dataStart of 12
                    // and groups[3 * 5 + 4] = 15 gives 3 slots for group 2, while the last group
                    // uses the reader's total slot count instead.
                    val slotCount = (if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotCount) - dataStart
                    for (slot in 0 until slotCount)
                    {
                        val value = reader.slotAt(group, slot)
                        if (value === this.arg || (value as? SlotWrapper)?.value === this.arg)
                        {
                            index = SlotPosition(group, slot)
                            break@search
                        }
                    }
                    group = next
                }
            } finally {
                // The reader is closed in finally so that an exception during the search still
                // releases it; the path lookup opens its own reader for the same reason.
                reader.close()
            }

            var content: List<Any?> = emptyList()
            if (index != null)
            {
                val pathReader = slots.openReader()
                val path = try {
                    SlotTraversal.pathTo(pathReader, index.group, index.slot)
                } finally {
                    pathReader.close()
                }
                // The content is the path to the matched position followed by the composition's
                // trailing data, and it stays empty when no match was found.
                content = path + (composition.trailingData() as Iterable<Any?>)
            }

            CompositionSnapshot(content, composition.parentContext)
        }
        20 -> {
            val state = this.receiver as CouponDetailState
            val fragment = this.arg as CouponDetailFragment
            // An unauthenticated, unchecked purchasable coupon only asks for authorization; every
            // other state runs the balance check.
            if (state == CouponDetailState.PURCHASABLE_COUPON_NO_AUTH_UNCHECKED)
            {
                fragment.viewModel.authRequired.publish(true)
            }
            else
            {
                val viewModel = fragment.viewModel
                val price = (fragment.args.coupon as Coupon.PurchasableCoupon).price
                val balanceCheck = viewModel.balanceCheck
                val result = runCatching {
                    // An empty card list throws CardNotFound, which runCatching turns into
                    // BalanceCheckFailed with the mapped error; otherwise the result is sufficient
                    // if any single card covers the price, so a price of 150.0 with balances of
                    // 100 and 200 gives BalanceSufficient.
                    val cards = (viewModel.cards.value as List<*>).ifEmpty { null }
                        ?: throw AppExceptions.CardNotFound()
                    val balances = cards.map { (it as Card).activeBalance }
                    val decimal = BigDecimal.valueOf(price)
                    if (balances.any { it >= decimal }) BalanceSufficient else BalanceInsufficient
                }
                val error = result.exceptionOrNull()
                balanceCheck.publish(if (error != null) BalanceCheckFailed(ErrorMapper.toAppError(error)) else result.getOrNull())
            }
            Unit
        }
        21 -> {
            val state = this.receiver as TextMeasureState
            val unchecked = this.arg as Function0<*>

            // The measured result is rounded and then packed into a PackedSize, which becomes the
            // closure's value.
            PackedSize(Extensions.rounded(state.measure(unchecked.invoke() as LayoutInput)))
        }
        22 -> {
            (this.receiver as SelectionCallbacks).onSelect.invoke(this.arg as SelectionChange)
            Unit
        }
        // Branches 23 and 25 read the same LocalKeys.key from two different node types into the
        // shared ref.
        23 -> {
            (this.receiver as Ref.ObjectRef<Any?>).element =
                NodeLocals.read(this.arg as androidx.compose.ui.viewinterop.e, LocalKeys.key)
            Unit
        }
        24 -> {
            (this.receiver as Ref.ObjectRef<Any?>).element = (this.arg as ValueSource).currentValue()
            Unit
        }
        25 -> {
            (this.receiver as Ref.ObjectRef<Any?>).element =
                NodeLocals.read(this.arg as androidx.compose.foundation.e, LocalKeys.key)
            Unit
        }
        26 -> {
            (this.receiver as EventConsumer).consume(this.arg as PendingEvent)
            Unit
        }
        // Both HTTP/2 branches return the static call's result directly.
        27 -> Http2Connection.ReaderRunnable.c(this.receiver as Http2Connection, this.arg as Http2Stream)
        28 -> Http2Connection.ReaderRunnable.a(this.receiver as Http2Connection, this.arg as Ref.ObjectRef<*>)
        else -> {
            val descriptor = this.receiver as ElementDescriptor
            val jsonAlternativeNames = this.arg as JsonSettings

            // Maps every alternative name to the index of the element that declares it; elements
            // with zero AlternativeNames annotations, more than one, or null names are skipped.
            val builder = LinkedHashMap<String, Int>()
            // The naming check runs against the settings before any names are collected.
            JsonNaming.check(jsonAlternativeNames, descriptor)
            val elementsCount: Int = descriptor.elementsCount()
            for (i in 0 until elementsCount)
            {
                val anns = (descriptor.elementAnnotations(i) as Iterable<*>).filterIsInstance<AlternativeNames>()
                val elementAnns = anns.singleOrNull() ?: continue
                val elementNames = elementAnns.names ?: continue

                for (name in elementNames) {
                    val namesFrom: String =
                        if (descriptor.kind() == DescriptorKinds.enumKind) "enum value" else "property"
                    // A name that is already taken throws JsonException naming both elements; this
                    // also happens when the same element lists a name twice, in which case both
                    // names in the message refer to that element.
                    if (builder.containsKey(name))
                    {
                        throw JsonException(
                            "The suggested name '$name' for $namesFrom ${
                                descriptor.elementName(i)
                            } is already one of the names for $namesFrom ${
                                descriptor.elementName(builder.getValue(name))
                            } in $descriptor"
                        )
                    }
                    builder[name] = i
                }
            }
            // When no names were collected, a shared empty map is returned instead of the empty
            // builder.
            builder.ifEmpty { emptyMap<String, Int>() }
        }
    }
}
