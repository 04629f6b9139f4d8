/*
 * Drives the end icon of a text input that acts as an exposed dropdown. It wires touch, dismiss,
 * click, focus and touch-exploration listeners onto an AutoCompleteTextView, opens or closes its
 * popup on demand, and tracks the open state that the icon reports as checked. setUp must run
 * before the edit text is attached or any toggle happens, since it creates the fade animators and
 * fetches the accessibility manager that later calls use. A short window after an
 * accessibility-driven toggle swallows the next toggle.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

public final class DropdownMenuEndIconDelegate extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public final ViewFocusListener focusChangeListener;
    public final int hideDuration;
    public final TimeInterpolator interpolator;
    public AccessibilityManager accessibilityManager;
    public final int showDuration;
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator fadeInAnimator;
    public boolean editTextHasFocus;
    /**
     * Set after an accessibility-driven toggle. The next toggle within 300 ms of lastTouchTime is
     * swallowed and clears it.
     */
    public boolean touchPending;
    public boolean dropdownOpen = false;
    public final ViewClickListener clickListener = new ViewClickListener(this, 1);
    public final TouchExplorationListener touchExplorationListener = new TouchExplorationListener(this);
    /**
     * Starts at Long.MAX_VALUE so the first elapsed-time check comes out negative and clears any
     * pending flag.
     */
    public long lastTouchTime = Long.MAX_VALUE;

    @Override
    public final int getIconContentDescriptionResId() {
        return 2132017481;
    }

    @Override
    public final int getIconDrawableResId() {
        return 2131231102;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return this.touchExplorationListener;
    }

    /**
     * Every box background mode except 0 is supported.
     */
    @Override
    public final boolean isBoxBackgroundModeSupported(int i) {
        return i != 0;
    }

    @Override
    public final boolean isIconChecked() {
        return this.dropdownOpen;
    }

    public DropdownMenuEndIconDelegate(EndIconLayout layout) {
        super(layout);
        this.focusChangeListener = new ViewFocusListener(this, 2);
        Context context = layout.getContext();
        // Both durations read the same theme attribute, falling back to 67 ms for showing and 50
        // ms for hiding.
        this.showDuration = ComposeUtils.resolveInt(context, 2130969543, 67);
        this.hideDuration = ComposeUtils.resolveInt(context, 2130969543, 50);
        this.interpolator = MotionUtils.resolveInterpolator(layout.getContext(), 2130969552, Interpolators.DEFAULT);
    }

    @Override
    public final void afterEditTextChanged() {
        // With touch exploration on, an editable field whose end icon lacks focus has its popup
        // dismissed before the posted follow-up runs.
        if (accessibilityManager.isTouchExplorationEnabled() && UiState.isEditable(autoCompleteTextView) && !endIconView.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        autoCompleteTextView.post(new RunnableLambda(this, 11));
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Any other EditText is only logged and autoCompleteTextView is left as it was. If none
        // was attached before, toggleDropdown and tearDown then do nothing.
        if (!(editText instanceof AutoCompleteTextView)) {
            LogUtils.log("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
            return;
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView = autoCompleteTextView;
        autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
        autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        autoCompleteTextView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        // Input type 0 means the field takes no typed text. With touch exploration on, the icon is
        // then marked not important for accessibility (2).
        if (editText.getInputType() == 0 && accessibilityManager.isTouchExplorationEnabled()) {
            endIconView.setImportantForAccessibility(2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // A non-editable field is announced as a Spinner.
        if (!UiState.isEditable(autoCompleteTextView)) {
            nodeInfo.setClassName(Spinner.class.getName());
        }
        if (accessibilityNodeInfo.isShowingHintText()) {
            accessibilityNodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (accessibilityManager.isEnabled() && !UiState.isEditable(autoCompleteTextView)) {
            // Type 32768 is an accessibility-focus event, type 8 a focus event and type 1 a click.
            boolean focusEvent = accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8;
            // Toggles on a click, or on focus while the state says open but no popup is showing.
            // It then stamps the time so a toggle arriving right after is swallowed.
            if (accessibilityEvent.getEventType() == 1 || (focusEvent && dropdownOpen && !autoCompleteTextView.isPopupShowing())) {
                toggleDropdown();
                touchPending = true;
                lastTouchTime = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public final void setUp() {
        long j = this.showDuration;
        long j2 = this.hideDuration;
        // Fade-in runs from 0 to 1 over showDuration and fade-out from 1 to 0 over hideDuration,
        // both with one shared interpolator.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator = this.interpolator;
        ofFloat.setInterpolator(timeInterpolator);
        ofFloat.setDuration(j);
        ofFloat.addUpdateListener(new AnimatorUpdateLambda(this, 1));
        this.fadeInAnimator = ofFloat;
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat2.setInterpolator(timeInterpolator);
        ofFloat2.setDuration(j2);
        ofFloat2.addUpdateListener(new AnimatorUpdateLambda(this, 1));
        this.fadeOutAnimator = ofFloat2;
        ofFloat2.addListener(new AnimatorEndListener(this, 3));
        this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        View view = this.autoCompleteTextView;
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean z) {
        // Calls that repeat the current state do nothing, so the animators react only to a real
        // change.
        if (this.dropdownOpen != z) {
            this.dropdownOpen = z;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // For example, with lastTouchTime at 5000, a toggle at 5100 gives 100, inside the window,
        // so a pending flag swallows it. At 5400 the 400 ms gap clears the flag and the toggle
        // proceeds.
        long uptimeMillis = SystemClock.uptimeMillis() - this.lastTouchTime;
        if (uptimeMillis < 0 || uptimeMillis > 300) {
            touchPending = false;
        }
        if (touchPending) {
            touchPending = false;
            return;
        }
        setDropdownOpen(!this.dropdownOpen);
        if (this.dropdownOpen) {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        } else {
            this.autoCompleteTextView.dismissDropDown();
        }
    }
}
