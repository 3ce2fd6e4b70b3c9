/*
 * Integer-based enum type for IMAP message item kinds. Its constants come from
 * ImapMessageItemTypeEnum, which is registered when the class is initialised.
 */
package com.aspose.email;

final class ImapMessageItemType extends com.aspose.email.system.Enum
{
    private ImapMessageItemType()
    {
    }

    static
    {
        com.aspose.email.system.Enum.register(new ImapMessageItemTypeEnum(ImapMessageItemType.class, Integer.class));
    }
}
