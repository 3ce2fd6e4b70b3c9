/*
 * Holds one dictionary, created with the instance and returned by reference, so callers fill it
 * directly.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

final public class CustomAttachmentStorage
{

    private final Dictionary dataSet = new Dictionary();
    
    public final Dictionary getDataSet()
    {
        return dataSet;
    }
}
