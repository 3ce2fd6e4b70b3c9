/*
 * Holds the SHA-2 round constants as two static tables that code in this package reads by index,
 * entry i being the constant for round i; nothing here computes or checks them. roundConstants
 * keeps each 32-bit word in a long, and the L suffix keeps words with the top bit set, such as
 * 0xb5c0fbcf, positive instead of sign-extended. roundConstants512 makes each 64-bit word as a
 * BigNumber from its "0x" hexadecimal text; many of these words, from the third on, have the top
 * bit set. The first 64 words of the 512-bit table begin with the same 32 bits as the matching
 * words of the 256-bit table.
 */
package com.aspose.email.internal.hashing;

import com.aspose.email.internal.contracts.BigNumber;

/**
 * The SHA-2 round constants (FIPS 180-4): the first 32 bits (SHA-256) and the first 64 bits
 * (SHA-512) of the fractional parts of the cube roots of the first 64 and 80 primes.
 */
final class Sha2Constants {
    /**
     * Private and empty so the class is never instantiated; both tables are filled once, when the
     * class is first loaded.
     */
    private Sha2Constants() {
    }

    /** The 64 SHA-256 constants, one 32-bit word per long. */
    static final long[] roundConstants = {
        0x428a2f98L, 0x71374491L, 0xb5c0fbcfL, 0xe9b5dba5L,
        0x3956c25bL, 0x59f111f1L, 0x923f82a4L, 0xab1c5ed5L,
        0xd807aa98L, 0x12835b01L, 0x243185beL, 0x550c7dc3L,
        0x72be5d74L, 0x80deb1feL, 0x9bdc06a7L, 0xc19bf174L,
        0xe49b69c1L, 0xefbe4786L, 0x0fc19dc6L, 0x240ca1ccL,
        0x2de92c6fL, 0x4a7484aaL, 0x5cb0a9dcL, 0x76f988daL,
        0x983e5152L, 0xa831c66dL, 0xb00327c8L, 0xbf597fc7L,
        0xc6e00bf3L, 0xd5a79147L, 0x06ca6351L, 0x14292967L,
        0x27b70a85L, 0x2e1b2138L, 0x4d2c6dfcL, 0x53380d13L,
        0x650a7354L, 0x766a0abbL, 0x81c2c92eL, 0x92722c85L,
        0xa2bfe8a1L, 0xa81a664bL, 0xc24b8b70L, 0xc76c51a3L,
        0xd192e819L, 0xd6990624L, 0xf40e3585L, 0x106aa070L,
        0x19a4c116L, 0x1e376c08L, 0x2748774cL, 0x34b0bcb5L,
        0x391c0cb3L, 0x4ed8aa4aL, 0x5b9cca4fL, 0x682e6ff3L,
        0x748f82eeL, 0x78a5636fL, 0x84c87814L, 0x8cc70208L,
        0x90befffaL, 0xa4506cebL, 0xbef9a3f7L, 0xc67178f2L
    };

    /** The 80 SHA-512 constants. */
    static final BigNumber[] roundConstants512 = {
        new BigNumber("0x428a2f98d728ae22"), new BigNumber("0x7137449123ef65cd"),
        new BigNumber("0xb5c0fbcfec4d3b2f"), new BigNumber("0xe9b5dba58189dbbc"),
        new BigNumber("0x3956c25bf348b538"), new BigNumber("0x59f111f1b605d019"),
        new BigNumber("0x923f82a4af194f9b"), new BigNumber("0xab1c5ed5da6d8118"),
        new BigNumber("0xd807aa98a3030242"), new BigNumber("0x12835b0145706fbe"),
        new BigNumber("0x243185be4ee4b28c"), new BigNumber("0x550c7dc3d5ffb4e2"),
        new BigNumber("0x72be5d74f27b896f"), new BigNumber("0x80deb1fe3b1696b1"),
        new BigNumber("0x9bdc06a725c71235"), new BigNumber("0xc19bf174cf692694"),
        new BigNumber("0xe49b69c19ef14ad2"), new BigNumber("0xefbe4786384f25e3"),
        new BigNumber("0x0fc19dc68b8cd5b5"), new BigNumber("0x240ca1cc77ac9c65"),
        new BigNumber("0x2de92c6f592b0275"), new BigNumber("0x4a7484aa6ea6e483"),
        new BigNumber("0x5cb0a9dcbd41fbd4"), new BigNumber("0x76f988da831153b5"),
        new BigNumber("0x983e5152ee66dfab"), new BigNumber("0xa831c66d2db43210"),
        new BigNumber("0xb00327c898fb213f"), new BigNumber("0xbf597fc7beef0ee4"),
        new BigNumber("0xc6e00bf33da88fc2"), new BigNumber("0xd5a79147930aa725"),
        new BigNumber("0x06ca6351e003826f"), new BigNumber("0x142929670a0e6e70"),
        new BigNumber("0x27b70a8546d22ffc"), new BigNumber("0x2e1b21385c26c926"),
        new BigNumber("0x4d2c6dfc5ac42aed"), new BigNumber("0x53380d139d95b3df"),
        new BigNumber("0x650a73548baf63de"), new BigNumber("0x766a0abb3c77b2a8"),
        new BigNumber("0x81c2c92e47edaee6"), new BigNumber("0x92722c851482353b"),
        new BigNumber("0xa2bfe8a14cf10364"), new BigNumber("0xa81a664bbc423001"),
        new BigNumber("0xc24b8b70d0f89791"), new BigNumber("0xc76c51a30654be30"),
        new BigNumber("0xd192e819d6ef5218"), new BigNumber("0xd69906245565a910"),
        new BigNumber("0xf40e35855771202a"), new BigNumber("0x106aa07032bbd1b8"),
        new BigNumber("0x19a4c116b8d2d0c8"), new BigNumber("0x1e376c085141ab53"),
        new BigNumber("0x2748774cdf8eeb99"), new BigNumber("0x34b0bcb5e19b48a8"),
        new BigNumber("0x391c0cb3c5c95a63"), new BigNumber("0x4ed8aa4ae3418acb"),
        new BigNumber("0x5b9cca4f7763e373"), new BigNumber("0x682e6ff3d6b2b8a3"),
        new BigNumber("0x748f82ee5defb2fc"), new BigNumber("0x78a5636f43172f60"),
        new BigNumber("0x84c87814a1f0ab72"), new BigNumber("0x8cc702081a6439ec"),
        new BigNumber("0x90befffa23631e28"), new BigNumber("0xa4506cebde82bde9"),
        new BigNumber("0xbef9a3f7b2c67915"), new BigNumber("0xc67178f2e372532b"),
        new BigNumber("0xca273eceea26619c"), new BigNumber("0xd186b8c721c0c207"),
        new BigNumber("0xeada7dd6cde0eb1e"), new BigNumber("0xf57d4f7fee6ed178"),
        new BigNumber("0x06f067aa72176fba"), new BigNumber("0x0a637dc5a2c898a6"),
        new BigNumber("0x113f9804bef90dae"), new BigNumber("0x1b710b35131c471b"),
        new BigNumber("0x28db77f523047d84"), new BigNumber("0x32caab7b40c72493"),
        new BigNumber("0x3c9ebe0a15c9bebc"), new BigNumber("0x431d67c49c100d4c"),
        new BigNumber("0x4cc5d4becb3e42b6"), new BigNumber("0x597f299cfc657e2a"),
        new BigNumber("0x5fcb6fab3ad6faec"), new BigNumber("0x6c44198c4a475817")
    };
}
