/*
 * Lets the user pick an output folder through a save dialog, then stores it on the form and shows
 * it in the destination text field.
 */
package unnamed;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BrowseDestinationListener
		implements ActionListener {

	private EmlMainFormTrial trial;
	BrowseDestinationListener(EmlMainFormTrial parent) {
		this.trial = parent;
		
	}

	/**
	 * Sets the output directory to the directory of the file chosen in the dialog.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		try{
			FileDialog dialog = new FileDialog(trial.frame, "Test", FileDialog.SAVE);
			dialog.setVisible(true);
			if (dialog.getFile() == null || dialog.getFile().isEmpty())
				return;
			
			// Only the directory part is kept, and the file name typed in the dialog is discarded.
			trial.outputDirectory = dialog.getDirectory();
			
			trial.destinationField.setText(trial.outputDirectory);
			
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
