/*
 * Holds 31 package-wide string constants, named constant_a to constant_z and constant_A to
 * constant_E, each decoded by StringDecoder when the class is initialised. Since they are static
 * final, the decoding happens once and every reader afterwards sees the same String instances.
 */
package com.aspose.email;

class ProtocolStrings
{
	/**
	 * Initialisers run in declaration order on first use of the class; an exception thrown by any
	 * decode call fails class initialisation, and later uses of the class then fail with
	 * NoClassDefFoundError.
	 */
	static final String constant_a = StringDecoder.decode(new byte[] {});
	static final String constant_b = StringDecoder.decode(new byte[] {});
	static final String constant_c = StringDecoder.decode(new byte[] {});
	static final String constant_d = StringDecoder.decode(new byte[] {});
	static final String constant_e = StringDecoder.decode(new byte[] {});
	static final String constant_f = StringDecoder.decode(new byte[] {});
	static final String constant_g = StringDecoder.decode(new byte[] {});
	static final String constant_h = StringDecoder.decode(new byte[] {});
	static final String constant_i = StringDecoder.decode(new byte[] {});
	static final String constant_j = StringDecoder.decode(new byte[] {});
	static final String constant_k = StringDecoder.decode(new byte[] {});
	static final String constant_l = StringDecoder.decode(new byte[] {});
	static final String constant_m = StringDecoder.decode(new byte[] {});
	static final String constant_n = StringDecoder.decode(new byte[] {});
	static final String constant_o = StringDecoder.decode(new byte[] {});
	static final String constant_p = StringDecoder.decode(new byte[] {});
	static final String constant_q = StringDecoder.decode(new byte[] {});
	static final String constant_r = StringDecoder.decode(new byte[] {});
	static final String constant_s = StringDecoder.decode(new byte[] {});
	static final String constant_t = StringDecoder.decode(new byte[] {});
	static final String constant_u = StringDecoder.decode(new byte[] {});
	static final String constant_v = StringDecoder.decode(new byte[] {});
	static final String constant_w = StringDecoder.decode(new byte[] {});
	static final String constant_x = StringDecoder.decode(new byte[] {});
	static final String constant_y = StringDecoder.decode(new byte[] {});
	static final String constant_z = StringDecoder.decode(new byte[] {});
	/**
	 * The upper-case names are separate fields from their lower-case counterparts; Java names are
	 * case-sensitive, so constant_A and constant_a do not collide.
	 */
	static final String constant_A = StringDecoder.decode(new byte[] {});
	static final String constant_B = StringDecoder.decode(new byte[] {});
	static final String constant_C = StringDecoder.decode(new byte[] {});
	static final String constant_D = StringDecoder.decode(new byte[] {});
	static final String constant_E = StringDecoder.decode(new byte[] {});
	
}
