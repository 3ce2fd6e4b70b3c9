/*
 * Rebuilds the folder tree when the ignore-empty-folders box changes. It clears the tree, copies
 * the box state into the form's flag, reopens the PST at the stored path, then repopulates and
 * expands the tree.
 */
package unnamed;

import com.aspose.email.FolderInfo;
import com.aspose.email.PersonalStorage;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

final class IgnoreEmptyListener
		implements ItemListener {

	private EmlMainFormTrial trial;
	private final JCheckBox chckbxNewCheckBox;
	
	IgnoreEmptyListener(EmlMainFormTrial parent, final JCheckBox chckbxNewCheckBox) {
		this.trial = parent;
		this.chckbxNewCheckBox = chckbxNewCheckBox;
	}

	/**
	 * Rebuilds the folder tree with the new ignore-empty-folders setting.
	 */
	@Override
	public final void itemStateChanged(ItemEvent event) {
		try{
			trial.rootNode.removeAllChildren();
			trial.treeModel.reload(trial.rootNode);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		try{
			trial.ignoreEmptyFolders = this.chckbxNewCheckBox.isSelected();
			
			// The file is reopened from pstFilePath on each toggle and released after the build.
			// If opening fails, the error is printed and the tree stays empty, since it was
			// cleared first.
			PersonalStorage pstFile = com.aspose.email.PersonalStorage.fromFile(trial.pstFilePath);
			FolderInfo folderInfo = pstFile.getRootFolder();
			trial.addFolderNodes(folderInfo, trial.rootNode);
			pstFile.dispose();
			
			trial.expandRows(trial.folderTree, 0, trial.folderTree.getRowCount());
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
}
