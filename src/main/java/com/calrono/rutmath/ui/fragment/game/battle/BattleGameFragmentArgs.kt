/*
 * Holds the two player nicknames that the battle game screen receives as navigation arguments. It
 * converts them to and from a Bundle or a SavedStateHandle, always under the keys "player1nick"
 * and "player2nick". The two from-methods read those keys back and throw IllegalArgumentException
 * when a key is missing or its value is null. As a result, a round trip through toBundle and then
 * fromBundle yields an equal object.
 */
package com.calrono.rutmath.ui.fragment.game.battle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BattleGameFragmentArgs(
  val player1nick: String,
  val player2nick: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("player1nick", this.player1nick)
    __result.putString("player2nick", this.player2nick)
    return __result
  }

  /**
   * Writes the same two keys as toBundle, so fromSavedStateHandle can rebuild an equal instance
   * from the handle this returns.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("player1nick", this.player1nick)
    __result.set("player2nick", this.player2nick)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BattleGameFragmentArgs {
      bundle.classLoader = BattleGameFragmentArgs::class.java.classLoader
      val __player1nick : String?
      if (bundle.containsKey("player1nick")) {
        __player1nick = bundle.getString("player1nick")
        if (__player1nick == null) {
          throw IllegalArgumentException("Argument \"player1nick\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"player1nick\" is missing and does not have an android:defaultValue")
      }
      val __player2nick : String?
      if (bundle.containsKey("player2nick")) {
        __player2nick = bundle.getString("player2nick")
        if (__player2nick == null) {
          throw IllegalArgumentException("Argument \"player2nick\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"player2nick\" is missing and does not have an android:defaultValue")
      }
      return BattleGameFragmentArgs(__player1nick, __player2nick)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BattleGameFragmentArgs {
      // Follows the same order and checks as fromBundle but sets no class loader, reading each
      // value through the handle's get operator as a nullable String.
      val __player1nick : String?
      if (savedStateHandle.contains("player1nick")) {
        __player1nick = savedStateHandle["player1nick"]
        if (__player1nick == null) {
          throw IllegalArgumentException("Argument \"player1nick\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"player1nick\" is missing and does not have an android:defaultValue")
      }
      val __player2nick : String?
      if (savedStateHandle.contains("player2nick")) {
        __player2nick = savedStateHandle["player2nick"]
        if (__player2nick == null) {
          throw IllegalArgumentException("Argument \"player2nick\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"player2nick\" is missing and does not have an android:defaultValue")
      }
      return BattleGameFragmentArgs(__player1nick, __player2nick)
    }
  }
}
