/*
 * Binds the layout_media tree, a RelativeLayout root holding a RecyclerView and a
 * ScrollingPagerIndicator, to typed fields. Both inflate overloads end in bind. bind takes the
 * root itself as llMedia, checks that the two child views exist, and only then builds the binding,
 * so none of its fields is null.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llMedia;

  @NonNull
  public final ScrollingPagerIndicator mediaIndicators;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * llMedia and rootView receive the same object from bind; getRoot() and llMedia therefore refer
   * to one view.
   */
  private LayoutMediaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llMedia,
      @NonNull ScrollingPagerIndicator mediaIndicators, @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.llMedia = llMedia;
    this.mediaIndicators = mediaIndicators;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not parent, is returned and bound. LayoutParams
    // still follow parent when one is given, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is llMedia itself, so it needs no lookup or null check. A root that is not a
      // RelativeLayout fails with a ClassCastException.
      RelativeLayout llMedia = (RelativeLayout) rootView;

      id = R.id.mediaIndicators;
      ScrollingPagerIndicator mediaIndicators = ViewBindings.findChildViewById(rootView, id);
      if (mediaIndicators == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      return new LayoutMediaBinding((RelativeLayout) rootView, llMedia, mediaIndicators, rvMedia);
    }
    // Reached only after a break, with id naming the first child missing in lookup order:
    // mediaIndicators is checked before rvMedia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
