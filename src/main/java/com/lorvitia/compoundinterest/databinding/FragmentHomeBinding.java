/*
 * Binds the home screen's layout: a ConstraintLayout root with an ad container, a divider, three
 * AutoCompleteTextView inputs and seven TextViews. inflate builds the tree from fragment_home and
 * passes it to bind. bind looks up the twelve children one at a time in a fixed order and returns
 * a binding only when every one is found. When several are absent, only the first in that order is
 * reported, so each exception names one id. All fields are final and set once in the private
 * constructor, so a binding keeps the views it was built with.
 */
package com.lorvitia.compoundinterest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitia.compoundinterest.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adView;

  /**
   * Typed as a plain View, so bind accepts any widget that has this id.
   */
  @NonNull
  public final View divider;

  /**
   * The three inputs are typed AutoCompleteTextView, so the widgets with these ids must be that
   * class or a subclass; a plain EditText would fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AutoCompleteTextView editTextAnnualInterestRate;

  @NonNull
  public final AutoCompleteTextView editTextInitialPrincipal;

  @NonNull
  public final AutoCompleteTextView editTextYears;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtInitialprincipal;

  @NonNull
  public final TextView txtannualinterestrate;

  @NonNull
  public final TextView txtanswer;

  @NonNull
  public final TextView txtresult;

  @NonNull
  public final TextView txttotalinterestanswer;

  @NonNull
  public final TextView txtyear;

  /**
   * Arguments are matched by position with the call in bind, so two same-typed views swapped in
   * either place would bind to the wrong fields without any error.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adView, @NonNull View divider,
      @NonNull AutoCompleteTextView editTextAnnualInterestRate,
      @NonNull AutoCompleteTextView editTextInitialPrincipal,
      @NonNull AutoCompleteTextView editTextYears, @NonNull TextView textView6,
      @NonNull TextView txtInitialprincipal, @NonNull TextView txtannualinterestrate,
      @NonNull TextView txtanswer, @NonNull TextView txtresult,
      @NonNull TextView txttotalinterestanswer, @NonNull TextView txtyear) {
    this.rootView = rootView;
    this.adView = adView;
    this.divider = divider;
    this.editTextAnnualInterestRate = editTextAnnualInterestRate;
    this.editTextInitialPrincipal = editTextInitialPrincipal;
    this.editTextYears = editTextYears;
    this.textView6 = textView6;
    this.txtInitialprincipal = txtInitialprincipal;
    this.txtannualinterestrate = txtannualinterestrate;
    this.txtanswer = txtanswer;
    this.txtresult = txtresult;
    this.txttotalinterestanswer = txttotalinterestanswer;
    this.txtyear = txtyear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first null skips every check after it.
      id = R.id.adView;
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextAnnualInterestRate;
      AutoCompleteTextView editTextAnnualInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (editTextAnnualInterestRate == null) {
        break missingId;
      }

      id = R.id.editTextInitialPrincipal;
      AutoCompleteTextView editTextInitialPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (editTextInitialPrincipal == null) {
        break missingId;
      }

      id = R.id.editTextYears;
      AutoCompleteTextView editTextYears = ViewBindings.findChildViewById(rootView, id);
      if (editTextYears == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtInitialprincipal;
      TextView txtInitialprincipal = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialprincipal == null) {
        break missingId;
      }

      id = R.id.txtannualinterestrate;
      TextView txtannualinterestrate = ViewBindings.findChildViewById(rootView, id);
      if (txtannualinterestrate == null) {
        break missingId;
      }

      id = R.id.txtanswer;
      TextView txtanswer = ViewBindings.findChildViewById(rootView, id);
      if (txtanswer == null) {
        break missingId;
      }

      id = R.id.txtresult;
      TextView txtresult = ViewBindings.findChildViewById(rootView, id);
      if (txtresult == null) {
        break missingId;
      }

      id = R.id.txttotalinterestanswer;
      TextView txttotalinterestanswer = ViewBindings.findChildViewById(rootView, id);
      if (txttotalinterestanswer == null) {
        break missingId;
      }

      id = R.id.txtyear;
      TextView txtyear = ViewBindings.findChildViewById(rootView, id);
      if (txtyear == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adView, divider,
          editTextAnnualInterestRate, editTextInitialPrincipal, editTextYears, textView6,
          txtInitialprincipal, txtannualinterestrate, txtanswer, txtresult, txttotalinterestanswer,
          txtyear);
    }
    // For example, if txtanswer and txtyear were both absent, id holds R.id.txtanswer here and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
