/*
 * Text block that shows up to six lines, with an arrow that appears only when the text is cut off
 * or already expanded. Tapping the arrow asks an outside listener to toggle. The static
 * animateExpansion, given the wanted state, animates the text height between the six-line and
 * hundred-line limits and then rechecks the arrow. The first ellipsis check runs through
 * handleTextSet and is guarded by ellipsisChecked, and the padding under the text follows the
 * arrow's visibility.
 */
package ru.talbevia.pud.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.ArrowClickListener;
import unnamed.ExpandableTextBinding;

public final class ExpandableTextView extends ConstraintLayout {
    public final View rootView;
    public final ExpandableTextBinding viewBinding;
    public ArrowClickListener arrowClickListener;
    /**
     * Starts false, so the view is built collapsed; within this class only animateExpansion
     * changes it.
     */
    public boolean expanded;
    public final int expandedLines;
    public final int collapsedLines;
    /**
     * Set after the first check through handleTextSet; nothing in this class resets it, so later
     * calls skip the check.
     */
    public boolean ellipsisChecked;

    public ExpandableTextView(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so the three-argument constructor passes a null
        // attribute set.
        this(Objects.requireNonNull(context), null, 6);
    }

    public ExpandableTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear (4 & 2 = 0), so the given attribute set reaches the
        // superclass.
        this(Objects.requireNonNull(context), attributeSet, 4);
    }

    // i is a mask of defaulted arguments; bit 2 drops the attribute set
    public ExpandableTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        this.expandedLines = 100;
        this.collapsedLines = 6;
        this.rootView = View.inflate(context, 2131558462, this);
        // Holds the id being looked up, so the exception below names whichever child was missing.
        int i2 = 2131361914;
        ImageView imageView = ViewBindings.findChildViewById(this.rootView, 2131361914);
        if (imageView != null) {
            i2 = 2131362266;
            TextView textView = ViewBindings.findChildViewById(this.rootView, 2131362266);
            if (textView != null) {
                this.viewBinding = new ExpandableTextBinding((ConstraintLayout) this.rootView, imageView, textView);
                textView.setMaxLines(this.collapsedLines);
                textView.setActivated(this.expanded);
                // A tap on the arrow asks the listener (the list item) to toggle the expansion.
                imageView.setOnClickListener(v -> {
                    if (this.arrowClickListener != null) {
                        this.arrowClickListener.toggleExpanded();
                    }
                });
                // The arrow stays hidden and the text keeps the 16 dp bottom padding until
                // updateEllipsis finds truncation.
                imageView.setVisibility(View.GONE);
                applyEllipsisPadding(false);
                return;
            }
        }
        // Reached only when the arrow or the text child is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(this.rootView.getResources().getResourceName(i2)));
    }

    /**
     * Runs the one-time ellipsis check. Called before the text has a layout, updateEllipsis
     * returns early, yet the check is still marked done.
     */
    public static void handleTextSet(ExpandableTextView view) {
        setText$lambda$0$0(view);
    }

    public final ExpandableTextBinding getViewBinding() {
        return this.viewBinding;
    }

    public final ArrowClickListener getArrowClickListener() {
        return this.arrowClickListener;
    }

    public final void setArrowClickListener(ArrowClickListener listener) {
        this.arrowClickListener = listener;
    }

    /**
     * A null layout (not yet laid out) leaves everything unchanged. Otherwise the arrow shows if
     * the last line reports ellipsized characters or the view is expanded, so a collapsed text
     * that fits gets no arrow; for example, 12 ellipsized characters on the last line show the
     * arrow and drop the bottom padding to 0.
     */
    public final void updateEllipsis() {
        ExpandableTextBinding binding = this.viewBinding;
        Layout layout = binding.text.getLayout();
        if (layout == null) {
            return;
        }
        int lineCount = layout.getLineCount() - 1;
        boolean z = layout.getEllipsisCount(lineCount) > 0 || this.expanded;
        binding.arrow.setVisibility(z ? View.VISIBLE : View.GONE);
        applyEllipsisPadding(z);
    }

    public final void applyEllipsisPadding(boolean z) {
        // Bottom padding is 16 dp when the arrow is hidden and 0 when it shows, converted with
        // system density and rounded up. For example, 16 dp at density 2.75 gives 44 px.
        int i = z ? 0 : 16;
        TextView text = this.viewBinding.text;
        text.setPadding(text.getPaddingLeft(), text.getPaddingTop(), text.getPaddingRight(),
                (int) ((float) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, Resources.getSystem().getDisplayMetrics()))));
    }

    /**
     * Does nothing when the view is already in state z. Otherwise it measures the target height
     * under the new line limit, at this view's exact width with unbounded height, and animates the
     * text's layout height from its current height to that target over 200 ms. For example,
     * collapsing from 300 px to a measured 120 px steps the height down through the animator's
     * values.
     */
    public static final void animateExpansion(ExpandableTextView expandableTextView, boolean z) {
        int i = expandableTextView.collapsedLines;
        int i2 = expandableTextView.expandedLines;
        ExpandableTextBinding binding = expandableTextView.viewBinding;
        if (expandableTextView.expanded != z) {
            expandableTextView.expanded = z;
            TextView textView = binding.text;
            textView.setMaxLines(z ? i2 : i);
            textView.measure(View.MeasureSpec.makeMeasureSpec(expandableTextView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            int measuredHeight = textView.getMeasuredHeight();
            int height = textView.getHeight();
            // While animating, the limit is raised to 100 lines so that only the animated height
            // clips the text, not a six-line limit.
            textView.setMaxLines(i2);
            ValueAnimator animator = ValueAnimator.ofInt(height, measuredHeight);
            animator.setDuration(200L);
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                textView.setLayoutParams(params);
            });
            // At the end the text gets its final line limit and state and wraps its content again.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    textView.setMaxLines(z ? i2 : i);
                    textView.setActivated(z);
                    ViewGroup.LayoutParams params = textView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    textView.setLayoutParams(params);
                    expandableTextView.updateEllipsis();
                }
            });
            animator.start();
        }
    }

    private static final void setText$lambda$0$0(ExpandableTextView expandableTextView) {
        if (!expandableTextView.ellipsisChecked) {
            expandableTextView.updateEllipsis();
            expandableTextView.ellipsisChecked = true;
        }
    }
}
