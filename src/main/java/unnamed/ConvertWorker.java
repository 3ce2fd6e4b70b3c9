/*
 * Runs one conversion off the event thread: it resets the message counter, opens the PST stored on
 * the form, records the root folder's display name for path trimming, and exports each top-level
 * subfolder recursively through the form. When done it releases the storage, fills the progress
 * bar and shows the trial-limit notice.
 */
package unnamed;

import com.aspose.email.FolderInfo;
import com.aspose.email.FolderInfoCollection;
import com.aspose.email.PersonalStorage;

import javax.swing.JOptionPane;

final class ConvertWorker extends Thread {
	private ConvertActionListener caller;
	
	ConvertWorker(ConvertActionListener caller){
		super();
		this.caller = caller;
	}
	@Override
	public final void run() {
		caller.trial.statusLabel.setText("Processing...please wait...");
		
		
		// Starting at 1 makes the numbering in saved file names restart with every run.
		caller.trial.messageCount = 1;
		caller.trial.storage = com.aspose.email.PersonalStorage.fromFile(caller.trial.pstFilePath);
		FolderInfo rootFolder = caller.trial.storage.getRootFolder();
		caller.trial.rootFolderName = rootFolder.getDisplayName();
		FolderInfoCollection folderColl = rootFolder.getSubFolders();
		for(FolderInfo folderInfo: folderColl){
			caller.trial.exportFolder(folderInfo);
		}
		
		caller.trial.storage.dispose();
		caller.trial.statusLabel.setText("All messages processed.");
		caller.trial.progressBar.setValue(caller.trial.progressBar.getMaximum());
		JOptionPane.showMessageDialog(null, "<html>As you are using trial version, so maximum 10 items per folder will get extracted. <br />Click on Buy Now to purchase the full version.</html>");
	}
}
