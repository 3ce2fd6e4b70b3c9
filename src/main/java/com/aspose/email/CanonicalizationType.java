/*
 * Integer constants for the Simple and Relaxed canonicalization modes, registered with the enum
 * system when the class loads; the private constructor prevents instances.
 */
package com.aspose.email;

/** 
 Represents canonicalization  types enumeration.
*/
public final class CanonicalizationType extends com.aspose.email.system.Enum
{
    public static final int Simple = 0;
    public static final int Relaxed = 1;

    static
    {
        com.aspose.email.system.Enum.register(new CanonicalizationTypeRegistration(CanonicalizationType.class, Integer.class));
    }

    private CanonicalizationType()
    {
    }
}
