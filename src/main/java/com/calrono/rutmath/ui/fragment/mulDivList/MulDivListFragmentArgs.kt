/*
 * Holds the three navigation arguments of the multiplication/division list screen: an optional
 * exercise type, a required player and an integer rate that defaults to -1. It converts them to
 * and from a Bundle or a SavedStateHandle under the keys "rate", "exerciseType" and "player". The
 * writers store a value as Parcelable when its class implements Parcelable, else as Serializable,
 * and throw UnsupportedOperationException when the class is neither. The readers fall back to -1
 * for a missing rate, but throw IllegalArgumentException when exerciseType or player is absent or
 * player is null.
 */
package com.calrono.rutmath.ui.fragment.mulDivList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import java.io.Serializable

/**
 * Being a data class gives equals, hashCode and copy over all three properties. The -1 default for
 * rate matches the value both readers use when the "rate" key is absent.
 */
data class MulDivListFragmentArgs(
    val exerciseType: ExerciseType?,
    val player: Player,
    val rate: Int = -1
) : NavArgs {
    /**
     * A null exerciseType is still written under its key with a null value. fromBundle therefore
     * finds the key and returns a null exerciseType instead of throwing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("rate", this.rate)
        // The test is on the declared class, not on the runtime value, so every call takes the
        // same branch. Parcelable is chosen when a type implements both Parcelable and
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(ExerciseType::class.java)) {
            result.putParcelable("exerciseType", this.exerciseType as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ExerciseType::class.java)) {
                throw UnsupportedOperationException(
                    ExerciseType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Java enums implement Serializable, so an enum ExerciseType would be stored through
            // this branch.
            result.putSerializable("exerciseType", this.exerciseType as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
            result.putParcelable("player", this.player as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Player::class.java)) {
                throw UnsupportedOperationException(
                    Player::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("player", this.player as Serializable)
        }

        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so its
     * result can be read back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("rate", this.rate)
        if (Parcelable::class.java.isAssignableFrom(ExerciseType::class.java)) {
            result.set("exerciseType", this.exerciseType as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ExerciseType::class.java)) {
                throw UnsupportedOperationException(
                    ExerciseType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.set("exerciseType", this.exerciseType as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
            result.set("player", this.player as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Player::class.java)) {
                throw UnsupportedOperationException(
                    Player::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.set("player", this.player as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MulDivListFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable values
            // whose classes belong to the app. Without it, reading Player or ExerciseType can fail
            // to resolve those classes.
            bundle.classLoader = MulDivListFragmentArgs::class.java.classLoader
            val rate: Int
            // When the key is absent, rate becomes -1. When it is present, getInt returns the
            // stored int.
            if (bundle.containsKey("rate")) {
                rate = bundle.getInt("rate")
            } else {
                rate = -1
            }

            val exerciseType: ExerciseType?
            if (!bundle.containsKey("exerciseType")) {
                throw IllegalArgumentException("Required argument \"exerciseType\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(ExerciseType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ExerciseType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ExerciseType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The cast is to the nullable type, so a stored null yields a null exerciseType. A
                // value of another type ends in ClassCastException.
                exerciseType = bundle["exerciseType"] as ExerciseType?
            }
            val player: Player?
            if (!bundle.containsKey("player")) {
                throw IllegalArgumentException("Required argument \"player\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Player::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Player::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Player::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Player is read as nullable so that a stored null is reported by the specific
                // non-null message below, rather than failing inside the cast.
                player = bundle["player"] as Player?
                return if (player == null) {
                    throw IllegalArgumentException("Argument \"player\" is marked as non-null but was passed a null value.")
                } else {
                    MulDivListFragmentArgs(exerciseType, player, rate)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MulDivListFragmentArgs {
            // Unlike fromBundle, a "rate" key that is present but holds null throws here instead
            // of falling back to -1.
            val rate = if (savedStateHandle.contains("rate")) {
                val value = savedStateHandle.get<Int>("rate")
                    ?: throw IllegalArgumentException("Argument \"rate\" of type integer does not support null values")
                value
            } else {
                -1
            }

            if (!savedStateHandle.contains("exerciseType")) {
                throw IllegalArgumentException("Required argument \"exerciseType\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(ExerciseType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ExerciseType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ExerciseType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A null exerciseType is accepted. The player key is only checked after this read,
                // and a missing player still throws.
                val exerciseType = savedStateHandle.get<ExerciseType>("exerciseType")
                if (!savedStateHandle.contains("player")) {
                    throw IllegalArgumentException("Required argument \"player\" is missing and does not have an android:defaultValue")
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(Player::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Player::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            Player::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }

                    // A null player is rejected on the next line, which keeps the non-null player
                    // property valid.
                    val player = savedStateHandle.get<Player>("player")
                    return if (player == null) {
                        throw IllegalArgumentException("Argument \"player\" is marked as non-null but was passed a null value")
                    } else {
                        MulDivListFragmentArgs(exerciseType, player, rate)
                    }
                }
            }
        }
    }
}
