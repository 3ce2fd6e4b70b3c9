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
        // The argument is ignored; the owner is refreshed with its own state.
        ExchangeMessageStore.access$1200(owner, owner.refreshState);
    }

}
