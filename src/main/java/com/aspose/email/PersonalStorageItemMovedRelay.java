/*
 * Item-moved handler that delegates each invocation, with sender and arguments unchanged, to
 * handleItemMoved on the storage given at construction.
 */
package com.aspose.email;

class PersonalStorageItemMovedRelay extends ItemMovedEventHandler
{
    final PersonalStorage storage;

    PersonalStorageItemMovedRelay(PersonalStorage storage)
    {
        super();
        this.storage = storage;
    }

    @Override
    public void invoke(Object sender, ItemMovedEventArgs args)
    {
        this.storage.handleItemMoved(sender, args);
    }

}
