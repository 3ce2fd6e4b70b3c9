/*
 * Runs a loop that waits for a folder signal, refreshes the folder status, lists its messages and
 * reports what changed. Each pass compares the message list kept in the ImapIdleCommand with a
 * fresh search, keyed by unique id. It then stores the fresh list and calls the monitoring handler
 * only if a message was added or removed. Completion and cancellation are checked once per pass,
 * before waiting, so they take effect only after the next signal wakes the loop.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

class ImapFolderMonitorTask extends AsyncCommand {
    // the IDLE command of the monitored folder: its signal, folder, known messages and handler
    private final ImapIdleCommand state;

    public ImapFolderMonitorTask(NetworkConnection conn, ImapIdleCommand state) {
        super(StringDecoder.decode(new byte[]{}),
                conn.getSettings().getClient());

        setTransport(conn);

        this.state = state;
    }

    @Override
    void execute() {
        while (!isCompleted() && !isCanceled()) {
            // waitOne has no timeout. Resetting right after the wake means a signal raised later
            // in the pass is kept for the next pass, while several raised before the reset merge
            // into one.
            state.getSignal().waitOne();
            state.getSignal().reset();
            new ImapFolderStatusCommand(this, state.getFolder()).processSynchronously();

            ImapMessageSearchCommand command;
            (command = new ImapMessageSearchCommand(this, null, 1, -1, 0L,
                            false, null)).processSynchronously();

            ImapMessageInfoCollection messages = (ImapMessageInfoCollection) command.getResultValue();
            Iterable prevState = state.getMessageInfos();
            String folder = state.getFolder();
            // Both lists are put into dictionaries keyed by unique id, so each membership test is
            // a lookup rather than a nested scan. For example, previous ids 1,2,3 and current ids
            // 2,3,4 give deleted [1] and new [4].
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

            // The stored list is replaced before the handler runs, so the next pass compares
            // against this search even if the handler throws.
            state.setMessageInfos(messages);
            // RuntimeExceptions from the handler are discarded, so one failing handler call does
            // not end the loop.
            try {
                if (e.getDeletedMessages().length > 0 || e.getNewMessages().length > 0) {
                    state.getMonitoringHandler().invoke(this, e);
                }
            } catch (RuntimeException exp) { }
        }
    }
}
