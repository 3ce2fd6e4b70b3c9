/*
 * A list that also carries an integer index, which stays -1 until setIndex assigns one.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class AttachmentEntry extends List
{
    private int index = -1;
    
    public final int getIndex()
    {
        return index;
    }
    
    public final void setIndex(int value)
    {
        index = value;
        return;
    }
}
