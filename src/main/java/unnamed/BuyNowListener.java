/*
 * Opens the purchase web page in the desktop's default browser when the Buy Now button is pressed.
 */
package unnamed;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

final class BuyNowListener implements ActionListener {
	
	private EmlMainFormTrial trial;
	BuyNowListener(EmlMainFormTrial parent) {
		this.trial = parent;
		
	}

	/**
	 * Opens the purchase page in the browser.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		try {
	      Desktop.getDesktop().browse(new URL("https://www.postbay.example/pst-to-eml-converter-for-mac/buy/").toURI());
	    } catch (MalformedURLException error) {
	      error.printStackTrace();
	    } catch (IOException error) {
	      error.printStackTrace();
	    } catch (URISyntaxException error) {
	      error.printStackTrace();
	    }
		
	}
}
