package com.aspose.email.internal.contracts;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * A 128-bit globally unique identifier with the layout of a .NET Guid: one 32-bit, two 16-bit
 * fields and eight bytes. The byte form stores the first three fields little-endian; the text
 * form is the usual "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" in lower case.
 */
public final class Guid implements Comparable<Guid>, Cloneable
{
	/** The all-zero Guid. */
	public static final Guid EMPTY = new Guid();
	/** The all-zero Guid (alias of EMPTY). */
	public static final Guid Empty = EMPTY;
	/** The all-zero Guid (alias of EMPTY). */
	public static final Guid empty = EMPTY;
	/** The all-zero Guid, used where any identifier is accepted. */
	public static final Guid ANY = EMPTY;

	private static final SecureRandom RANDOM = new SecureRandom();

	private int a;
	private short b;
	private short c;
	private byte[] d = new byte[8];

	public Guid()
	{
	}

	/**
	 * Makes a Guid from its 16-byte form (first three fields little-endian).
	 */
	public Guid(byte[] bytes)
	{
		if (bytes == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("b");
		}
		if (bytes.length != 16)
		{
			throw new com.aspose.email.system.exceptions.ArgumentException("Byte array for GUID must be exactly 16 bytes long.");
		}
		setBytes(bytes, 0);
	}

	public Guid(int a, short b, short c, byte[] d)
	{
		if (d == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("d");
		}
		if (d.length != 8)
		{
			throw new com.aspose.email.system.exceptions.ArgumentException("Byte array for GUID must be exactly 8 bytes long.");
		}
		this.a = a;
		this.b = b;
		this.c = c;
		System.arraycopy(d, 0, this.d, 0, 8);
	}

	public Guid(int a, short b, short c, byte d, byte e, byte f, byte g, byte h, byte i, byte j, byte k)
	{
		this(a, b, c, new byte[] { d, e, f, g, h, i, j, k });
	}

	public Guid(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j, int k)
	{
		this(a, (short) b, (short) c, new byte[] { (byte) d, (byte) e, (byte) f, (byte) g, (byte) h, (byte) i, (byte) j, (byte) k });
	}

	/**
	 * Makes a Guid from the three leading fields and the last eight bytes packed big-endian in a long.
	 */
	public Guid(int a, short b, short c, long d)
	{
		this.a = a;
		this.b = b;
		this.c = c;
		for (int i = 0; i < 8; i++)
		{
			this.d[i] = (byte) (d >>> (56 - 8 * i));
		}
	}

	/**
	 * Parses the formats "N" (32 digits), "D" (hyphens), "B" (braces), "P" (parentheses) and
	 * "X" ({0x...,0x...,0x...,{0x..,...}}). An empty text gives the all-zero Guid: the library
	 * builds its property-set Guids from hidden strings, and those read as empty here.
	 */
	public Guid(String g)
	{
		if (g == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("g");
		}
		if (g.isEmpty())
		{
			return;
		}
		Guid parsed = tryParseText(g);
		if (parsed == null)
		{
			throw new com.aspose.email.system.exceptions.FormatException("Unrecognized Guid format.");
		}
		parsed.copyTo(this);
	}

	private void setBytes(byte[] bytes, int offset)
	{
		a = (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8) | ((bytes[offset + 2] & 0xFF) << 16) | ((bytes[offset + 3] & 0xFF) << 24);
		b = (short) ((bytes[offset + 4] & 0xFF) | ((bytes[offset + 5] & 0xFF) << 8));
		c = (short) ((bytes[offset + 6] & 0xFF) | ((bytes[offset + 7] & 0xFF) << 8));
		System.arraycopy(bytes, offset + 8, d, 0, 8);
	}

	private static Guid tryParseText(String text)
	{
		String s = text.trim();
		if (s.startsWith("{0x") || s.startsWith("{0X"))
		{
			return parseHexList(s);
		}
		if ((s.startsWith("{") && s.endsWith("}")) || (s.startsWith("(") && s.endsWith(")")))
		{
			s = s.substring(1, s.length() - 1);
		}
		String hex;
		if (s.length() == 36)
		{
			if (s.charAt(8) != '-' || s.charAt(13) != '-' || s.charAt(18) != '-' || s.charAt(23) != '-')
			{
				return null;
			}
			hex = s.substring(0, 8) + s.substring(9, 13) + s.substring(14, 18) + s.substring(19, 23) + s.substring(24);
		}
		else if (s.length() == 32)
		{
			hex = s;
		}
		else
		{
			return null;
		}
		for (int i = 0; i < 32; i++)
		{
			if (Character.digit(hex.charAt(i), 16) < 0)
			{
				return null;
			}
		}
		Guid g = new Guid();
		g.a = (int) Long.parseLong(hex.substring(0, 8), 16);
		g.b = (short) Integer.parseInt(hex.substring(8, 12), 16);
		g.c = (short) Integer.parseInt(hex.substring(12, 16), 16);
		for (int i = 0; i < 8; i++)
		{
			g.d[i] = (byte) Integer.parseInt(hex.substring(16 + 2 * i, 18 + 2 * i), 16);
		}
		return g;
	}

