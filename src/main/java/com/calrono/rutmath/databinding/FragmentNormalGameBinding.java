/*
 * Binds the seventeen required child views of the fragment_normal_game layout to typed final
 * fields. These are a background image, two text views, two linear layouts, a progress bar, a
 * KeyboardView, and ten ImageViews named shape1 to shape10. Inflation goes through inflate, which
 * hands the root to bind. bind looks the views up one at a time in a fixed order and builds the
 * instance only when none is missing. A binding stays tied to the one view tree it was built from.
 */
package com.calrono.rutmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrono.rutmath.R;
import com.calrono.rutmath.ui.view.KeyboardView;

/**
 * Binding for the views defined in fragment_normal_game.xml.
 */
public final class FragmentNormalGameBinding implements ViewBinding {
  /**
   * Set from bind's argument after the cast, so getRoot returns that same view instance, not a
   * copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView equation;

  @NonNull
  public final LinearLayout graphicRepresentationContainer;

  @NonNull
  public final TextView input;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The ten shape fields are all ImageViews, so the compiler cannot catch two of them being
   * swapped; only their positional order in the constructor call keeps each field on its own view.
   */
  @NonNull
  public final ImageView shape1;

  @NonNull
  public final ImageView shape10;

  @NonNull
  public final ImageView shape2;

  @NonNull
  public final ImageView shape3;

  @NonNull
  public final ImageView shape4;

  @NonNull
  public final ImageView shape5;

  @NonNull
  public final ImageView shape6;

  @NonNull
  public final ImageView shape7;

  @NonNull
  public final ImageView shape8;

  @NonNull
  public final ImageView shape9;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Arguments are positional and come in the order shape1, shape10, shape2 … shape9, not numeric
   * order; a call that reorders them compiles but binds fields to the wrong views.
   */
  private FragmentNormalGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView equation, @NonNull LinearLayout graphicRepresentationContainer,
      @NonNull TextView input, @NonNull KeyboardView keyboardView, @NonNull ProgressBar progressBar,
      @NonNull ImageView shape1, @NonNull ImageView shape10, @NonNull ImageView shape2,
      @NonNull ImageView shape3, @NonNull ImageView shape4, @NonNull ImageView shape5,
      @NonNull ImageView shape6, @NonNull ImageView shape7, @NonNull ImageView shape8,
      @NonNull ImageView shape9, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.equation = equation;
    this.graphicRepresentationContainer = graphicRepresentationContainer;
    this.input = input;
    this.keyboardView = keyboardView;
    this.progressBar = progressBar;
    this.shape1 = shape1;
    this.shape10 = shape10;
    this.shape2 = shape2;
    this.shape3 = shape3;
    this.shape4 = shape4;
    this.shape5 = shape5;
    this.shape6 = shape6;
    this.shape7 = shape7;
    this.shape8 = shape8;
    this.shape9 = shape9;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the returned root is detached, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching happens explicitly below; a true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_normal_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block turns the seventeen lookups into a single exit path: any null result
    // breaks out with id set to the view that was absent.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.equation;
      TextView equation = ViewBindings.findChildViewById(rootView, id);
      if (equation == null) {
        break missingId;
      }

      id = R.id.graphicRepresentationContainer;
      LinearLayout graphicRepresentationContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphicRepresentationContainer == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      // KeyboardView is a custom type; if the view with this id in the layout is of another class,
      // the assignment from the generic lookup throws ClassCastException.
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shape1;
      ImageView shape1 = ViewBindings.findChildViewById(rootView, id);
      if (shape1 == null) {
        break missingId;
      }

      // shape10 is checked right after shape1 and before shape2, so when several shapes are absent
      // this order decides which one is reported. For example, with shape2 and shape10 both
      // missing, the exception names shape10.
      id = R.id.shape10;
      ImageView shape10 = ViewBindings.findChildViewById(rootView, id);
      if (shape10 == null) {
        break missingId;
      }

      id = R.id.shape2;
      ImageView shape2 = ViewBindings.findChildViewById(rootView, id);
      if (shape2 == null) {
        break missingId;
      }

      id = R.id.shape3;
      ImageView shape3 = ViewBindings.findChildViewById(rootView, id);
      if (shape3 == null) {
        break missingId;
      }

      id = R.id.shape4;
      ImageView shape4 = ViewBindings.findChildViewById(rootView, id);
      if (shape4 == null) {
        break missingId;
      }

      id = R.id.shape5;
      ImageView shape5 = ViewBindings.findChildViewById(rootView, id);
      if (shape5 == null) {
        break missingId;
      }

      id = R.id.shape6;
      ImageView shape6 = ViewBindings.findChildViewById(rootView, id);
      if (shape6 == null) {
        break missingId;
      }

      id = R.id.shape7;
      ImageView shape7 = ViewBindings.findChildViewById(rootView, id);
      if (shape7 == null) {
        break missingId;
      }

      id = R.id.shape8;
      ImageView shape8 = ViewBindings.findChildViewById(rootView, id);
      if (shape8 == null) {
        break missingId;
      }

      id = R.id.shape9;
      ImageView shape9 = ViewBindings.findChildViewById(rootView, id);
      if (shape9 == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast assumes the layout's root
      // is a ConstraintLayout.
      return new FragmentNormalGameBinding((ConstraintLayout) rootView, bgImage, equation,
          graphicRepresentationContainer, input, keyboardView, progressBar, shape1, shape10, shape2,
          shape3, shape4, shape5, shape6, shape7, shape8, shape9, textLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example ending in id/textLayout when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
