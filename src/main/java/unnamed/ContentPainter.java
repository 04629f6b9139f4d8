/*
 * Draw node that fills a shape with a tint color and an optional Painter, then draws its content
 * over them. The shape is held in colorFilter. For CollectionUtilsKt.RECTANGLE, both fills cover
 * the whole draw area directly. For any other shape, draw builds an outline, stores it with the
 * size, layout direction and shape that produced it, and reuses it on later draws while all three
 * still match. reset clears that cache and requests a redraw, and applySemantics exposes the same
 * shape to semantics.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ContentPainter extends BaseSemanticsNode implements DrawModifier, SemanticsModifier, CacheModifier {
   /**
    * Fill color. Draw skips the tint pass when this equals ColorUtils.UNSPECIFIED.
    */
   public long tintColor;
   public Painter painterImage;
   public float alpha;
   /**
    * Holds the shape rather than a filter. draw compares it to CollectionUtilsKt.RECTANGLE and
    * applySemantics publishes it.
    */
   public ColorFilter colorFilter;
   /**
    * Cache keys: cachedSize, cachedLayoutDirection and previousColorFilter record the inputs that
    * produced cachedPainterState.
    */
   public long cachedSize;
   public LayoutDirection cachedLayoutDirection;
   public SpacerHeight cachedPainterState;
   public ColorFilter previousColorFilter;
   /**
    * Handoff slot that draw reads right after the observeReads callback runs, then clears so a
    * stale outline is never picked up later.
    */
   public SpacerHeight pendingState;

   @Override
   public final void applySemantics(ComposeLayoutBuilder builder) {
      // Semantics receive the same shape object that draw fills.
      LayoutHelper.setShape(builder, this.colorFilter);
   }

   @Override
   public final void draw(ContentDrawScope scope) {
      // A rectangle needs no outline, so both fills span the full area and the cache fields are
      // left untouched.
      if (this.colorFilter == CollectionUtilsKt.RECTANGLE) {
         if (!PackedValues.equal(this.tintColor, ColorUtils.UNSPECIFIED)) {
            DrawUtils.drawColorRect(scope, this.tintColor, 0L, 0L, 0.0F, null, 126);
         }

         Painter brush = this.painterImage;
         if (brush != null) {
            float alpha = this.alpha;
            DrawUtils.drawBrushRect((CanvasDrawScope)scope, brush, 0L, 0L, alpha, null, 118);
         }
      } else {
         BlendDefaults style = BlendDefaults.DEFAULT;
         CanvasDrawScope canvasScope = (CanvasDrawScope)scope;
         DrawContext context = canvasScope.context;
         SpacerHeight outline;
         // Reuse the cached outline only when size, layout direction and shape all match the
         // previous draw.
         if (SizeUtils.sameSize(context.getSize(), this.cachedSize) && canvasScope.getLayoutDirection() == this.cachedLayoutDirection && CollectionUtilsKt.areEqual(this.previousColorFilter, this.colorFilter)) {
            outline = this.cachedPainterState;
            // Throws NullPointerException if the keys matched but no outline was ever stored.
            outline.getClass();
         } else {
            // The callback runs under ComposeUpdater.observeReads and leaves its outline in
            // pendingState, which is taken and cleared here.
            ComposeUpdater.observeReads(this, new SwitchLambda3(11, this, canvasScope));
            outline = this.pendingState;
            this.pendingState = null;
         }

         // Store the outline together with the keys that produced it, whether it was reused or
         // rebuilt.
         this.cachedPainterState = outline;
         this.cachedSize = context.getSize();
         this.cachedLayoutDirection = canvasScope.getLayoutDirection();
         this.previousColorFilter = this.colorFilter;
         outline.getClass();
         // Tint pass comes before the brush pass, so the brush is painted over the tint. The
         // outline's type picks the drawing call.
         if (!PackedValues.equal(this.tintColor, ColorUtils.UNSPECIFIED)) {
            long color = this.tintColor;
            if (outline instanceof RectState) {
               FloatRect rect = ((RectState)outline).rect;
               float left = rect.left;
               float top = rect.top;
               // The top-left corner is packed as two float bit patterns in one long, x in the
               // high 32 bits and y in the low 32. For example, left 2.0 and top 0.0 give
               // 0x4000000000000000.
               canvasScope.drawRectColor(color, (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, IconComposable.sizeOf(rect), 1.0F, style, 3);
            } else if (outline instanceof RoundRectState) {
               RoundRectState roundRectState = (RoundRectState)outline;
               OutlinePath path = roundRectState.path;
               // A precomputed path takes precedence over the round-rect fields.
               if (path != null) {
                  canvasScope.drawPathColor(path, color, 1.0F, style);
               } else {
                  RoundRect roundRect = roundRectState.roundRect;
                  float top = roundRect.top;
                  float left = roundRect.left;
                  // Only the x radius of the top-left corner (the high half of topLeftRadius) is
                  // used, for both axes of every corner.
                  float radius = Float.intBitsToFloat((int)(roundRect.topLeftRadius >> 32));
                  long offset = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                  // Width and height come from the edges. For example, left 10 and right 50 give a
                  // width of 40.
                  float width = roundRect.right - left;
                  float height = roundRect.bottom - top;
                  long size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                  long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                  // Draws straight on the canvas, unpacking offset and size back into left, top,
                  // right and bottom edges.
                  DrawCanvas canvas = context.params.canvas;
                  float offsetX = Float.intBitsToFloat((int)(offset >> 32));
                  float offsetY = Float.intBitsToFloat((int)(offset & 0xffffffffL));
                  canvas.drawRoundRect(offsetX, offsetY,
                        Float.intBitsToFloat((int)(size >> 32)) + offsetX,
                        Float.intBitsToFloat((int)(size & 0xffffffffL)) + offsetY,
                        Float.intBitsToFloat((int)(cornerRadius >> 32)), Float.intBitsToFloat((int)(cornerRadius & 0xffffffffL)),
                        DrawContext.configurePaint(context, color, style, 1.0F, 3));
               }
            } else {
               // Any outline other than the three known kinds is reported as unreachable and ends
               // draw without drawing content.
               if (!(outline instanceof PathState)) {
                  ErrorReporter2.unreachable();
                  return;
               }

               canvasScope.drawPathColor(((PathState)outline).path, color, 1.0F, style);
            }
         }

         // Brush pass mirrors the tint pass but uses alpha instead of full opacity.
         Painter brush = this.painterImage;
         if (brush != null) {
            float alpha = this.alpha;
            if (outline instanceof RectState) {
               FloatRect rect = ((RectState)outline).rect;
               float left = rect.left;
               float top = rect.top;
               long packedLeft = Float.floatToRawIntBits(left);
               canvasScope.drawRectBrush(brush, Float.floatToRawIntBits(top) & 0xffffffffL | packedLeft << 32, IconComposable.sizeOf(rect), alpha, style);
            } else {
               OutlinePath path;
               if (outline instanceof RoundRectState) {
                  RoundRectState roundRectState = (RoundRectState)outline;
                  path = roundRectState.path;
                  if (path == null) {
                     RoundRect roundRect = roundRectState.roundRect;
                     float top = roundRect.top;
                     float left = roundRect.left;
                     // Same single-radius rule as the tint pass.
                     float radius = Float.intBitsToFloat((int)(roundRect.topLeftRadius >> 32));
                     long offset = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                     float width = roundRect.right - left;
                     float height = roundRect.bottom - top;
                     canvasScope.drawRoundRectBrush(brush, offset,
                           (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                           (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, style);
                  } else {
                     canvasScope.drawPathBrush(path, brush, alpha, style, 3);
                  }
               } else {
                  if (!(outline instanceof PathState)) {
                     ErrorReporter2.unreachable();
                     return;
                  }

                  path = ((PathState)outline).path;
                  canvasScope.drawPathBrush(path, brush, alpha, style, 3);
               }
            }
         }
      }

      ((CanvasDrawScope)scope).drawContent();
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      // Returns false, so redraws after a cache reset come from the explicit invalidateDraw call
      // in reset.
      return false;
   }

   @Override
   public final void reset() {
      // Replaces the size key with a fixed marker and nulls the other keys and the outline, then
      // requests a redraw.
      this.cachedSize = 9205357640488583168L;
      this.cachedLayoutDirection = null;
      this.cachedPainterState = null;
      this.previousColorFilter = null;
      DividerComposable.invalidateDraw(this);
   }
}
