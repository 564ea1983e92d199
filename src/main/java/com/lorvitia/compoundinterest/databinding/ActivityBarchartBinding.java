/*
 * Binds the bar-chart screen's layout: a root ConstraintLayout, an ad container and a BarChart.
 * inflate builds the view tree from activity_barchart and hands it to bind. bind looks up each
 * child by id and returns a binding, or throws with the resource name of the first id it cannot
 * find. bind can also wrap a tree that was inflated elsewhere.
 */
package com.lorvitia.compoundinterest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.lorvitia.compoundinterest.R;

public final class ActivityBarchartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final BarChart idBarChart;

  private ActivityBarchartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adView, @NonNull BarChart idBarChart) {
    this.rootView = rootView;
    this.adView = adView;
    this.idBarChart = idBarChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is left
    // to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarchartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ad container is checked before the chart, so if both are absent only adView is
      // reported.
      id = R.id.adView;
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.idBarChart;
      BarChart idBarChart = ViewBindings.findChildViewById(rootView, id);
      if (idBarChart == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the NullPointerException below.
      return new ActivityBarchartBinding((ConstraintLayout) rootView, adView, idBarChart);
    }
    // id still holds the id set just before the failed lookup, so the message carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
