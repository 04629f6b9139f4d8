/*
 * Value holder for a fixed glow color and a padding built by paddingValues, with equality based on
 * those two values.
 */
package unnamed;

public final class OverscrollConfiguration {
   public final long glowColor = ColorKt.Color(4284900966L);
   public final DrawPadding drawPadding;

   public OverscrollConfiguration() {
      super();
      this.drawPadding = QualifierContext.paddingValues(3, 0.0F);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!OverscrollConfiguration.class.equals(other != null ? other.getClass() : null)) {
         return false;
      } else {
         other.getClass();
         // Colors are compared as packed values through PackedValues.equal.
         return PackedValues.equal(this.glowColor, ((OverscrollConfiguration)other).glowColor)
            && this.drawPadding.equals(((OverscrollConfiguration)other).drawPadding);
      }
   }

   @Override
   public final int hashCode() {
      // Result is 31 times the color's hash plus the padding's hash.
      return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
   }

   @Override
   public final String toString() {
      return "OverscrollConfiguration(glowColor=" + ColorUtils.describe(this.glowColor) + ", drawPadding=" + this.drawPadding + ')';
   }
}
