/*
 * Binds the fragment_scoreboard layout's four required child views to typed final fields: a
 * background image, two text views and a RecyclerView. inflate creates the view tree and passes
 * its root to bind. bind checks each id in turn and builds the binding only when all four views
 * exist.
 */
package com.calrono.rutmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrono.rutmath.R;

/**
 * Binding for the views defined in fragment_scoreboard.xml.
 */
public final class FragmentScoreboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView emptyListInstruction;

  /**
   * Only the RecyclerView itself is bound here; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scoreBoardInfo;

  private FragmentScoreboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView emptyListInstruction,
      @NonNull RecyclerView recyclerView, @NonNull TextView scoreBoardInfo) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.emptyListInstruction = emptyListInstruction;
    this.recyclerView = recyclerView;
    this.scoreBoardInfo = scoreBoardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so attachToParent=true requires a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out of this block with id naming the view that was absent; with both
    // emptyListInstruction and scoreBoardInfo missing, emptyListInstruction is reported because it
    // is checked first.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.emptyListInstruction;
      TextView emptyListInstruction = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInstruction == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scoreBoardInfo;
      TextView scoreBoardInfo = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentScoreboardBinding((ConstraintLayout) rootView, bgImage, emptyListInstruction,
          recyclerView, scoreBoardInfo);
    }
    // getResourceName converts the id to its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
