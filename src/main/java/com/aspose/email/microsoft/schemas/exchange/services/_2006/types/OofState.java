/*
 * Maps the three out-of-office states to their string forms and back.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/// <summary>
/// OofState simple type definition.
/// </summary>
public enum OofState
{
    DISABLED("Disabled"),
    ENABLED("Enabled"),
    SCHEDULED("Scheduled");

    private final String value;

    OofState( String value)
    {
        this.value = value;
    }

    public final String value()
    {
        return this.value;
    }

    public static OofState fromValue(String v)
    {
        for(OofState leg: OofState.values())
        {
            // Matching is exact and case-sensitive, so "enabled" finds nothing; a null argument
            // also matches no constant and reaches the throw.
            if(leg.value.equals(v))
                return leg;
        }
        throw new IllegalArgumentException(v);

    }

}
