/*
 * Builds a list of POP3 message infos, either from sequence numbers or from existing infos, and on
 * execute fills in each one's unique id and message from the server. Execute first runs a UIDL
 * command synchronously and maps its results by sequence number, copying the unique id onto each
 * listed message with a matching number. It then starts one TOP command per message before ending
 * any of them, so all requests are issued before any reply is collected. Each finished command's
 * message is stored on the info at the same list index.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.Iterator;

class LoadMessageInfoListOperation extends AsyncCommand
{
    private final int ignoredVersion = 1;
    
    private Pop3MessageInfoCollection messages = new Pop3MessageInfoCollection();

    /**
     * Initializes a new instance of the class.
     * @param transport The parent.
     * @param identifiers Message identifiers.
     */
    public LoadMessageInfoListOperation(IConnection transport, Iterable identifiers, boolean isUid)
    {
        super(StringDecoder.decode(new byte[]{}), transport);
        // A null identifier sequence leaves the list empty, and execute then returns it without
        // contacting the server.
        if (identifiers != null)
        {
            for (Integer i : (Iterable<Integer>)identifiers)
            {
                // Each identifier becomes a sequence number on a new info with no message yet.
                int messageId = i.intValue();
                
                messages.addItem(new Pop3MessageInfo(messageId, null));
            }
        }
    }

    /**
     * Initializes a new instance of the class.
     * @param credentialsClient The credentials client.
     * @param identifiers Message identifiers.
     */
    public LoadMessageInfoListOperation(CredentialsByHostClient credentialsClient, Iterable identifiers, boolean isUid)
    {
        super(StringDecoder.decode(new byte[]{}), credentialsClient);
        if (identifiers != null)
        {
            for (Integer i : (Iterable<Integer>)identifiers)
            {
                int messageId = i.intValue();
                
                messages.addItem(new Pop3MessageInfo(messageId, null));
            }
        }
    }

    /**
     * Initializes a new instance of the class.
     * @param transport The parent.
     * @param info The message infos.
     */
    public LoadMessageInfoListOperation(IConnection transport, Iterable info, int ignoredVersion)
    {
        super(StringDecoder.decode(new byte[]{}), transport);
        if (info != null)
        {
            for (Pop3MessageInfo messageInfo : (Iterable<Pop3MessageInfo>)info)
            {
                messages.addItem(messageInfo);
            }
        }
    }

    /**
     * Initializes a new instance of the class.
     * @param credentialsClient The credentialsClient.
     * @param info The message infos.
     */
    public LoadMessageInfoListOperation(CredentialsByHostClient credentialsClient, Iterable info, int ignoredVersion)
    {
        super(StringDecoder.decode(new byte[]{}), credentialsClient);
        if (info != null)
        {
            for (Pop3MessageInfo messageInfo : (Iterable<Pop3MessageInfo>)info)
            {
                messages.addItem(messageInfo);
            }
        }
    }

    /**
     * Executes additional actions for Retrieve command.
     */
    @Override
    void execute()
    {
        // An empty list is returned at once, with no UIDL or TOP traffic.
        if (messages.size() == 0)
        {
            setResultValue(messages);
            return;
        }
        
        // create helper dictionary of messages
        Dictionary messagesInfos = new Dictionary();
        
        Pop3UidlCommand command = new Pop3UidlCommand(this);
        command.processSynchronously();
        // If UIDL yields no messages, no unique ids are set, but the TOP requests still run.
        if (command.getMessages() != null)
        {
            for (Pop3MessageInfo info : (Iterable<Pop3MessageInfo>)command.getMessages())
            {
                messagesInfos.addItem(Integer.valueOf(info.getSequenceNumber()), info);
            }
        }
        
        // set unique ids to messages
        for (Pop3MessageInfo message : (Iterable<Pop3MessageInfo>)messages)
        {
            // Messages whose sequence number UIDL did not report keep their existing unique id.
            if (messagesInfos.containsKey(message.getSequenceNumber()))
            {
                message.setUniqueId(((Pop3MessageInfo)messagesInfos.get_Item(Integer.valueOf(message.getSequenceNumber()))).getUniqueId());
            }
        }
        
        Dictionary items = new Dictionary();
        for (int i = 0; i < messages.size(); i++)
        {
            // Each TOP command is given the argument 1, and its started operation is keyed by list
            // index so the reply can be routed back to the right info.
            TopCommand msg = new TopCommand(this, messages.get_Item(i).getSequenceNumber(), 1);
            items.addItem(Integer.valueOf(i), msg.startOperation(null, null));
        }
        
        Iterator iterator = items.iterator();
        while (iterator.hasNext())
        {
            KeyValuePair pair = (KeyValuePair)iterator.next();
            TopCommand msg = (TopCommand)pair.getValue();
            msg.endOperation();
            // The boxed Integer key is unboxed here to index the message list.
            messages.get_Item((Integer)pair.getKey()).setMessage(msg.getMessage());
        }
        
        setResultValue(messages);
    }
}
