/*
 * Predicate that accepts a MethodMember only when it is public and its isSetter flag is set;
 * invoke casts its argument, so any other object raises ClassCastException.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.system.Predicate;

class ReadablePropertyPredicate extends Predicate
{
    final TypeMemberCache owner;

    ReadablePropertyPredicate(TypeMemberCache paramTypeMemberCache)
    {
        owner = paramTypeMemberCache;
    }

    public boolean matches(MethodMember method)
    {
        if ((method.isPublic()) && (method.isSetter)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean invoke(Object o) {
        return matches((MethodMember) o);
    }
}
