/*
 * Builds the navigation targets for the three actions that leave the multiplication/division list
 * screen. The private constructor leaves the companion factory functions as the only entry points.
 * Each argument-carrying action is a private data class that rebuilds its Bundle every time
 * `arguments` is read, preferring Parcelable storage, falling back to Serializable and throwing
 * UnsupportedOperationException otherwise. The pop action carries only its action id.
 */
package com.calrono.rutmath.ui.fragment.mulDivList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import java.io.Serializable

class MulDivListFragmentDirections private constructor() {
    /**
     * Carries a player plus an integer result, res, which defaults to -1 when the caller omits it.
     */
    private data class ActionMulDivListFragmentToChooseModeFragment(
        val player: Player,
        val res: Int = -1
    ) : NavDirections {
        override val actionId = R.id.action_mulDivListFragment_to_chooseModeFragment

        /**
         * The player is written before res. If Player is neither Parcelable nor Serializable, the
         * exception is thrown before res is stored and no Bundle is returned.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
                    result.putParcelable("player", this.player as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
                    result.putSerializable("player", this.player as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Player::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putInt("res", this.res)
                return result
            }
    }

    /**
     * Both exerciseType and player are required and non-null, so their casts below use non-null
     * types.
     */
    private data class ActionMulDivListFragmentToNormalGameFragment(
        val exerciseType: ExerciseType,
        val player: Player
    ) : NavDirections {
        override val actionId = R.id.action_mulDivListFragment_to_normalGameFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared class, so every instance takes the same branch.
                // Parcelable wins when a type implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(ExerciseType::class.java)) {
                    result.putParcelable("exerciseType", this.exerciseType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExerciseType::class.java)) {
                    result.putSerializable("exerciseType", this.exerciseType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ExerciseType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
                    result.putParcelable("player", this.player as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
                    result.putSerializable("player", this.player as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Player::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    companion object {
        /**
         * Wraps the two required values without copying them, so the Bundle holds whatever state
         * they have when `arguments` is read.
         */
        fun actionMulDivListFragmentToNormalGameFragment(
            exerciseType: ExerciseType,
            player: Player
        ): NavDirections {
            return ActionMulDivListFragmentToNormalGameFragment(exerciseType, player)
        }

        /**
         * Passes no arguments. How the back stack changes is decided by the action id's definition
         * in the navigation graph.
         */
        fun actionMulDivListFragmentPopIncludingChooseModeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mulDivListFragment_pop_including_chooseModeFragment)
        }

        /**
         * The res default of -1 lets callers navigate back with only a player.
         */
        fun actionMulDivListFragmentToChooseModeFragment(
            player: Player,
            res: Int = -1
        ): NavDirections {
            return ActionMulDivListFragmentToChooseModeFragment(player, res)
        }
    }
}
