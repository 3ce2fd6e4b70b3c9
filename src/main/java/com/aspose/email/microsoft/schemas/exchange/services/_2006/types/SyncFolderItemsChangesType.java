/*
 * Holds a lazily created list of item change entries and reads each entry as a JAXBElement to get
 * either its value or its element name.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class SyncFolderItemsChangesType {

	protected List createOrUpdateOrDelete;

	public List getCreateOrUpdateOrDelete() {
		if (createOrUpdateOrDelete == null) {
			createOrUpdateOrDelete = new ArrayList();
		}
		return this.createOrUpdateOrDelete;
	}

	/**
	 * Alias that returns the same live list as getCreateOrUpdateOrDelete.
	 */
	public List getItems() {
		return getCreateOrUpdateOrDelete();
	}

	/**
	 * Throws IndexOutOfBoundsException for a bad index and ClassCastException if the entry is not
	 * a JAXBElement.
	 */
	public Object getItems(int index) {
		JAXBElement ele = (JAXBElement) getCreateOrUpdateOrDelete().get(index);
		return ele.getValue();
	}

	/**
	 * Returns only the local part of the element's QName and drops its namespace.
	 */
	public String getItemsElementName(int index) {
		JAXBElement ele = (JAXBElement) getCreateOrUpdateOrDelete().get(index);
		return ele.getName().getLocalPart();
	}

}
