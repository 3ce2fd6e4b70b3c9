package com.aspose.email;

/** 
 Contains a collection of the task objects.
*/
public class TaskCollection extends com.aspose.email.system.collections.objectmodel.Collection
{
}
