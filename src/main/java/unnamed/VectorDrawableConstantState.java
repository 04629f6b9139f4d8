/*
 * Wraps a platform drawable constant state and hands out CompatVectorDrawable instances. Each
 * newDrawable overload builds a new wrapper and sets its delegate to a fresh drawable from the
 * wrapped state, passing the same resources and theme. canApplyTheme and getChangingConfigurations
 * forward to the wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState constantState;

    public VectorDrawableConstantState(Drawable.ConstantState constantState) {
        super();
        this.constantState = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.constantState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.constantState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableBase drawable = new CompatVectorDrawable();
        // The wrapped state must produce a VectorDrawable; any other drawable type fails this cast
        // with a ClassCastException.
        drawable.delegateDrawable = (VectorDrawable) this.constantState.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableBase drawable = new CompatVectorDrawable();
        drawable.delegateDrawable = (VectorDrawable) this.constantState.newDrawable(resources);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableBase drawable = new CompatVectorDrawable();
        drawable.delegateDrawable = (VectorDrawable) this.constantState.newDrawable(resources, theme);
        return drawable;
    }
}
