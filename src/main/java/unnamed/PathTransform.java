/*
 * Abstract hook that applies a Matrix to a Path. Each instance owns its own Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {

    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
