/*
 * Callback that takes a view, its insets and its initial padding, and returns insets.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets viewInsets, InitialPadding initialPadding);
}
