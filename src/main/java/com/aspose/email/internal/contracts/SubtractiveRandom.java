/*
 * Subtractive pseudo-random generator over a table whose slots 1 to 55 are filled from the seed
 * and stirred four times. Each draw subtracts two table entries that stay 21 slots apart on the
 * ring, wraps a negative difference by adding 2147483647, stores the result back and returns it.
 * The range, byte and double methods all build on that one draw.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class SubtractiveRandom {
    private int indexA;
    private int indexB;
    private int[] seeds;

    public SubtractiveRandom() {
        // The seed is the current time in milliseconds cut to its low 32 bits.
        this((int)System.currentTimeMillis());
    }

    public SubtractiveRandom(int seed) {
        // Slot 0 is never used; the slots that take part run from 1 to 55.
        this.seeds = new int[56];
        int number = 161803398 - Math.abs(seed);
        this.seeds[55] = number;
        int number2 = 1;
        for (int index1 = 1; index1 < 55; ++index1) {
            // Because 21 and 55 share no factor, i = 1 to 54 hits each slot 1 to 54 once, in the
            // order 21, 42, 8 and so on.
            int slot = (21 * index1) % 55;
            this.seeds[slot] = number2;
            number2 = number - number2;
            if (number2 < 0) {
                number2 += 2147483647;
            }
            number = this.seeds[slot];
        }
        for (int k = 1; k < 5; ++k) {
            for (int index3 = 1; index3 < 56; ++index3) {
                // Each slot subtracts the one 31 ahead on the ring; for slot 25, (25 + 30) % 55 +
                // 1 wraps to slot 1.
                this.seeds[index3] -= this.seeds[1 + (index3 + 30) % 55];
                if (this.seeds[index3] < 0) {
                    this.seeds[index3] += 2147483647;
                }
            }
        }
        // Both indices advance before use, so the first draw reads slots 1 and 22.
        this.indexA = 0;
        this.indexB = 21;
    }

    
    private int nextInternal() {
        int locA = this.indexA, locB = this.indexB;
        // Wraps to 1, not 0, keeping slot 0 out of the ring.
        if (++locA >= 56) {
            locA = 1;
        }
        if (++locB >= 56) {
            locB = 1;
        }
        int output = this.seeds[locA] - this.seeds[locB];
        if (output < 0) {
            output += 2147483647;
        }
        this.seeds[locA] = output;
        this.indexA = locA;
        this.indexB = locB;
        return output;
    }

    public int nextInt() {
        return this.nextInternal();
    }

    public int nextInt(int minimum, int maximum) {
        if (minimum > maximum) {
        	throw new ArgumentOutOfRangeException("minValue", "Min value is greater than max value.");
        }

        // The range is computed in long so that extreme bounds such as Integer.MIN_VALUE to
        // Integer.MAX_VALUE (4294967295) don't overflow and take the wide path; equal bounds give
        // a range of 0 and return minimum.
        long range = (long) maximum - (long) minimum;
        if (range <= (long)Integer.MAX_VALUE) {
            return (int) (this.nextDoubleUnit() * range) + minimum;
        } else {
            return (int) (long) (this.nextDoubleWide() * range) + minimum;
        }
    }
    
    public void nextBytes(byte[] buffer) {
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        }
        for (int i = 0; i < buffer.length; ++i) {
            // Draws are non-negative here, so % 256 keeps only the low 8 bits before the byte
            // cast.
            buffer[i] = (byte)(this.nextInternal() % 256);
        }
    }

    protected double nextDoubleUnit() {
        // Scales one draw into a fraction used by nextInt to stretch across the requested range.
        return this.nextInternal() * 4.6566128752457969E-10;
    }

    private double nextDoubleWide() {
        int number = this.nextInternal();
        int position = this.nextInternal();
        // The parity of a second draw picks the sign, and the shift and division then bring the
        // signed value into a non-negative fraction for ranges wider than Integer.MAX_VALUE.
        if (position % 2 == 0) {
            number = -number;
        }
        double number2 = number;
        number2 += 2147483646.0;
        return number2 / 4294967293.0;
    }
}
