package unnamed;

/**
 * Immutable holder of one color int, stored as given without validation.
 */
public final class ColorHolder extends ColorSource {
   public final int color;

   // Defaults to opaque yellow (0xFFFFFF00).
   public ColorHolder() {
      this(-256);
   }

   public ColorHolder(int color) {
      this.color = color;
   }
}
