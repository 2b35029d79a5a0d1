/*
 * Gives typed access to the divisibility_exercise_item layout's title text and score rating bar.
 * inflate builds the views from that layout and adds them to the given parent only when asked;
 * bind wraps a row that is already inflated, finding the two views by id. Callers then fill a row
 * through title and score without searching the view tree again.
 */
package com.calrono.rutmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrono.rutmath.R;

public final class DivisibilityExerciseItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RatingBar score;

  private DivisibilityExerciseItemBinding(@NonNull View rootView, @NonNull TextView title, @NonNull RatingBar score) {
    this.rootView = rootView;
    this.title = title;
    this.score = score;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisibilityExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivisibilityExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses the parent to build layout parameters; addView then
    // attaches the root separately, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.divisibility_exercise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisibilityExerciseItemBinding bind(@NonNull View rootView) {
    return new DivisibilityExerciseItemBinding(rootView, rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.score));
  }
}
