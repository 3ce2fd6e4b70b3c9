package com.aspose.email.internal.bytes;

/**
 * Possible dump styles
 */
public final class DumpStyle {
	/**
	 * The constructor is private, so these four instances are the only styles, and dump compares
	 * them by identity.
	 */
	private DumpStyle() {
	}

	/**
	 * <p>Dump bytes with upper case hex plain style without any prefix. </p>
	 * <p><b>Example:</b><br/>
	 * <p>AF 08 00 DC 1E 00 00 00 00 09</p>
	 */
	public static final DumpStyle HEX_PLAIN = new DumpStyle();
	/**
	 * <p>Dump bytes with upper case hex style with prefix. </p>
	 * <p><b>Example:</b><br/>
	 * <p>0xAF 0x08 0x00 0xDC 0x1E 0x00 0x00 0x00 0x00 0x09</p>
	 */
	public static final DumpStyle HEX_PREFIXED = new DumpStyle();
	/**
	 * <p>Dump bytes as casted value. </p>
	 * <p><b>Example:</b><br/>
	 * <p>(byte)0xAF (byte)0x08 (byte)0x00 (byte)0xDC (byte)0x1E (byte)0x00 (byte)0x00 (byte)0x00 (byte)0x00 (byte)0x09</p>
	 */
	public static final DumpStyle HEX_CAST = new DumpStyle();
	/**
	 * <p>Dump bytes as decimal value. </p>
	 * <p><b>Example:</b><br/>
	 * <p>-81 8 0 -36 30 0 0 0 0 9</p>
	 */
	public static final DumpStyle DECIMAL = new DumpStyle();

}
