/*
 * A predicate over address tokens that accepts exactly those whose type code is 4; invoke casts
 * its argument to AddressToken.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

final class GlobalAddressPredicate extends Predicate
{
    public final boolean matches(AddressToken value)
    {
        if (value.getType() == 4)
        {
            return true;
        }
        else
        {
            return false;
            
        }
    }
    
    @Override
    public final boolean invoke(Object obj)
    {
        return matches((AddressToken)obj);
    }
}
