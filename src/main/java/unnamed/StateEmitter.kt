/*
 * Collects flow values for one of several uses, chosen by kind, with first, second and third
 * holding the state each kind reads or writes. Kind 0 sets a flag from a check over an input
 * state. The last branch records the first and the latest progress event, then drives an animation
 * toward one minus the eased progress. The Boolean constructor builds kind 2 from three float
 * refs.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class StateEmitter(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : ValueCollector {
    constructor(marker: Boolean, first: Ref.FloatRef, second: Ref.FloatRef, third: Ref.FloatRef) : this(first, 2, second, third)

    public override fun emit(value: Any?, completion: Resumable): Any? =
        when (kind) {
            0 -> {
                val enabled = value as Boolean
                val state = second as InputState
                val target = first as MutableFlag
                // When disabled, the flag is set to false without running the check. When enabled,
                // the check receives the current value and the pending value.
                val value0 = if (enabled) {
                    val check = (third as ObservableValue).value as BinaryFunction
                    check.invoke(state.current(), state.pending.value) as Boolean
                } else {
                    false
                }
                (target as MutableFlagImpl).setValue(value0)
                UnitValue.INSTANCE
            }

            1 -> {
                (value as Number).toInt()
                val listState = first as androidx.compose.foundation.lazy.b
                listState.h()
                listState.h()
                (third as IndexHolder).index
                throw NullPointerException()
            }

            2 -> {
                val progress = (value as ProgressEvent).progress
                ProgressCurves.DEFAULT.transform(progress)
                (first as Ref.FloatRef).element
                (second as Ref.FloatRef).element
                (third as Ref.FloatRef).element
                throw NullPointerException()
            }

            else -> {
                val event = value as ProgressEvent
                val firstEvent = first as MutableValue
                // Only the first event is kept in first, while second always takes the latest one.
                if (firstEvent.value == null) {
                    firstEvent.value = event
                }

                (second as MutableValue).value = event
                val progress = event.progress
                val eased = ProgressCurves.DEFAULT.transform(progress)
                // Example: eased progress 0.25 sends 0.75 as the target.
                val suspendAnimation2 = (third as androidx.compose.animation.core.b).f(
                    1.0f - eased,
                    completion,
                )
                // COROUTINE_SUSPENDED is passed up so that the caller suspends until completion is
                // resumed. Otherwise emission ends with UnitValue.INSTANCE.
                if (suspendAnimation2 === COROUTINE_SUSPENDED) suspendAnimation2 else UnitValue.INSTANCE
            }
        }
}
