/*
 * A dictionary whose containsKey overload takes a String key and defers to the inherited lookup.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

final class StringKeyDictionary extends Dictionary
{
    public StringKeyDictionary()
    {}
    
    public final boolean containsKey(String key)
    {
        return super.containsKey(key);
    }
}
