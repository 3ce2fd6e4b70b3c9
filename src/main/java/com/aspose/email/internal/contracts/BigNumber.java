/*
 * Every operation wraps an immutable BigInteger and returns a new instance, so values can be
 * shared freely. The static methods apply no mask themselves, so results can grow past 64 bits and
 * a subtraction can go below zero. The Number conversions and toString expose the value to the
 * hash code.
 */
package com.aspose.email.internal.contracts;

import java.math.BigInteger;

/**
 * A non-negative integer of any size, with the arithmetic and bit operations the 64-bit hash
 * functions use; callers keep values to 64 bits by and-ing with MASK. Text is decimal or hex
 * ("0x..." with an optional trailing 'L').
 */
public final class BigNumber extends Number implements Comparable<BigNumber> {
	private static final long serialVersionUID = 1L;

	/** 2^64 - 1: the mask that keeps the low 64 bits. */
	public static final BigNumber MASK = new BigNumber(BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE));

	private final BigInteger value;

	/**
	 * One trailing 'L' is dropped, then a "0x" prefix selects base 16, e.g. "0xFFL" gives 255;
	 * text BigInteger cannot parse throws NumberFormatException.
	 */
	public BigNumber(String text) {
		String t = text.trim();
		if (t.endsWith("L") || t.endsWith("l")) {
			t = t.substring(0, t.length() - 1);
		}
		if (t.startsWith("0x") || t.startsWith("0X")) {
			value = new BigInteger(t.substring(2), 16);
		} else {
			value = new BigInteger(t);
		}
	}

	/**
	 * The BigInteger is kept as given, which is safe because BigInteger is immutable.
	 */
	private BigNumber(BigInteger value) {
		this.value = value;
	}

	public static BigNumber add(BigNumber a, BigNumber b) {
		return new BigNumber(a.value.add(b.value));
	}

	public static BigNumber subtract(BigNumber a, BigNumber b) {
		return new BigNumber(a.value.subtract(b.value));
	}

	public static BigNumber multiply(BigNumber a, BigNumber b) {
		return new BigNumber(a.value.multiply(b.value));
	}

	/** The quotient rounded toward zero. */
	public static BigNumber divide(BigNumber a, BigNumber b) {
		// A zero divisor throws ArithmeticException from BigInteger.
		return new BigNumber(a.value.divide(b.value));
	}

	public static BigNumber increment(BigNumber a) {
		return new BigNumber(a.value.add(BigInteger.ONE));
	}

	public static BigNumber and(BigNumber a, BigNumber b) {
		return new BigNumber(a.value.and(b.value));
	}

	public static BigNumber or(BigNumber a, BigNumber b) {
		return new BigNumber(a.value.or(b.value));
	}

	public static BigNumber xor(BigNumber a, BigNumber b) {
		return new BigNumber(a.value.xor(b.value));
	}

	/**
	 * The result is not truncated: shifting MASK left by 1 gives a 65-bit value until it is and-ed
	 * with MASK.
	 */
	public static BigNumber shiftLeft(BigNumber a, int bits) {
		return new BigNumber(a.value.shiftLeft(bits));
	}

	public static BigNumber shiftRight(BigNumber a, int bits) {
		return new BigNumber(a.value.shiftRight(bits));
	}

	public static boolean greaterThan(BigNumber a, BigNumber b) {
		return a.value.compareTo(b.value) > 0;
	}

	public int compareTo(BigNumber other) {
		return value.compareTo(other.value);
	}

	@Override
	public int intValue() {
		return value.intValue();
	}

	@Override
	public long longValue() {
		// Only the low 64 bits survive, so MASK.longValue() is -1.
		return value.longValue();
	}

	@Override
	public float floatValue() {
		return value.floatValue();
	}

	@Override
	public double doubleValue() {
		return value.doubleValue();
	}

	@Override
	public byte byteValue() {
		return value.byteValue();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof BigNumber && ((BigNumber) obj).value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		// Always decimal, so new BigNumber("0xFF").toString() is "255", which the constructor
		// parses back to the same value.
		return value.toString();
	}
}
