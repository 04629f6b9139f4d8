/*
 * Carries the web view screen's single required argument through a navigation Bundle. fromBundle
 * checks in turn that the key is present, that the argument's type can be stored in a Bundle, and
 * that the stored value is not null, then wraps it; the constructor and getter expose the same
 * final field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import ru.talbevia.pud.ui.fragment.webview.WebViewNavigationType;

/**
 * The web view screen's arguments: the required navigationType that says which page to open
 * (ToWebViewDirections puts it under the same key).
 */
public final class WebViewFragmentArgs implements NavArgs {
    public final WebViewNavigationType navigationType;

    public WebViewFragmentArgs(WebViewNavigationType navigationType) {
        this.navigationType = navigationType;
    }

    public final WebViewNavigationType getNavigationType() {
        return navigationType;
    }

    /** A missing key or a null value throws IllegalArgumentException. */
    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        // The bundle's class loader is set to this class's own before reading, so a Parcelable or
        // Serializable value of the app's type can be unpacked.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("navigationType")) {
            throw new IllegalArgumentException("Required argument \"navigationType\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(WebViewNavigationType.class) && !Serializable.class.isAssignableFrom(WebViewNavigationType.class)) {
            throw new UnsupportedOperationException(WebViewNavigationType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns an untyped value, hence the cast; an absent key was ruled out above,
        // so null here means a null was stored under it.
        WebViewNavigationType navigationType = (WebViewNavigationType) bundle.get("navigationType");
        if (navigationType == null) {
            throw new IllegalArgumentException("Argument \"navigationType\" is marked as non-null but was passed a null value.");
        }
        return new WebViewFragmentArgs(navigationType);
    }
}
