/*
 * Exposes the required views of the fragment_players_names layout as typed final fields. These are
 * a background image, a button, a text view, and two text-input pairs, each pair made of a
 * TextInputEditText and the TextInputLayout around it. inflate creates the view tree and passes it
 * to bind. bind finds each of the seven views by id and creates the binding only when all are
 * present; otherwise it throws naming the first absent id.
 */
package com.calrono.rutmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrono.rutmath.R;

/**
 * Binding for the views defined in fragment_players_names.xml.
 */
public final class FragmentPlayersNamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * The edit text and its surrounding input layout are bound as separate fields; both must exist
   * in the layout, since bind fails if either id is missing.
   */
  @NonNull
  public final TextInputEditText player1NicknameEditText;

  @NonNull
  public final TextInputLayout player1NicknameInputLayout;

  @NonNull
  public final TextInputEditText player2NicknameEditText;

  @NonNull
  public final TextInputLayout player2NicknameInputLayout;

  @NonNull
  public final Button startBattleButton;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so every instance comes from bind with non-null views. The two edit texts share a
   * type and so do the two layouts, so swapping arguments here would compile silently.
   */
  private FragmentPlayersNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextInputEditText player1NicknameEditText,
      @NonNull TextInputLayout player1NicknameInputLayout,
      @NonNull TextInputEditText player2NicknameEditText,
      @NonNull TextInputLayout player2NicknameInputLayout, @NonNull Button startBattleButton,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.player1NicknameEditText = player1NicknameEditText;
    this.player1NicknameInputLayout = player1NicknameInputLayout;
    this.player2NicknameEditText = player2NicknameEditText;
    this.player2NicknameInputLayout = player2NicknameInputLayout;
    this.startBattleButton = startBattleButton;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayersNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayersNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards gives the root layout
    // parameters from the parent while leaving the attach decision to the flag. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_players_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayersNamesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order written, and the first null breaks out with id holding that view's
    // id. If both player2 views are missing, player2NicknameEditText is the one reported.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.player1NicknameEditText;
      TextInputEditText player1NicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (player1NicknameEditText == null) {
        break missingId;
      }

      id = R.id.player1NicknameInputLayout;
      TextInputLayout player1NicknameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (player1NicknameInputLayout == null) {
        break missingId;
      }

      id = R.id.player2NicknameEditText;
      TextInputEditText player2NicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (player2NicknameEditText == null) {
        break missingId;
      }

      id = R.id.player2NicknameInputLayout;
      TextInputLayout player2NicknameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (player2NicknameInputLayout == null) {
        break missingId;
      }

      id = R.id.startBattleButton;
      Button startBattleButton = ViewBindings.findChildViewById(rootView, id);
      if (startBattleButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root has another type.
      return new FragmentPlayersNamesBinding((ConstraintLayout) rootView, bgImage,
          player1NicknameEditText, player1NicknameInputLayout, player2NicknameEditText,
          player2NicknameInputLayout, startBattleButton, textView2);
    }
    // The numeric id is turned into its resource name, for example ending in id/startBattleButton,
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
