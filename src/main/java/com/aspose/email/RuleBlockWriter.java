/*
 * Appends one access control rule's fields to a shared MutableText through an AclRuleFormatter.
 * invoke serves as a callback taking the rule's index as an Integer, and writeRule passes that
 * index to every formatter call so all fields carry the same number. Kind and role are always
 * written, while id and scope are written only when present.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;
import com.aspose.email.system.EnumExtensions;

/**
 * Writes the entries of one access control rule, numbered by the index passed to {@link #invoke(Object)}.
 */
class RuleBlockWriter extends Action
{
    /**
     * Output buffer shared with the formatter, which appends every field of the rule here.
     */
    final MutableText target;
    final AccessControlRule accessRule;
    final AclRuleFormatter writer;

    RuleBlockWriter(AclRuleFormatter writer, MutableText target, AccessControlRule accessRule) {
        super();
        this.writer = writer;
        this.target = target;
        this.accessRule = accessRule;
    }

    /**
     * Fields are written in the order kind, id, scope, role.
     */
    public void writeRule(Integer ruleNumber)
    {
        final String kindLabel = StringDecoder.decode(new byte[] {});
        writer.writeStringFieldValue(
                target,
                ruleNumber.intValue(),
                false,
                kindLabel,
                AccessControlRule.ACCESS_CONTROL_RULE_KIND);
        if (!StringFormatter.isNullOrEmpty(accessRule.getId()))
        {
            final String idString = "";
            writer.writeStringField(target, ruleNumber.intValue(), idString, accessRule.getId());
        }
        // Scope goes out as a nested block through writeBlock rather than as a single string
        // field.
        if (accessRule.getScope()!=null)
        {
            final String scopeLabel = StringDecoder.decode(new byte[] {});
            writer.writeBlock(
                    target,
                    ruleNumber.intValue(),
                    scopeLabel,
                    accessRule.getScope());
        }
        final String roleLabel = StringDecoder.decode(new byte[] {});
        // The role is written as the string form that EnumExtensions gives for the AccessRole
        // value.
        writer.writeStringField(
                target,
                ruleNumber.intValue(),
                roleLabel,
                EnumExtensions.toString(AccessRole.class, accessRule.getRole()));
    }

    @Override
    public void invoke(Object obj)
    {
        // A non-Integer argument fails the cast with ClassCastException, and null fails later at
        // intValue.
        writeRule((Integer) obj);
    }
}
