/*
 * Accepts every address token whose type code is not 3 and rejects those of type 3; invoke casts
 * its argument to AddressToken.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

final class PhrasePredicate extends Predicate
{
    public final boolean matches(AddressToken value)
    {
        if (value.getType() != 3)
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
