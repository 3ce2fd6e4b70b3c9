package com.aspose.email;

public final class RestoreOptions extends com.aspose.email.system.Enum
{
    private RestoreOptions()
    {
    }
    
    public final static int None = (int)0x0000;
    
    public final static int Recursive = (int)0x0001;
    
    public final static int RemoveNonexistentFolders = (int)0x0002;
    
    public final static int RemoveNonexistentItems = (int)0x0004;
    
    
    static {
        register(new RulePredicateFlagsEnumType(RestoreOptions.class, Integer.class));
    };
    
}
