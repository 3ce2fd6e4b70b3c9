package com.aspose.email.internal.encoding2;

/**
 * The character sets an ISO-2022-JP escape sequence switches to.
 */
enum EscapeCharset {
	/** ASCII (ESC ( B) and the Roman sets treated as ASCII (ESC ( J, ESC ( H). */
	ASCII,
	/** JIS X 0201 half-width Katakana (ESC ( I). */
	JIS_X_0201,
	/** JIS X 0208 (ESC $ @, ESC $ B) and JIS X 0212 (ESC $ ( D). */
	JIS_X_0208
}
