/*
 * Copies an IMAP folder tree under another parent path. It first lists the source folder's
 * subfolders, then selects the target folder (creating it if needed) and recurses once per
 * subfolder with the new target as parent. It then selects the source, searches all its messages
 * and hands their unique ids to ImapMailboxCommand. Every step runs synchronously on the parent
 * command's connection, so the selected folder changes as the steps proceed.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.List;

/**
 Recreates a folder with its subfolders under a parent path and transfers its messages there.
 */

class ImapFolderSyncCommand extends AsyncCommand {
    private final String parentPath;
    private final String folderName;

    public ImapFolderSyncCommand(IConnection conn, String path, String folderName) {
        super(StringDecoder.decode(new byte[]{}), conn);
        this.parentPath = path;
        this.folderName = folderName;
    }

    public ImapFolderSyncCommand(CredentialsByHostClient conn, String path, String folderName) {
        super(StringDecoder.decode(new byte[]{}), conn);
        this.parentPath = path;
        this.folderName = folderName;
    }

    public ImapFolderSyncCommand(AsyncCommand pc, String path, String folderName) {
        super(StringDecoder.decode(new byte[]{}), pc);

        this.parentPath = path;
        this.folderName = folderName;
    }

    @Override
    void execute() {
        // Lists the folders found under folderName; the result is cast to ImapFolderInfoCollection
        // and may be null.
        FolderListRequest folderEnum = new FolderListRequest(this, null, this.folderName, false, 0, 0);
        folderEnum.processSynchronously();

        ImapFolderInfoCollection folders = (ImapFolderInfoCollection) folderEnum.getResultValue();
        String userId = ((ConnectionSettings) this.getTransport().getSettings()).getServerName(); // the hierarchy delimiter
        // The target name is the last element left after splitting the folder name on the settings
        // value. It is joined to parentPath with that same value, or used alone when parentPath is
        // null or empty; with parentPath "A", name "B" and separator s, the target is "A" + s +
        // "B".
        String[] path_split = StringFormatter.split(this.folderName, new String[]{userId}, 1);
        String name = path_split[path_split.length - 1];
        String parentPath = StringFormatter.isNullOrEmpty(this.parentPath) ? name : StringFormatter.concat(new String[]{this.parentPath, userId, name});

        // select the target folder, create it when selecting fails
        try {
            // Selecting fails with a RuntimeException when the target is absent, and that failure
            // is the signal to create it, so the recursive children and the message transfer below
            // have a destination.
            new ImapSelectFolderCommand(this, parentPath).processSynchronously();
        } catch (RuntimeException e) {
            new NamedRequestTask(this, parentPath).processSynchronously();
        }

        if (folders != null) {
            for (ImapFolderInfo f : (Iterable<ImapFolderInfo>) folders) {
                // Each child is rebuilt under the target path just computed, so the original
                // nesting is reproduced.
                new ImapFolderSyncCommand(this, parentPath, f.getName()).processSynchronously();
            }
        }

        new ImapSelectFolderCommand(this, this.folderName).processSynchronously();

        // Searches from message 1 to -1 in the source folder so that every message's unique id can
        // be collected.
        ImapMessageSearchCommand searchRange = new ImapMessageSearchCommand(this, this.folderName, 1, -1, 0L, false, null);
        searchRange.processSynchronously();

        ImapMessageInfoCollection messageUids = (ImapMessageInfoCollection) searchRange.getResultValue();

        // The transfer runs only when messages were found, so an empty folder is recreated without
        // a mailbox command.
        if (messageUids.size() > 0) {
            List mailboxList = new List();

            for (ImapMessageInfo uid : (Iterable<ImapMessageInfo>) messageUids) {
                mailboxList.addItem(uid.getUniqueId());
            }
            ImapMailboxCommand mailboxCommand = new ImapMailboxCommand(this, parentPath, mailboxList, true, true);
            mailboxCommand.processSynchronously();
        }

        // The source folder is selected again at the end, after the transfer has used the
        // connection.
        new ImapSelectRequest(this, this.folderName).processSynchronously();
    }
}
