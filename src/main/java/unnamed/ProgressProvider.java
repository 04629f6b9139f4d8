/*
 * Read-only source of a progress value, its maximum and a dragging flag.
 */
package unnamed;

public interface ProgressProvider {

   float getMaxProgress();

   float getProgress();

   boolean isDragging();
}
