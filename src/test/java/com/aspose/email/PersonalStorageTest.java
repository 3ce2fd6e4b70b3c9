package com.aspose.email;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The PST reading that Add PST and Convert rest on: the folder table under the root, each folder's
 * item count, and the messages extracted from a folder with the subject the file names are made of.
 */
class PersonalStorageTest {

	static final Path DATA = Paths.get("..", "shared", "data").toAbsolutePath().normalize();

	@Test
	void readsTheFoldersTheirCountsAndTheMessagesOfAFolder() {
		PersonalStorage pst = PersonalStorage.fromFile(DATA.resolve("dist-list.pst").toString());
		try {
			List<String> folders = new ArrayList<>();
			FolderInfo contacts = null;
			for (FolderInfo f : pst.getRootFolder().getSubFolders()) {
				folders.add(f.getDisplayName() + " " + f.getContentCount());
				if (f.getDisplayName().equals("Contacts"))
					contacts = f;
			}
			// as readpst lists the sample
			assertEquals(List.of("Deleted Items 0", "Inbox 0", "Outbox 0", "Sent Items 0", "Calendar 1", "Contacts 2",
					"Journal 0", "Notes 0", "Tasks 0", "Drafts 0", "RSS Feeds 0", "Junk E-mail 0"), folders);

			List<String> messages = new ArrayList<>();
			for (MessageInfo info : contacts.getContents()) {
				MapiMessage m = pst.extractMessage(info);
				messages.add(m.getMessageClass() + " " + m.getSubject());
			}
			assertEquals(List.of("IPM.Contact contact name 1", "IPM.DistList test dist list"), messages);
		} finally {
			pst.dispose();
		}
	}

	@Test
	void readsUnicodeFolderNamesTheirCountsAndWhetherSubfoldersFollow() {
		PersonalStorage pst = PersonalStorage.fromFile(DATA.resolve("alpha-beta-gamma-delta.pst").toString());
		try {
			FolderInfo root = pst.getRootFolder();
			List<String> folders = new ArrayList<>();
			folders.add(root.getDisplayName() + " " + root.getContentCount() + " " + root.hasSubFolders());
			for (FolderInfo f : root.getSubFolders())
				folders.add(f.getDisplayName() + " " + f.getContentCount() + " " + f.hasSubFolders());
			// as readpst and pffexport list the sample: the root holds the message and one empty folder
			assertEquals(List.of("Outlook データ ファイルのトップ 1 true", "削除済みアイテム 0 false"), folders);
		} finally {
			pst.dispose();
		}
	}
}
