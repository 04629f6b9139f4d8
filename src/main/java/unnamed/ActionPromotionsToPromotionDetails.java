/*
 * Navigation directions to the promotion details screen. The object holds a non-null Promotion,
 * puts it into the arguments bundle under "promotion" and returns a fixed action id. Equality and
 * hashing use only that promotion.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import ru.talbevia.pud.data.models.Promotion;

public final class ActionPromotionsToPromotionDetails implements NavDirections {

    public final Promotion promotion;

    public ActionPromotionsToPromotionDetails(final Promotion promotion) {
        // getClass() throws NullPointerException for a null promotion, so the field is never null
        // afterwards.
        promotion.getClass();
        this.promotion = promotion;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result1 = new Bundle();
        // The interface checks test Promotion.class, so the branch is the same on every call, and
        // Parcelable wins when both apply. The getClass() calls inside repeat the null check
        // before the value is stored.
        if (Parcelable.class.isAssignableFrom(Promotion.class)) {
            final Promotion parcelablePromotion = this.promotion;
            parcelablePromotion.getClass();
            result1.putParcelable("promotion", parcelablePromotion);
        } else if (Serializable.class.isAssignableFrom(Promotion.class)) {
            final Promotion serializablePromotion = this.promotion;
            serializablePromotion.getClass();
            result1.putSerializable("promotion", (Serializable) (Object) serializablePromotion);
        } else {
            // Neither interface fits.
            throw new UnsupportedOperationException(Promotion.class.getName().concat(
                    " must implement Parcelable or Serializable or must be an Enum."));
        }

        return result1;
    }

    @Override
    public final int getActionId() {
        return 2131361879;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionPromotionsToPromotionDetails)) {
            return false;
        } else {
            final ActionPromotionsToPromotionDetails otherAction = (ActionPromotionsToPromotionDetails) other;
            // Objects.equals tolerates null, although the constructor already rules null out on
            // both sides.
            if (!Objects.equals(this.promotion, otherAction.promotion)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal promotions produce equal hashes, and the field is
        // non-null, so this cannot throw.
        return this.promotion.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionPromotionsFragmentToPromotionDetailsFragment(promotion=" + this.promotion + ")";
    }
}
