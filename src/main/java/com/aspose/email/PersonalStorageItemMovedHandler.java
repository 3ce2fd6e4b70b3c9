/*
 * Item-moved handler that passes each call's sender and arguments straight to the storage's
 * handleItemMoved method.
 */
package com.aspose.email;

class PersonalStorageItemMovedHandler extends ItemMovedEventHandler
{
    final PersonalStorage storage;

    PersonalStorageItemMovedHandler(PersonalStorage storage)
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
