package com.aspose.email;

/**
<summary>
Options for deletion of a calendar.
</summary>
*/
public class CalendarDeletionOptions extends DeletionOptions
{
    private int notyficationType;


    /**
 Get default deletion options.
 @return 
 
    */
     public static CalendarDeletionOptions getDefault()
    {
        return new CalendarDeletionOptions();
    }


    /**
 Get deletion options with <see cref="DeleteMode"/> = <see  cref="DeleteMode#DeletePermanently"/>.
 @return 
 
    */
     public static CalendarDeletionOptions getDeletePermanently()
    {
        return new CalendarDeletionOptions(2);
    }



    /**
 Get deletion options with <see cref="DeleteMode"/> = <see  cref="DeleteMode#MoveToDeletedItems"/>.
 @return 
 
    */

    public static CalendarDeletionOptions getMoveToDeletedItems()
    {
        return new CalendarDeletionOptions(1);
    }



    /**
<summary>
Initializes a new instance of the <see  cref="T:CalendarDeletionOptions"/> class.
</summary>
*/
    public CalendarDeletionOptions()
    {
        super();
        this.notyficationType = CalendarItemCreateOrDeleteOperation.SendToNone;
    }



    /**
 Initializes a new instance of the <see  cref="T:CalendarDeletionOptions"/> class.
 @param mode 
 
    */
    public CalendarDeletionOptions( int mode )
    {
        super(mode);
        this.notyficationType = CalendarItemCreateOrDeleteOperation.SendToNone;
    }



    /**
<summary>
Initializes a new instance of the <see  cref="T:CalendarDeletionOptions"/> class.
</summary>
*/
    public CalendarDeletionOptions( int mode, int notyficationType )
    {
        super(mode);
        this.notyficationType = notyficationType;
    }

    /**
 Gets a value indicating whether the exchange web service should send notifications to all.
 Note that mainly only for web service but can be used for local processing as well.
 @return 
 
    */
    public final int getNotyficationType( )
    {
        return notyficationType;
    }

    /**
 Sets a value indicating whether the exchange web service should send notifications to all.
 Note that mainly only for web service but can be used for local processing as well.
 @param value a value indicating whether the exchange web service should send notifications to all.
    */
    public final void setNotyficationType(int value)
    {
        notyficationType = value;
    }
}
