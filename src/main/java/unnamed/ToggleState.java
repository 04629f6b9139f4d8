/*
 * UI state holding a checked flag that starts false, plus a settable listener action.
 */
package unnamed;

public final class ToggleState implements UiState {
    public final BooleanState checkedState;
    public Action listener;

    public ToggleState(){
        checkedState= androidx.compose.runtime.l.f(Boolean.FALSE);
    }

    public final boolean isChecked() {
        return (Boolean)checkedState.getValue();
    }
}
