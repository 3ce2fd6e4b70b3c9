package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

/**
This class represents asynchronous commands                  
*/
abstract class AsyncCommand extends CancellableAsyncResult
{

    /**
    Constructor                            


    @param name
    @param connection
    */
    protected AsyncCommand(String name, IConnection connection)
    {
        super(name, connection);
    }


    /**
    Constructor                            


    @param name
    @param client
    */
    protected AsyncCommand(String name, CredentialsByHostClient client)
    {
        super(name, client);
    }


    /**
    Constructor                            


    @param name
    @param parentCommand
    */
    protected AsyncCommand(String name, AsyncCommand parentCommand)
    {
        super(name, parentCommand);
    }


    abstract void execute();


    /**
    Handler that raises the completed event.
    */
    EventHandler completedHandler;
    private final Event completedEvent = new AsyncTaskEvent(this);
    private final Object lock = new Object();

    /**
    Adds the completed handler


    @param handler The handler.
    */
    public void addCompletedHandler(EventHandler handler)
    {
        synchronized (lock)
        {
            completedEvent.add(handler);
        }

    }

    /**
    Completes the operation                           
    */
    public void complete()
    {
        setCompleted(true);
        if (this.isCanceled())
            return;


        // notify users only if there was no Cancel call.
        synchronized (lock)
        {
            completedHandler.invoke(this, new EventArgs());
        }

        invokeCallback(this);
    }

}
