package com.aspose.email;

// 
// <remarks>
// The
// algorithms:
// 
// *RSA-SHA1 represents using the RSA cryptographic algorithm and the SHA1 hash algorithm.
// *RSA-SHA256 represents the RSA cryptographic algorithm with the SHA256 hash algorithm.
// </remarks>
public final class DKIMHashAlgorithm extends com.aspose.email.system.Enum
{

    public static final int RSASha1 = 0;
    public static final int RSASha256 = 1;

    private DKIMHashAlgorithm()
    {
    }

    static
    {
        com.aspose.email.system.Enum.register(new TwoValueEnum(DKIMHashAlgorithm.class, Integer.class));
    }
}