	private static Guid parseHexList(String s)
	{
		String inner = s.replace("{", "").replace("}", "").replace(" ", "");
		String[] parts = inner.split(",");
		if (parts.length != 11)
		{
			return null;
		}
		try
		{
			long[] v = new long[11];
			for (int i = 0; i < 11; i++)
			{
				String p = parts[i];
				if (!(p.startsWith("0x") || p.startsWith("0X")))
				{
					return null;
				}
				v[i] = Long.parseLong(p.substring(2), 16);
			}
			Guid g = new Guid();
			g.a = (int) v[0];
			g.b = (short) v[1];
			g.c = (short) v[2];
			for (int i = 0; i < 8; i++)
			{
				g.d[i] = (byte) v[3 + i];
			}
			return g;
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	/**
	 * Tries to parse a Guid; on success stores it in result[0].
	 */
	public static boolean tryParse(String input, Guid[] result)
	{
		Guid g = input == null ? null : tryParseText(input);
		if (g == null)
		{
			result[0] = EMPTY.copy();
			return false;
		}
		result[0] = g;
		return true;
	}

	public static Guid parse(String input)
	{
		return new Guid(input);
	}

	/**
	 * A new random (version 4) Guid.
	 */
	public static Guid newGuid()
	{
		byte[] bytes = new byte[16];
		RANDOM.nextBytes(bytes);
		bytes[7] = (byte) ((bytes[7] & 0x0F) | 0x40);
		bytes[8] = (byte) ((bytes[8] & 0x3F) | 0x80);
		return new Guid(bytes);
	}

	/** The all-zero Guid, as a new copy. */
	public static Guid empty()
	{
		return EMPTY.copy();
	}

	/**
	 * The 16-byte form: first three fields little-endian, then the eight bytes.
	 */
	public byte[] toByteArray()
	{
		byte[] r = new byte[16];
		r[0] = (byte) a;
		r[1] = (byte) (a >>> 8);
		r[2] = (byte) (a >>> 16);
		r[3] = (byte) (a >>> 24);
		r[4] = (byte) b;
		r[5] = (byte) (b >>> 8);
		r[6] = (byte) c;
		r[7] = (byte) (c >>> 8);
		System.arraycopy(d, 0, r, 8, 8);
		return r;
	}

	/** Same as toByteArray. */
	public byte[] toBytes()
	{
		return toByteArray();
	}

	/** Converts a java.util.UUID (its text form) into a Guid. */
	public static Guid fromUuid(UUID uuid)
	{
		if (uuid == null)
		{
			return EMPTY.copy();
		}
		return new Guid(uuid.toString());
	}

	/** Same as fromUuid. */
	public static Guid fromJava(UUID uuid)
	{
		return fromUuid(uuid);
	}

	/** Converts a Guid into a java.util.UUID with the same text form. */
	public static UUID toUuid(Guid guid)
	{
		if (guid == null)
		{
			return null;
		}
		return UUID.fromString(guid.toString());
	}

	/** Same as toUuid. */
	public static UUID toJava(Guid guid)
	{
		return toUuid(guid);
	}

	/** This Guid as a java.util.UUID. */
	public UUID toUuid()
	{
		return toUuid(this);
	}

	public static boolean areEqual(Guid x, Guid y)
	{
		if (x == null || y == null)
		{
			return x == y;
		}
		return x.equals(y);
	}

	public static boolean notEquals(Guid x, Guid y)
	{
		return !areEqual(x, y);
	}

	public static boolean isEqual(Guid x, Guid y)
	{
		return areEqual(x, y);
	}

	public static boolean equalsGuid(Guid x, Guid y)
	{
		return areEqual(x, y);
	}

	public static boolean equalValues(Guid x, Guid y)
	{
		return areEqual(x, y);
	}

	public boolean equals(Guid g)
	{
		if (g == null)
		{
			return false;
		}
		if (a != g.a || b != g.b || c != g.c)
		{
			return false;
		}
		for (int i = 0; i < 8; i++)
		{
			if (d[i] != g.d[i])
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Guid && equals((Guid) o);
	}

	@Override
	public int hashCode()
	{
		return a ^ ((b << 16) | (c & 0xFFFF)) ^ ((d[2] & 0xFF) << 24 | (d[7] & 0xFF));
	}

	public int compareTo(Guid value)
	{
		if (value == null)
		{
			return 1;
		}
		if (a != value.a)
		{
			return Integer.compareUnsigned(a, value.a);
		}
		if (b != value.b)
		{
			return Integer.compare(b & 0xFFFF, value.b & 0xFFFF);
		}
		if (c != value.c)
		{
			return Integer.compare(c & 0xFFFF, value.c & 0xFFFF);
		}
		for (int i = 0; i < 8; i++)
		{
			if (d[i] != value.d[i])
			{
				return Integer.compare(d[i] & 0xFF, value.d[i] & 0xFF);
			}
		}
		return 0;
	}

	private static String hex(long v, int digits)
	{
		StringBuilder sb = new StringBuilder(Long.toHexString(v));
		while (sb.length() < digits)
		{
			sb.insert(0, '0');
		}
		return sb.substring(sb.length() - digits);
	}

	@Override
	public String toString()
	{
		return toString("D");
	}

	/** Same as toString(). */
	public String asString()
	{
		return toString();
	}

	/**
	 * Formats as "N", "D" (default), "B", "P" or "X"; upper-case format letters are accepted too.
	 */
	public String toString(String format)
	{
		if (format == null || format.length() == 0)
		{
			format = "D";
		}
		String f = format.toUpperCase();
		String p1 = hex(a & 0xFFFFFFFFL, 8);
		String p2 = hex(b & 0xFFFF, 4);
		String p3 = hex(c & 0xFFFF, 4);
		StringBuilder p4 = new StringBuilder();
		for (int i = 0; i < 2; i++)
		{
			p4.append(hex(d[i] & 0xFF, 2));
		}
		StringBuilder p5 = new StringBuilder();
		for (int i = 2; i < 8; i++)
		{
			p5.append(hex(d[i] & 0xFF, 2));
		}
		if (f.equals("N"))
		{
			return p1 + p2 + p3 + p4 + p5;
		}
		String dForm = p1 + "-" + p2 + "-" + p3 + "-" + p4 + "-" + p5;
		if (f.equals("D"))
		{
			return dForm;
		}
		if (f.equals("B"))
		{
			return "{" + dForm + "}";
		}
		if (f.equals("P"))
		{
			return "(" + dForm + ")";
		}
		if (f.equals("X"))
		{
			StringBuilder sb = new StringBuilder();
			sb.append("{0x").append(p1).append(",0x").append(p2).append(",0x").append(p3).append(",{");
			for (int i = 0; i < 8; i++)
			{
				if (i > 0)
				{
					sb.append(',');
				}
				sb.append("0x").append(hex(d[i] & 0xFF, 2));
			}
			return sb.append("}}").toString();
		}
		throw new com.aspose.email.system.exceptions.FormatException("Format String can be only \"D\", \"d\", \"N\", \"n\", \"P\", \"p\", \"B\", \"b\", \"X\" or \"x\".");
	}

	public String toString(String format, Object provider)
	{
		return toString(format);
	}

	/** Copies this value into target. */
	public void copyTo(Guid target)
	{
		target.a = a;
		target.b = b;
		target.c = c;
		System.arraycopy(d, 0, target.d, 0, 8);
	}

	/** Copies this value into target (a Guid). */
	public void CloneTo(Object target)
	{
		copyTo((Guid) target);
	}

	/** Copies this value into target. */
	public void cloneTo(Guid target)
	{
		copyTo(target);
	}

	/** A new Guid holding the same value. */
	public Guid copy()
	{
		Guid g = new Guid();
		copyTo(g);
		return g;
	}

	public Guid Clone()
	{
		return copy();
	}

	@Override
	public Guid clone()
	{
		return copy();
	}

	public Guid deepClone()
	{
		return copy();
	}

	/** This value itself (callers use it where a struct copy is wanted). */
	public Guid toStruct()
	{
		return copy();
	}

	/** A copy of this value. */
	public Guid build()
	{
		return copy();
	}

	/** A copy of this value. */
	public Guid getValue()
	{
		return copy();
	}

	/** A copy of this value. */
	public Guid getGuid()
	{
		return copy();
	}

	/** A copy of this value. */
	public Guid toGuid()
	{
		return copy();
	}

	/** The "D" form. */
	public String toText()
	{
		return toString();
	}

	public String format(String format)
	{
		return toString(format);
	}

	public String toFormattedString(String format)
	{
		return toString(format);
	}

	public String toFormatted(String format)
	{
		return toString(format);
	}
}
