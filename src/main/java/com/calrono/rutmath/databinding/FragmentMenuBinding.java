/*
 * Gives typed, non-null references to the ten required child views of the fragment_menu layout, so
 * no view is looked up by hand. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each view by id and calls the private constructor only when every lookup
 * succeeds. The fields are final and set once, so one binding always points at one view tree.
 */
package com.calrono.rutmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrono.rutmath.R;

/**
 * Binding for the views defined in fragment_menu.xml.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The root view of this layout
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind constructs the
   * binding only after all ten lookups have returned a view.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leaderboardButton;

  @NonNull
  public final LinearLayout modesButton;

  @NonNull
  public final ImageView przLogo;

  @NonNull
  public final LinearLayout pvpButton;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView weiiLogo;

  /**
   * Private, so instances come only from bind; its arguments are positional and several share a
   * type, so the order here must match the call in bind.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView imageView, @NonNull LinearLayout leaderboardButton,
      @NonNull LinearLayout modesButton, @NonNull ImageView przLogo,
      @NonNull LinearLayout pvpButton, @NonNull LinearLayout settingsButton,
      @NonNull TextView textView, @NonNull TextView textView4, @NonNull ImageView weiiLogo) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.imageView = imageView;
    this.leaderboardButton = leaderboardButton;
    this.modesButton = modesButton;
    this.przLogo = przLogo;
    this.pvpButton = pvpButton;
    this.settingsButton = settingsButton;
    this.textView = textView;
    this.textView4 = textView4;
    this.weiiLogo = weiiLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and the caller
    // must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // done by hand below, so attachToParent=true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after the block can name it.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leaderboardButton;
      LinearLayout leaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardButton == null) {
        break missingId;
      }

      id = R.id.modesButton;
      LinearLayout modesButton = ViewBindings.findChildViewById(rootView, id);
      if (modesButton == null) {
        break missingId;
      }

      id = R.id.przLogo;
      ImageView przLogo = ViewBindings.findChildViewById(rootView, id);
      if (przLogo == null) {
        break missingId;
      }

      id = R.id.pvpButton;
      LinearLayout pvpButton = ViewBindings.findChildViewById(rootView, id);
      if (pvpButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      LinearLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.weiiLogo;
      ImageView weiiLogo = ViewBindings.findChildViewById(rootView, id);
      if (weiiLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMenuBinding((ConstraintLayout) rootView, bgImage, imageView,
          leaderboardButton, modesButton, przLogo, pvpButton, settingsButton, textView, textView4,
          weiiLogo);
    }
    // Example: if bgImage is found but imageView is not, id is R.id.imageView and the message ends
    // with its package:type/entry name, ending in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
