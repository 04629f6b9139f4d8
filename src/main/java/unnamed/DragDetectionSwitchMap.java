/*
 * Maps each AwaitTouchSlop ordinal to a case number: NotInitialized gets 1 and every other state
 * 0. A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState;

public abstract class DragDetectionSwitchMap {
  public static final int[] $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop;

  static {
    int[] slopStates = new int[DragDetectionState.AwaitDown.AwaitTouchSlop.values().length];
    try {
      slopStates[DragDetectionState.AwaitDown.AwaitTouchSlop.NotInitialized.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop = slopStates;
  }
}
