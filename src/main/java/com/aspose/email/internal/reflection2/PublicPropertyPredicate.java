/*
 * Predicate that accepts a MethodMember only when it is public and its isGetter flag is set;
 * invoke casts its argument, so any other object raises ClassCastException.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.system.Predicate;

class PublicPropertyPredicate extends Predicate
{
    final TypeMemberCache owner;

    PublicPropertyPredicate(TypeMemberCache paramTypeMemberCache)
    {
        owner = paramTypeMemberCache;
    }

    public boolean matches(MethodMember method)
    {
        if ((method.isPublic()) && (method.isGetter)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean invoke(Object o) {
        return matches((MethodMember) o);
    }
}
