package com.calrono.rutmath.shared.game

import com.calrono.rutmath.shared.model.Equation
import com.calrono.rutmath.shared.model.Operation
import kotlin.random.Random

/**
 * Makes the equations of every game. Components lie in 0..max (in a division the divisor, 1..max, and the quotient);
 * a subtraction never goes below zero and a division always comes out whole. A divisibility question's correctAnswer is 1 for "yes" and 0 for "no".
 */
class EquationGenerator(private val random: Random = Random.Default) {

    /**
     * max must be at least 0 (1 for DIVISION) or nextInt throws. Past 46340, a product can
     * overflow Int.
     */
    fun generate(operation: Operation, max: Int): Equation = when (operation) {
        Operation.ADDITION -> random.nextInt(max + 1).let { a ->
            random.nextInt(max + 1).let { b -> Equation(a, b, operation, a + b) }
        }
        Operation.SUBTRACTION -> random.nextInt(max + 1).let { a ->
            random.nextInt(a + 1).let { b -> Equation(a, b, operation, a - b) }
        }
        Operation.MULTIPLICATION -> random.nextInt(max + 1).let { a ->
            random.nextInt(max + 1).let { b -> Equation(a, b, operation, a * b) }
        }
        // The dividend is built from the answer, so the division is exact: b = 4, quotient = 7
        // gives 28 ÷ 4 = 7.
        Operation.DIVISION -> random.nextInt(1, max + 1).let { b ->
            random.nextInt(max + 1).let { quotient -> Equation(quotient * b, b, operation, quotient) }
        }
        else -> throw IllegalArgumentException("$operation has no equations")
    }

    /** A multiplication-table question: both factors in 1..10. */
    fun table(): Equation = random.nextInt(1, 11).let { a ->
        random.nextInt(1, 11).let { b -> Equation(a, b, Operation.MULTIPLICATION, a * b) }
    }

    /** "Is A divisible by B?" with B one of the difficulty's divisors; half of the questions are multiples. */
    fun divisibility(difficulty: Int): Equation {
        // difficulty must be 1..4; any other value falls outside DIVISORS.
        val divisor = DIVISORS[difficulty - 1].random(random)
        // The quotient is 1..99 at difficulty 4, otherwise 1..19.
        val quotient = random.nextInt(1, if (difficulty == 4) 100 else 20)
        val divisible = random.nextBoolean()
        // A "no" adds a remainder of 1..divisor−1: divisor 9, quotient 7, extra 4 gives 67, answer
        // 0.
        val number = divisor * quotient + if (divisible) 0 else random.nextInt(1, divisor)
        return Equation(number, divisor, Operation.DIVISIBILITY, if (divisible) 1 else 0)
    }

    companion object {
        val DIVISORS = listOf(listOf(2, 5, 10), listOf(3, 9), listOf(4, 6, 8), (2..10).toList())
    }
}
