/*
 * Binds one tariff card of a seller (ta_item_seller_tariff): baggage and hand luggage rows of the way
 * there and of the return block, and the buy button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

/**
 * Gives typed access to the twelve named views of the ta_item_seller_tariff layout under its
 * LinearLayout root. inflate builds the layout and passes it to bind. bind looks each view up by
 * id in a fixed order, then either wraps them all or throws, naming the first absent id. The
 * fields come in two matching sets: baggage, hand luggage and size views for the way there, the
 * same set prefixed with return, plus returnFlightView and buyButton.
 */
public final class FlightCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container of the return block; it is looked up first, so a layout without it fails before
   * any other view is checked.
   */
  @NonNull
  public final LinearLayout returnFlightView;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final ImageView baggageIcon;

  @NonNull
  public final TextView baggageText;

  @NonNull
  public final ImageView handLuggageIcon;

  @NonNull
  public final TextView handLuggageText;

  @NonNull
  public final TextView handLuggageSizeText;

  @NonNull
  public final ImageView returnBaggageIcon;

  @NonNull
  public final TextView returnBaggageText;

  @NonNull
  public final ImageView returnHandLuggageIcon;

  @NonNull
  public final TextView returnHandLuggageText;

  @NonNull
  public final TextView returnHandLuggageSizeText;

  /**
   * Private: only bind calls it, after every argument was found, which is why each field can be
   * marked NonNull.
   */
  private FlightCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout returnFlightView, @NonNull MaterialButton buyButton, @NonNull ImageView baggageIcon, @NonNull TextView baggageText, @NonNull ImageView handLuggageIcon, @NonNull TextView handLuggageText, @NonNull TextView handLuggageSizeText, @NonNull ImageView returnBaggageIcon, @NonNull TextView returnBaggageText, @NonNull ImageView returnHandLuggageIcon, @NonNull TextView returnHandLuggageText, @NonNull TextView returnHandLuggageSizeText) {
    this.rootView = rootView;
    this.returnFlightView = returnFlightView;
    this.buyButton = buyButton;
    this.baggageIcon = baggageIcon;
    this.baggageText = baggageText;
    this.handLuggageIcon = handLuggageIcon;
    this.handLuggageText = handLuggageText;
    this.handLuggageSizeText = handLuggageSizeText;
    this.returnBaggageIcon = returnBaggageIcon;
    this.returnBaggageText = returnBaggageText;
    this.returnHandLuggageIcon = returnHandLuggageIcon;
    this.returnHandLuggageText = returnHandLuggageText;
    this.returnHandLuggageSizeText = returnHandLuggageSizeText;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, the root type bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens just below, so bind gets the
    // inflated root itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_seller_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightCardBinding bind(@NonNull View rootView) {
    // Looks every child up by id; the first one missing names itself in the exception.
    int id;
    missingId: {
      // Each step stores the id it is about to look for before searching, so after a break the id
      // variable holds exactly the missing one. For example, if baggageText is absent, the lookups
      // stop there, handLuggageIcon is never searched, and the error names baggageText.
      id = R.id.returnFlightView;
      LinearLayout returnFlightView = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightView == null) {
        break missingId;
      }

      id = R.id.buyButton;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.baggageIcon;
      ImageView baggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (baggageIcon == null) {
        break missingId;
      }

      id = R.id.baggageText;
      TextView baggageText = ViewBindings.findChildViewById(rootView, id);
      if (baggageText == null) {
        break missingId;
      }

      id = R.id.handLuggageIcon;
      ImageView handLuggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageIcon == null) {
        break missingId;
      }

      id = R.id.handLuggageText;
      TextView handLuggageText = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageText == null) {
        break missingId;
      }

      id = R.id.handLuggageSizeText;
      TextView handLuggageSizeText = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageSizeText == null) {
        break missingId;
      }

      id = R.id.returnBaggageIcon;
      ImageView returnBaggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnBaggageIcon == null) {
        break missingId;
      }

      id = R.id.returnBaggageText;
      TextView returnBaggageText = ViewBindings.findChildViewById(rootView, id);
      if (returnBaggageText == null) {
        break missingId;
      }

      id = R.id.returnHandLuggageIcon;
      ImageView returnHandLuggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnHandLuggageIcon == null) {
        break missingId;
      }

      id = R.id.returnHandLuggageText;
      TextView returnHandLuggageText = ViewBindings.findChildViewById(rootView, id);
      if (returnHandLuggageText == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all twelve ids resolved.
      id = R.id.returnHandLuggageSizeText;
      TextView returnHandLuggageSizeText = ViewBindings.findChildViewById(rootView, id);
      if (returnHandLuggageSizeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FlightCardBinding((LinearLayout) rootView, returnFlightView, buyButton, baggageIcon, baggageText, handLuggageIcon, handLuggageText, handLuggageSizeText, returnBaggageIcon, returnBaggageText, returnHandLuggageIcon, returnHandLuggageText, returnHandLuggageSizeText);
    }
    // getResourceName gives the package:id/name form, so the message reads like Missing required
    // view with ID: <package>:id/buyButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
