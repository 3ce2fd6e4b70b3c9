package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

class ImapFolderMonitorTask extends ImapCommand {
    private final ImapMonitoringState state;

    public ImapFolderMonitorTask(NetworkConnection conn, ImapMonitoringState state) {
        super(StringResources.getString(new byte[]{}),
                conn.getSettings().getTimeout());

        attach(conn);

        this.state = state;
    }

    @Override
    void execute() {
        while (!isStopped() && !isCanceled()) {
            state.getPollEvent().waitOne();
            state.getPollEvent().reset();
            new ImapFolderCommand(this, state.getFolderName()).run();

            ImapMessageListCommand command;
            (command = new ImapMessageListCommand(this, null, 1, -1, 0L,
                            false, null)).run();

            ImapMessageInfoCollection messages = (ImapMessageInfoCollection) command.getResult();
            Iterable prevState = state.getMessages();
            String folder = state.getFolderName();
            Dictionary stateDic = new Dictionary();
            
            Dictionary currentState = new Dictionary();
            List newMessages = new List();
            List deletedMessages = new List();

            for (ImapMessageInfo msg : (Iterable<ImapMessageInfo>) prevState) {
                stateDic.addItem(msg.getUniqueId(), msg);
            }

            for (ImapMessageInfo msg : (Iterable<ImapMessageInfo>) messages) {
                currentState.addItem(msg.getUniqueId(), msg);
            }
            // messages known before but no longer present were deleted
            for (ImapMessageInfo msg : (Iterable<ImapMessageInfo>) prevState) {
                if (!currentState.containsKey(msg.getUniqueId())) {
                    deletedMessages.addItem(msg);
                }
            }
            
            // messages present now but unknown before are new
            for (ImapMessageInfo msg : (Iterable<ImapMessageInfo>) messages) {
                if (!stateDic.containsKey(msg.getUniqueId())) {
                    newMessages.addItem(msg);
                }
            }

            ImapMonitoringEventArgs e = new ImapMonitoringEventArgs(folder,
                    (ImapMessageInfo[]) newMessages.toArray(new ImapMessageInfo[0]), 
                    (ImapMessageInfo[]) deletedMessages.toArray(new ImapMessageInfo[0]));

            state.setMessages(messages);
            try {
                if (e.getDeletedMessages().length > 0 || e.getNewMessages().length > 0) {
                    state.getEventHandler().invoke(this, e);
                }
            } catch (RuntimeException exp) { }
        }
    }
}
