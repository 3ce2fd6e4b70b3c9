/*
 * Adapts a mail-address read to an Action: each invoke reads one address from the stream through
 * the item reader and appends it to the first list, but only when one was found.
 */
package com.aspose.email;

import com.aspose.email.system.Action;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class AddressReaderAction extends Action {
	final StreamReader reader;
	final ArrayList[] addresses;
	final ItemReader parser;

	AddressReaderAction(ItemReader itemReader, StreamReader reader, ArrayList[] addresses) {
		this.parser = itemReader;
		this.reader = reader;
		this.addresses = addresses;
	}

	/**
	 * The argument is not used; the one-element array receives the parsed address, or stays null.
	 */
	public void readAddress(Integer charProp) {
		MailAddress[] addressOutput = {null};
		parser.readMailAddress(reader, addressOutput);
		if (addressOutput[0] != null) {
			addresses[0].addItem(addressOutput[0]);
		}
	}

	@Override
	public void invoke(Object arg) {
		readAddress((Integer) arg);
	}

}
