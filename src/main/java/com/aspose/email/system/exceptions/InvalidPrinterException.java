/*
 * Exception for a printer problem; one constructor derives its message from printer settings, the
 * other formats a given message with no arguments.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.printing.PrinterSettings;

public class InvalidPrinterException extends SystemException {
	public InvalidPrinterException(PrinterSettings settings) {
		super(describePrinter(settings));
	}

	public InvalidPrinterException(String message) {
		super(StringFormatter.format(message, new Object[0]));
	}
	
	/**
	 * Returns "No Printers Installed" when the printer name is null or empty, otherwise a message
	 * quoting the name; settings itself must be non-null.
	 */
	private static String describePrinter(PrinterSettings settings){
		if ((settings.getPrinterName() == null) || (StringFormatter.areEqual(settings.getPrinterName(), StringFormatter.EMPTY))) {
			return "No Printers Installed";
	    }
		return StringFormatter.format("Tried to access printer \'{0}\' with invalid settings.", new Object[] { settings.getPrinterName() });
    }
}
