/*
 * Handles the Add PST button by clearing the folder tree, asking for a PST file and filling the
 * tree from that file's folder hierarchy. The chosen path is kept on the shared form object, so
 * later actions can reopen the same file.
 */
package unnamed;

import com.aspose.email.FolderInfo;
import com.aspose.email.PersonalStorage;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddPstListener
		implements ActionListener {

	private EmlMainFormTrial trial;
	
	AddPstListener(EmlMainFormTrial parent) {
		this.trial = parent;
		
	}

	/**
	 * Lets the user pick a PST file and shows its folders in the tree.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {

		try{
			// The tree is cleared before the dialog opens, so cancelling leaves it empty rather
			// than showing the previous file.
			trial.rootNode.removeAllChildren();
			trial.treeModel.reload(trial.rootNode);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		FileDialog dialog = new FileDialog(trial.frame, "Test", FileDialog.LOAD);
		dialog.setVisible(true);
		if (dialog.getFile() == null || dialog.getFile().isEmpty())
			return;
		
		
		trial.pstFilePath = dialog.getDirectory() + dialog.getFile();
		PersonalStorage pstFile = com.aspose.email.PersonalStorage.fromFile(trial.pstFilePath);
		FolderInfo folderInfo = pstFile.getRootFolder();
		trial.addFolderNodes(folderInfo, trial.rootNode);
		pstFile.dispose();
		
		trial.expandRows(trial.folderTree, 0, trial.folderTree.getRowCount());
		
	}
}
