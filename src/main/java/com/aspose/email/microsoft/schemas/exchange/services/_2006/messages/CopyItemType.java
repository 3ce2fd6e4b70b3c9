package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Contém a entrada para a operação CopyItem.
 */
public class CopyItemType
    extends BaseMoveCopyItemType
{
}
