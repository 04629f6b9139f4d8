/*
 * Describes one navigation action to the web view destination, carrying a single navigation type
 * that it packs into a Bundle on request. Equality and hashing depend on that navigation type
 * alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import ru.talbevia.pud.ui.fragment.webview.WebViewNavigationType;

public final class ToWebViewDirections implements NavDirections {
   public final WebViewNavigationType.Custom navigationType;

   public ToWebViewDirections(WebViewNavigationType.Custom navigationType) {
      this.navigationType = navigationType;
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      WebViewNavigationType.Custom navigationType = this.navigationType;
      // The check is on the declared WebViewNavigationType class, so every call takes the same
      // branch; Parcelable wins when both interfaces apply.
      if (Parcelable.class.isAssignableFrom(WebViewNavigationType.class)) {
         arguments.putParcelable("navigationType", navigationType);
      } else if (Serializable.class.isAssignableFrom(WebViewNavigationType.class)) {
         arguments.putSerializable("navigationType", (Serializable) (Object) navigationType);
      } else {
         // Neither interface means no Bundle can be built, so the call fails instead of returning
         // empty arguments.
         throw new UnsupportedOperationException(WebViewNavigationType.class.getName()
               .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }

      return arguments;
   }

   @Override
   public int getActionId() {
      return R.id.toWebView;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ToWebViewDirections that) {
         // Equal navigation types make equal directions, matching hashCode; a null navigationType
         // throws NullPointerException here and in hashCode.
         return this.navigationType.equals(that.navigationType);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.navigationType.hashCode();
   }

   @Override
   public String toString() {
      return "ToWebView(navigationType=" + this.navigationType + ")";
   }
}
