/*
 * A fixed set of dp spacing values with no instance fields. Four getters each return a single
 * value. The 28 named values exist only as literals inside equals, hashCode and toString. Nothing
 * in these methods depends on the instance, so every instance yields the same hash and text, and
 * equals compares only constants once the type matches.
 */
package unnamed;

public final class PaddingDimensions {

    /** paddingXXS, in dp. */
    public final float getPaddingXXS() {
        // The getters share no constant with the literal lists below, so changing a value means
        // editing both places.
        return 4.0F;
    }

    /** paddingXS, in dp. */
    public final float getPaddingXS() {
        return 8.0F;
    }

    /** paddingS, in dp. */
    public final float getPaddingS() {
        return 16.0F;
    }

    /** padding18, in dp. */
    public final float getPadding18() {
        return 18.0F;
    }

    /**
     * An identical reference returns true at once. Any other argument that is not a
     * PaddingDimensions, null included, returns false before the constant comparisons run.
     */
    @Override
    public final boolean equals(Object other2) {
        return this == other2 || other2 instanceof PaddingDimensions && DpUnits.areEqual(4.0F, 4.0F) && DpUnits.areEqual(8.0F, 8.0F) && DpUnits.areEqual(16.0F, 16.0F)
                && DpUnits.areEqual(22.0F, 22.0F) && DpUnits.areEqual(32.0F, 32.0F) && DpUnits.areEqual(64.0F, 64.0F) && DpUnits.areEqual(29.0F, 29.0F)
                && DpUnits.areEqual(10.0F, 10.0F) && DpUnits.areEqual(12.0F, 12.0F) && DpUnits.areEqual(14.0F, 14.0F) && DpUnits.areEqual(18.0F, 18.0F)
                && DpUnits.areEqual(20.0F, 20.0F) && DpUnits.areEqual(22.0F, 22.0F) && DpUnits.areEqual(24.0F, 24.0F) && DpUnits.areEqual(28.0F, 28.0F)
                && DpUnits.areEqual(30.0F, 30.0F) && DpUnits.areEqual(36.0F, 36.0F) && DpUnits.areEqual(40.0F, 40.0F) && DpUnits.areEqual(116.0F, 116.0F)
                && DpUnits.areEqual(160.0F, 160.0F) && DpUnits.areEqual(296.0F, 296.0F) && DpUnits.areEqual(20.0F, 20.0F) && DpUnits.areEqual(160.0F, 160.0F)
                && DpUnits.areEqual(32.0F, 32.0F) && DpUnits.areEqual(0.0F, 0.0F) && DpUnits.areEqual(192.0F, 192.0F) && DpUnits.areEqual(194.0F, 194.0F)
                && DpUnits.areEqual(121.0F, 121.0F);
    }

    @Override
    public final int hashCode() {
        // Folds the values in the order toString lists them. It starts from the hash of 4.0F times
        // 31 and passes each next value with multiplier 31. The last value, 121.0F, is added
        // outside the chain. Keep equals, this chain and toString in step when a value is added or
        // changed.
        int hash = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(Float.hashCode(4.0F)
                * 31, 8.0F, 31), 16.0F, 31), 22.0F, 31), 32.0F, 31), 64.0F, 31), 29.0F, 31), 10.0F, 31), 12.0F, 31),
                14.0F, 31), 18.0F, 31), 20.0F, 31), 22.0F, 31), 24.0F, 31), 28.0F, 31), 30.0F, 31), 36.0F, 31), 40.0F,
                31), 116.0F, 31), 160.0F, 31), 296.0F, 31), 20.0F, 31), 160.0F, 31), 32.0F, 31), 0.0F, 31), 192.0F, 31),
                194.0F, 31);
        return Float.hashCode(121.0F) + hash;
    }

    @Override
    public final String toString() {
        // Each value goes through DpUnits.format, and these labels are the only place the 28
        // values are named, e.g. paddingM is 22 and changePasswordTopPadding is 121.
        return "PaddingDimensions(paddingXXS=" + DpUnits.format(4.0F) + ", paddingXS=" + DpUnits.format(8.0F) + ", paddingS=" + DpUnits.format(16.0F) + ", paddingM=" + DpUnits.format(22.0F) + ", paddingL=" + DpUnits.format(32.0F) + ", paddingXL=" + DpUnits.format(64.0F) + ", paddingGrid=" + DpUnits.format(29.0F) + ", padding10=" + DpUnits.format(10.0F) + ", padding12=" + DpUnits.format(12.0F) + ", padding14=" + DpUnits.format(14.0F) + ", padding18=" + DpUnits.format(18.0F) + ", padding20=" + DpUnits.format(20.0F) + ", padding22=" + DpUnits.format(22.0F) + ", padding24=" + DpUnits.format(24.0F) + ", padding28=" + DpUnits.format(28.0F) + ", padding30=" + DpUnits.format(30.0F) + ", padding36=" + DpUnits.format(36.0F) + ", padding40=" + DpUnits.format(40.0F) + ", paddingStubText=" + DpUnits.format(116.0F) + ", promotionsStubTopPadding=" + DpUnits.format(160.0F) + ", controlButtonsTopPadding=" + DpUnits.format(296.0F) + ", controlButtonEndPadding=" + DpUnits.format(20.0F) + ", noAuthTopPadding=" + DpUnits.format(160.0F) + ", iconPadding=" + DpUnits.format(32.0F) + ", zero=" + DpUnits.format(0.0F) + ", cardNumberTopPadding=" + DpUnits.format(192.0F) + ", authInputTopPadding=" + DpUnits.format(194.0F) + ", changePasswordTopPadding=" + DpUnits.format(121.0F) + ")";
    }

}
