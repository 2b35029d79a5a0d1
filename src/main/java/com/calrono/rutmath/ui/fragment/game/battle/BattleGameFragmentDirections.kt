/*
 * Offers one navigation action, from the battle game screen back to the menu, reached through the
 * companion because the constructor is private.
 */
package com.calrono.rutmath.ui.fragment.game.battle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrono.rutmath.R

class BattleGameFragmentDirections private constructor() {
  companion object {
    fun actionBattleGameFragmentToMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_battleGameFragment_to_menuFragment)
  }
}
