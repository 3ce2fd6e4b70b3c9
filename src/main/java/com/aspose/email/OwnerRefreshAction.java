package com.aspose.email;

/**
 * Refreshes the owning store whenever the action is invoked.
 */
class OwnerRefreshAction extends ObjectAction
{

    OwnerRefreshAction(ExchangeMessageStore store)
    {
        owner = store;
    }


    final ExchangeMessageStore owner;

    @Override
    public void accept(Object argument)
    {
        // The argument is ignored; the owner polls for notifications on its own folder ids.
        owner.pollNotifications(owner.distinguishedFolderIds);
    }

}
