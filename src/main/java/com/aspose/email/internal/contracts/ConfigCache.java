/*
 * Holds named values for the whole process in one lazily created instance. getValue returns null
 * for a name never set, and setValue adds a name or replaces its value.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.collections.generic.Dictionary;

public final class ConfigCache {

    private static ConfigCache instance = null;
    private final Dictionary values = new Dictionary();
    
    private ConfigCache() {
    	
    }
    
    public static ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }
    
    public final Object getValue(String varname) 
    {
    	// This one-element array works as an out parameter, and it stays null when tryGetValue
    	// finds no entry.
    	Object value[] = { null };
    	values.tryGetValue(varname, value);
        return value[0];
    }
    
    public final void setValue(String varname, Object val) 
    {
    	values.set_Item(varname, val);
    }
}
