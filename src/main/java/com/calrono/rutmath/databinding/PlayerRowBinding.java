/*
 * Wraps an already inflated row view and exposes its nick TextView, found by id once in bind so
 * callers don't search for it again.
 */
package com.calrono.rutmath.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calrono.rutmath.R;

public final class PlayerRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nick;

  private PlayerRowBinding(@NonNull View rootView, @NonNull TextView nick) {
    this.rootView = rootView;
    this.nick = nick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerRowBinding bind(@NonNull View rootView) {
    // The view passed in becomes getRoot's result, and nick is looked up beneath it.
    return new PlayerRowBinding(rootView, rootView.findViewById(R.id.nick));
  }
}
