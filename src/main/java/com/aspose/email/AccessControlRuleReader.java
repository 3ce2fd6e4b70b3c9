/*
 * Reads one access-control rule from a token stream: each property name passed to invoke is mapped
 * by its position in AclReader.DEFAULT_OPTIONS, the matching value is read through the owning
 * AclReader, and the result is stored on the rule in slot 0 of the shared rules array. The caller
 * keeps that array and sees the filled rule after the properties have been visited.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class AccessControlRuleReader extends Predicate
{
    final AccessControlRule[] rules;
    final StreamReader reader;
    final AclReader owner;

    AccessControlRuleReader(AclReader owner, AccessControlRule[] rules, StreamReader reader)
    {
        this.owner = owner;
        this.rules = rules;
        this.reader = reader;
    }

    public boolean readProperty(String token)
    {
        // One-element array serves as an out parameter for the owner's read methods.
        String[] tmp = new String[1];

        // Created on the first property, so the caller's slot is filled even if no known property
        // appears.
        if (rules[0] == null)
            rules[0] = new AccessControlRule();

        switch (AclReader.DEFAULT_OPTIONS.indexOf(token))
        {
            // The object kind must match the rule kind; any other value stops reading with an
            // exception that names both.
            case 2:
                owner.readString(reader, tmp);
                if (AccessControlRule.ACCESS_CONTROL_RULE_KIND.equals(tmp[0]) == false)
                    throw new GoogleClientException(StringFormatter.format("'{0}' object type has been read, but '{1}' is expected",
                            new Object[] { tmp[0], AccessControlRule.ACCESS_CONTROL_RULE_KIND }));
                break;

            case 3:
                owner.readString(reader, tmp);
                break;

            case 4:
                owner.readString(reader, tmp);
                rules[0].setId(tmp[0]);
                break;

            case 5:
                AclScope[] scope = new AclScope[1];
                owner.readScopes(reader, scope);
                rules[0].setScope(scope[0]);
                break;

            case 6:
                owner.readString(reader, tmp);
                // An empty or null role becomes 0; any other text is parsed as an AccessRole name.
                rules[0].setRole(StringFormatter.isNullOrEmpty(tmp[0]) ? 0
                        : (int) com.aspose.email.system.Enum.parse(TypeCast.typeOf(AccessRole.class), tmp[0]));
                break;

        }
        // Always true, including for tokens that match no case, which read nothing from the
        // stream.
        return true;
    }

    @Override
    public boolean invoke(Object o)
    {
        return readProperty((String)o);
    }
}
