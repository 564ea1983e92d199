/*
 * Binds the views of the fragment_regular_investment layout to typed fields so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind, and both routes end in bind. bind looks up
 * each of the sixteen required children by id and builds an instance only when all of them are
 * found, otherwise it throws naming the first missing id. The private constructor only stores
 * references, so every public field of an existing instance is non-null, and the layout root is
 * reached through getRoot.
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

public final class FragmentRegularInvestmentBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and handed out by getRoot; bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, so the view carrying this id in the layout must be a
   * ConstraintLayout or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final View divider;

  /**
   * The four AutoCompleteTextView fields are the editable inputs; the TextView fields that follow
   * are labels and output text.
   */
  @NonNull
  public final AutoCompleteTextView editTextAnnualInterestRate;

  @NonNull
  public final AutoCompleteTextView editTextInitialPrincipal;

  @NonNull
  public final AutoCompleteTextView editTextMonthlyInvertment;

  @NonNull
  public final AutoCompleteTextView editTextYears;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtInitialprincipal;

  @NonNull
  public final TextView txtMonthlyInvertment;

  @NonNull
  public final TextView txtTotalInvestment;

  @NonNull
  public final TextView txtannualinterestrate;

  @NonNull
  public final TextView txtanswer;

  @NonNull
  public final TextView txtresult;

  @NonNull
  public final TextView txttotalinterestanswer;

  @NonNull
  public final TextView txttotalinvertment;

  @NonNull
  public final TextView txtyear;

  /**
   * Private so that instances come only from bind, after each view has been found non-null.
   */
  private FragmentRegularInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adView, @NonNull View divider,
      @NonNull AutoCompleteTextView editTextAnnualInterestRate,
      @NonNull AutoCompleteTextView editTextInitialPrincipal,
      @NonNull AutoCompleteTextView editTextMonthlyInvertment,
      @NonNull AutoCompleteTextView editTextYears, @NonNull TextView textView6,
      @NonNull TextView txtInitialprincipal, @NonNull TextView txtMonthlyInvertment,
      @NonNull TextView txtTotalInvestment, @NonNull TextView txtannualinterestrate,
      @NonNull TextView txtanswer, @NonNull TextView txtresult,
      @NonNull TextView txttotalinterestanswer, @NonNull TextView txttotalinvertment,
      @NonNull TextView txtyear) {
    this.rootView = rootView;
    this.adView = adView;
    this.divider = divider;
    this.editTextAnnualInterestRate = editTextAnnualInterestRate;
    this.editTextInitialPrincipal = editTextInitialPrincipal;
    this.editTextMonthlyInvertment = editTextMonthlyInvertment;
    this.editTextYears = editTextYears;
    this.textView6 = textView6;
    this.txtInitialprincipal = txtInitialprincipal;
    this.txtMonthlyInvertment = txtMonthlyInvertment;
    this.txtTotalInvestment = txtTotalInvestment;
    this.txtannualinterestrate = txtannualinterestrate;
    this.txtanswer = txtanswer;
    this.txtresult = txtresult;
    this.txttotalinterestanswer = txttotalinterestanswer;
    this.txttotalinvertment = txttotalinvertment;
    this.txtyear = txtyear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRegularInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build layout
    // params for the root; attaching, if asked, happens in the next step so that bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_regular_investment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularInvestmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on its first null, which skips the constructor
    // call and falls through to the throw below.
    missingId: {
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

      id = R.id.editTextMonthlyInvertment;
      AutoCompleteTextView editTextMonthlyInvertment = ViewBindings.findChildViewById(rootView, id);
      if (editTextMonthlyInvertment == null) {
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

      id = R.id.txtMonthlyInvertment;
      TextView txtMonthlyInvertment = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyInvertment == null) {
        break missingId;
      }

      id = R.id.txtTotalInvestment;
      TextView txtTotalInvestment = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalInvestment == null) {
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

      id = R.id.txttotalinvertment;
      TextView txttotalinvertment = ViewBindings.findChildViewById(rootView, id);
      if (txttotalinvertment == null) {
        break missingId;
      }

      id = R.id.txtyear;
      TextView txtyear = ViewBindings.findChildViewById(rootView, id);
      if (txtyear == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a ConstraintLayout
      // throws a ClassCastException at this cast.
      return new FragmentRegularInvestmentBinding((ConstraintLayout) rootView, adView, divider,
          editTextAnnualInterestRate, editTextInitialPrincipal, editTextMonthlyInvertment,
          editTextYears, textView6, txtInitialprincipal, txtMonthlyInvertment, txtTotalInvestment,
          txtannualinterestrate, txtanswer, txtresult, txttotalinterestanswer, txttotalinvertment,
          txtyear);
    }
    // For example, if only editTextYears is absent, id still holds R.id.editTextYears and the
    // message ends in "id/editTextYears".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
