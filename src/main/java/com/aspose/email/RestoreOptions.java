/*
 * Bit flags for folder restore, combined with bitwise OR, registered as a flags enum type when the
 * class loads.
 */
package com.aspose.email;

public final class RestoreOptions extends com.aspose.email.system.Enum
{
    private RestoreOptions()
    {
    }
    
    public final static int None = 0x0000;
    
    public final static int Recursive = 0x0001;
    
    public final static int RemoveNonexistentFolders = 0x0002;
    
    public final static int RemoveNonexistentItems = 0x0004;
    
    
    static {
        register(new RulePredicateFlagsEnumType(RestoreOptions.class, Integer.class));
    };
    
}
