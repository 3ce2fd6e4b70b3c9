/*
 * Builds the name-to-value table of CanonicalizationType: the constructor hands both classes to
 * the base, then registers the Simple and Relaxed constants by name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The names and values of {@link CanonicalizationType}.
 */
final class CanonicalizationTypeRegistration extends Enum.SimpleEnum
{
    CanonicalizationTypeRegistration(Class enumClass, Class underlyingType)
    {
        super(enumClass, underlyingType);

        this.addConstant("Simple", CanonicalizationType.Simple);
        this.addConstant("Relaxed", CanonicalizationType.Relaxed);
    }
}
