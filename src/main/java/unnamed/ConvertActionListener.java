/*
 * On a Convert click, records eml or emlx as the output extension, based on the EMLX radio button,
 * then starts a new ConvertWorker built from this listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

final class ConvertActionListener
		implements ActionListener {

	EmlMainFormTrial trial;
	private final JRadioButton btnEmlx;
	
	ConvertActionListener(EmlMainFormTrial parent, final JRadioButton btnEmlx) {
		this.trial = parent;
		this.btnEmlx = btnEmlx;
	}

	/**
	 * Picks the output extension and starts the conversion in the background.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		trial.outputExtension = "eml";
		if(btnEmlx.isSelected()){
			trial.outputExtension = "emlx";
		}
		new ConvertWorker(this).start();
	}
}
