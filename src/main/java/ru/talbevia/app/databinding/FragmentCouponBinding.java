/*
 * Holds typed references to the views of the fragment_coupon layout, so callers read fields
 * instead of searching the view tree. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up seven child views by id in a fixed order and constructs the binding only
 * if every one is present. The first id that cannot be found is turned into its resource name and
 * thrown as a NullPointerException, so a returned binding never holds a null field.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.talbevia.app.R;

public final class FragmentCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View backgroundQrCode;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fragmentCouponDescription;

  @NonNull
  public final TextView fragmentCouponName;

  @NonNull
  public final TextView fragmentCouponPeriod;

  @NonNull
  public final ShapeableImageView fragmentCouponQrcode;

  @NonNull
  public final Guideline startGuideline;

  private FragmentCouponBinding(@NonNull ScrollView rootView, @NonNull View backgroundQrCode,
      @NonNull Guideline endGuideline, @NonNull TextView fragmentCouponDescription,
      @NonNull TextView fragmentCouponName, @NonNull TextView fragmentCouponPeriod,
      @NonNull ShapeableImageView fragmentCouponQrcode, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.backgroundQrCode = backgroundQrCode;
    this.endGuideline = endGuideline;
    this.fragmentCouponDescription = fragmentCouponDescription;
    this.fragmentCouponName = fragmentCouponName;
    this.fragmentCouponPeriod = fragmentCouponPeriod;
    this.fragmentCouponQrcode = fragmentCouponQrcode;
    this.startGuideline = startGuideline;
  }

  /**
   * Narrows ViewBinding's return type so callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, carrying the id of the view that was not
    // found. Lookups after that one are not tried.
    missingId: {
      id = R.id.background_qr_code;
      View backgroundQrCode = ViewBindings.findChildViewById(rootView, id);
      if (backgroundQrCode == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_description;
      TextView fragmentCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDescription == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_name;
      TextView fragmentCouponName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponName == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_period;
      TextView fragmentCouponPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponPeriod == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_qrcode;
      ShapeableImageView fragmentCouponQrcode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponQrcode == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, for example when bind
      // is handed the root of another layout.
      return new FragmentCouponBinding((ScrollView) rootView, backgroundQrCode, endGuideline,
          fragmentCouponDescription, fragmentCouponName, fragmentCouponPeriod, fragmentCouponQrcode,
          startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
