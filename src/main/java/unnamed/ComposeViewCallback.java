/*
 * Single-argument callback bound to a compose view, where kind selects the action. Kind 0 creates
 * a platform object from a task scope and the view's text input service. Kind 1 runs an action on
 * the view's handler thread, and kind 2 moves focus in a given direction. Kinds 3 and above cast
 * their argument but do not use it, and return one of the view's services.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewCallback implements DescriptorRenderer {
    public final int kind;
    public final AndroidComposeView view;

    public ComposeViewCallback(AndroidComposeView androidComposeView, int kind) {
        this.kind = kind;
        this.view = androidComposeView;
    }

    @Override // unnamed.DescriptorRenderer
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        AndroidComposeView androidComposeView = this.view;
        switch (kind) {
            case 0:
                TaskScope taskScope = (TaskScope) obj;
                // A new object is created on every call; nothing is cached.
                return new androidx.compose.ui.platform.c(androidComposeView, androidComposeView.getTextInputService(), taskScope);
            case 1:
                NoArgFunction action = (NoArgFunction) obj;
                Handler handler = androidComposeView.getHandler();
                // Run directly on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    // This branch is also taken when the view has no handler and the calling
                    // thread has no looper, because both sides of the comparison are then null.
                    action.invoke();
                } else {
                    // The handler is read again. If the view has none, as when it is not attached,
                    // the action is dropped.
                    Handler postHandler = androidComposeView.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new PostedTask(0, action));
                    }
                }
                return unit;
            case 2:
                FocusDirectionValue direction = (FocusDirectionValue) obj;
                FocusController focusOwner = androidComposeView.getFocusOwner();
                // The direction's int value is passed on, together with false as the second
                // argument.
                int value = direction.value;
                ((FocusControllerImpl) focusOwner).moveFocus(value, false);
                return unit;
            case 3: {
                // The cast makes a wrong argument type fail, but the result does not depend on the
                // event.
                SessionEvent2 event = (SessionEvent2) obj;
                return androidComposeView.getSavedStateRegistry();
            }
            case 4: {
                SessionEvent2 event = (SessionEvent2) obj;
                return androidComposeView.getScrollCaptureInProgress();
            }
            case 5: {
                SessionEvent2 event = (SessionEvent2) obj;
                return androidComposeView.getInputModeManager_2();
            }
            case 6: {
                SessionEvent2 event = (SessionEvent2) obj;
                return androidComposeView.getTextInputService();
            }
            case 7: {
                SessionEvent2 event = (SessionEvent2) obj;
                return androidComposeView.getSoftwareKeyboardController();
            }
            case 8: {
                SessionEvent2 event = (SessionEvent2) obj;
                return androidComposeView.getTextToolbar();
            }
            // Every kind above 8 returns the pointer icon service.
            default: {
                SessionEvent2 event = (SessionEvent2) obj;
                return androidComposeView.getPointerIconService();
            }
        }
    }
}
