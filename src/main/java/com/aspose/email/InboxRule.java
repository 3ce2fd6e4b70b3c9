package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

/** 
 Create inbox rule for server.
*/
public final class InboxRule
{
    private String ruleId;

    /** 
     Rule identifier.
    */
    public final String getRuleId()
    {
        return ruleId;
    }

    public final void setRuleId(String value)
    {
        ruleId = value;
    }

    private String displayName;

    /** 
     Returns name of the rule.
    */
    public final String getDisplayName()
    {
        return displayName;
    }

    public final void setDisplayName(String value)
    {
        displayName = value;
    }

    private int priority = 1;

    /** 
     Returns priority of the rule.
     Set the value of the Priority property when you create a rule directly without using 
     one of the static rule-creation methods like CreateRuleMoveFrom.
    */
    
    public final int getPriority()
    {
        return priority;
    }

    
    public final void setPriority(int value)
    {
        priority = value;
    }

    private boolean enabled = true;

    /** 
     Indicates whether the rule is enabled (true) or disabled (false).
    */
    public final boolean isEnabled()
    {
        return enabled;
    }

    
    public final void setEnabled(boolean value)
    {
        enabled = value;
    }

    private boolean notSupported;

    /** 
     Indicates whether the rule contains any unsupported actions or conditions.
    */
    public final boolean isNotSupported()
    {
        return notSupported;
    }

    final void setNotSupported(boolean value)
    {
        notSupported = value;
    }

    private boolean inError;

    /** 
     Indicates whether the rule is in error.
    */
    public final boolean isInError()
    {
        return inError;
    }

    final void setInError(boolean value)
    {
        inError = value;
    }

    private RulePredicates conditions;

    /** 
     Returns the conditions that must be met in order to perform a list of actions. An rule condition is typically a characteristic (for example, a bcc address or importance) of an incoming message.
    */
    public final RulePredicates getConditions()
    {
        return conditions;
    }

    
    public final void setConditions(RulePredicates value)
    {
        conditions = value;
    }

    private RulePredicates exceptions;

    /** 
     Returns or specifies the set of exceptions that must be met for an action to not take place.
    */
    public final RulePredicates getExceptions()
    {
        return exceptions;
    }

    
    public final void setExceptions(RulePredicates value)
    {
        exceptions = value;
    }

    private RuleActions actions;

    /** 
     Returns or specifies the actions that must take place if the conditions are met and exceptions are not met.
    */
    public final RuleActions getActions()
    {
        return actions;
    }

    
    public final void setActions(RuleActions value)
    {
        actions = value;
    }

    /** 
     Create MoveFrom {@link InboxRule} object
     
     @param from Mail address.
     @param destinationFolder The folder to move messages to.
     @return {@link InboxRule} instance.
    */
    public static InboxRule createRuleMoveFrom(MailAddress from, String destinationFolder)
    {
        if (from == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(destinationFolder)) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        InboxRule rule = new InboxRule();

        rule.conditions = new RulePredicates();
        rule.conditions.setFromAddresses(MailAddressCollection.to_MailAddressCollection(from));

        rule.actions = new RuleActions();
        rule.actions.setMoveToFolder(destinationFolder);

        rule.displayName = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(from.getDisplayName()) ? from.getAddress() : from.getDisplayName()});

        return rule;
    }

    /**
     Create DeleteFrom {@link InboxRule} object.
     
     @param from Mail address.
     @return {@link InboxRule} instance.
    */
    public static InboxRule createRuleDeleteFrom(MailAddress from)
    {
        if (from == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        InboxRule rule = new InboxRule();

        rule.conditions = new RulePredicates();
        rule.conditions.setFromAddresses(MailAddressCollection.to_MailAddressCollection(from));

        rule.actions = new RuleActions();
        rule.actions.setDelete(true);

        rule.displayName = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(from.getDisplayName()) ? from.getAddress() : from.getDisplayName()});

        return rule;
    }

    /**
     Create MoveContaining {@link InboxRule} object.
     
     @param words Array of words.
     @param destinationFolder The destination folder.
     @return {@link InboxRule} instance.
    */
    public static InboxRule createRuleMoveContaining(String[] words, String destinationFolder)
    {
        if (words == null || words.length == 0) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(destinationFolder)) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        InboxRule rule = new InboxRule();

        rule.conditions = new RulePredicates();
        rule.conditions.containsSubjectOrBodyStrings().addRange(words);

        rule.actions = new RuleActions();
        rule.actions.setMoveToFolder(destinationFolder);

        MutableText sb;
		sb = new MutableText();
        for (String word : words)
        {
            sb.append(word);
        }

        rule.displayName = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{sb.toString()});

        return rule;
    }

    /**
     Create DeleteContaining {@link InboxRule} object.
     
     @param words Array of words.
     @return {@link InboxRule} instance.
    */
    public static InboxRule createRuleDeleteContaining(String[] words)
    {
        if (words == null || words.length == 0) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        InboxRule rule = new InboxRule();

        rule.conditions = new RulePredicates();
        rule.conditions.containsSubjectOrBodyStrings().addRange(words);

        rule.actions = new RuleActions();
        rule.actions.setDelete(true);

        MutableText sb;
		sb = new MutableText();
        for (String word : words)
        {
            sb.append(word);
        }

        rule.displayName = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{sb.toString()});

        return rule;
    }
}
