package com.aspose.email.internal.printing;

/**
 * The settings of one print job; callers read the name of the printer it goes to.
 */
public class PrinterSettings
{
	private String printerName;

	public String getPrinterName()
	{
		return printerName;
	}

	public void setPrinterName(String value)
	{
		printerName = value;
	}
}
