/*
 * Carries the navigation arguments of the divisibility list screen: an optional exercise type, a
 * required player and a rate that defaults to -1. It moves them into and out of a Bundle or a
 * SavedStateHandle under the keys "exerciseType", "player" and "rate". The two companion factories
 * read the values back and throw IllegalArgumentException when a required key is absent or the
 * player is null. toBundle and toSavedStateHandle write them out. Each path picks Parcelable or
 * Serializable handling by checking the declared class at runtime, so both sides of a round trip
 * must agree on these keys.
 */
package com.calrono.rutmath.ui.fragment.divisibilityList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import java.io.Serializable

/**
 * Implements NavArgs so the navigation library can build this object from the destination's
 * argument Bundle; rate has a default and so is the only argument a caller may omit.
 */
data class DivisibilityListFragmentArgs(
    val exerciseType: ExerciseType?,
    val player: Player,
    val rate: Int = -1
) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DivisibilityListFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable values of the app's
            // own classes, such as Player, when it is read below.
            bundle.classLoader = DivisibilityListFragmentArgs::class.java.classLoader
            val __rate: Int
            // A missing "rate" key falls back to -1, the same value as the constructor default, so
            // the two ways of building the object agree.
            if (bundle.containsKey("rate")) {
                __rate = bundle.getInt("rate")
            } else {
                __rate = -1
            }
            val __exerciseType : ExerciseType?
            if (!bundle.containsKey("exerciseType")) {
                throw IllegalArgumentException("Required argument \"exerciseType\" is missing and does not have an android:defaultValue")
            } else {
                // Checks the declared class, not the stored value, so it fails the same way
                // whatever was put in the Bundle. Kotlin enums pass because java.lang.Enum
                // implements Serializable.
                if (!Parcelable::class.java.isAssignableFrom(ExerciseType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ExerciseType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ExerciseType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The key may hold null, since exerciseType is nullable; only a missing key is
                // rejected above.
                __exerciseType = bundle.get("exerciseType") as ExerciseType?
            }

            val __player: Player?
            if (!bundle.containsKey("player")) {
                throw IllegalArgumentException("Required argument \"player\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Player::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Player::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Player::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Unlike exerciseType, a present but null player is rejected, which keeps the
                // non-null player property valid.
                __player = bundle.get("player") as Player?
                if (__player == null) {
                    throw IllegalArgumentException("Argument \"player\" is marked as non-null but was passed a null value.")
                }
            }
            // The !! cannot fail here, because a null player has already thrown.
            return DivisibilityListFragmentArgs(__exerciseType, __player!!, __rate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DivisibilityListFragmentArgs {
            val __rate: Int?
            if (savedStateHandle.contains("rate")) {
                // A stored Int comes back boxed, so a key that is present but holds null must be
                // caught before the !! on the return line.
                __rate = savedStateHandle["rate"]
                if (__rate == null) {
                    throw IllegalArgumentException("Argument \"rate\" of type integer does not support null values")
                }
            } else {
                __rate = -1
            }

            val __exerciseType: ExerciseType?
            if (!savedStateHandle.contains("exerciseType")) {
                throw IllegalArgumentException("Required argument \"exerciseType\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(ExerciseType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ExerciseType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ExerciseType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The typed get on SavedStateHandle casts unchecked, so a value of another type
                // here fails only when it is used, not at this line.
                __exerciseType = savedStateHandle["exerciseType"]
            }

            val __player: Player?
            if (!savedStateHandle.contains("player")) {
                throw IllegalArgumentException("Required argument \"player\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Player::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Player::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Player::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                __player = savedStateHandle["player"]
                if (__player == null) {
                    throw IllegalArgumentException("Argument \"player\" is marked as non-null but was passed a null value")
                }
            }
            // Both !! are safe by this point: rate was either read non-null or set to -1, and a
            // null player has already thrown.
            return DivisibilityListFragmentArgs(__exerciseType, __player!!, __rate!!)
        }

    }

    /**
     * Reverses fromBundle: a Bundle built here and passed back through fromBundle yields an equal
     * object.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // rate is always written, even when it holds the default -1, so a reader always finds the
        // key.
        __result.putInt("rate", this.rate)
        if (Parcelable::class.java.isAssignableFrom(ExerciseType::class.java)) {
            // A null exerciseType is still stored under its key, so fromBundle sees the key
            // present and returns null instead of throwing.
            __result.putParcelable("exerciseType", this.exerciseType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseType::class.java)) {
            __result.putSerializable("exerciseType", this.exerciseType  as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ExerciseType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
            __result.putParcelable("player", this.player as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
            __result.putSerializable("player", this.player as Serializable)
        } else {
            throw UnsupportedOperationException(
                Player::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return __result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle can read the result under
     * the same three keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["rate"] = this.rate
        if (Parcelable::class.java.isAssignableFrom(ExerciseType::class.java)) {
            __result["exerciseType"] = this.exerciseType as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ExerciseType::class.java)) {
            __result["exerciseType"] = this.exerciseType as Serializable?
        } else {
            throw UnsupportedOperationException(
                ExerciseType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
            // The cast has no ? because player is non-null, unlike the nullable cast used for
            // exerciseType above.
            __result["player"] = this.player as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
            __result["player"] = this.player as Serializable
        } else {
            throw UnsupportedOperationException(
                Player::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return __result
    }
}
