package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * Options for a free/busy view. timeWindow and the merge interval are nullable and left unset
 * until assigned.
 */
public class FreeBusyViewOptionsType {
	protected Duration timeWindow;
	/**
	 * Null means the interval is not specified. No range is checked here, so zero or negative
	 * values pass through.
	 */
	protected Integer mergedFreeBusyIntervalInMinutes;
	protected List<String> requestedView;

	/**
	 * Gets the value of the timeWindow property.
	 * 
	 * @return possible object is {@link Duration }
	 * 
	 */
	public Duration getTimeWindow() {
		return timeWindow;
	}

	/**
	 * Sets the value of the timeWindow property.
	 * 
	 * @param value
	 *            allowed object is {@link Duration }
	 * 
	 */
	public void setTimeWindow(Duration value) {
		this.timeWindow = value;
	}

	/**
	 * Gets the value of the mergedFreeBusyIntervalInMinutes property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMergedFreeBusyIntervalInMinutes() {
		return mergedFreeBusyIntervalInMinutes;
	}

	/**
	 * Sets the value of the mergedFreeBusyIntervalInMinutes property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMergedFreeBusyIntervalInMinutes(Integer value) {
		this.mergedFreeBusyIntervalInMinutes = value;
	}

	/**
	 * Gets the value of the requestedView property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the requestedView
	 * property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRequestedView().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getRequestedView() {
		// The list is created on first access, so this never returns null and callers add items to
		// it directly.
		if (requestedView == null) {
			requestedView = new ArrayList<String>();
		}
		return this.requestedView;
	}

}
