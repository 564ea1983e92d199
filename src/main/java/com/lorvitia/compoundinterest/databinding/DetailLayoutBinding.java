/*
 * Binds the detail screen's layout: a ConstraintLayout root with an ad container and a WebView.
 * inflate builds it from detail_layout and calls bind. bind checks the ad container first, then
 * the WebView, and throws naming the first one it cannot find. invertmentdetail loads the same
 * layout but looks these ids up with findViewById.
 */
package com.lorvitia.compoundinterest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitia.compoundinterest.R;

public final class DetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * invertmentdetail fills this container with an AdView at run time.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final WebView detailWebview;

  private DetailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adView,
      @NonNull WebView detailWebview) {
    this.rootView = rootView;
    this.adView = adView;
    this.detailWebview = detailWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout parameters; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.detailWebview;
      WebView detailWebview = ViewBindings.findChildViewById(rootView, id);
      if (detailWebview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new DetailLayoutBinding((ConstraintLayout) rootView, adView, detailWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
