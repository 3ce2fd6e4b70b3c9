/*
 * Writes an ACL scope through its owning formatter at a given indent, wrapped as an Action so it
 * can be passed around as a callback.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;
import com.aspose.email.system.EnumExtensions;

class AclScopeAction extends Action {
    final AclScope scope;
    final MutableText target;
    final AclRuleFormatter owner;

    AclScopeAction(final AclRuleFormatter owner, AclScope scope, MutableText target) {
        this.owner = owner;
        this.scope = scope;
        this.target = target;
    }

    public void applyAclScope(Integer indent) {
        // A zero type writes the decoded fallback text as the type field and no value field; any
        // other type writes the enum name, then the scope value.
        boolean hasScopeType = scope.getType() != 0;

        owner.writeStringFieldValue(target, indent.intValue(), false, StringDecoder.decode(new byte[]{}),
                hasScopeType ? EnumExtensions.toString(AclScopeType.class, scope.getType()) : StringDecoder.decode(new byte[]{}));

        if (hasScopeType)
            owner.writeStringFieldValue(target, indent.intValue(), true, StringDecoder.decode(new byte[]{}), scope.getValue());
    }

    @Override
    public void invoke(Object indent) {
        // A non-Integer argument fails the cast here, and a null one fails when the indent is
        // unboxed.
        applyAclScope((Integer) indent);
    }
}
