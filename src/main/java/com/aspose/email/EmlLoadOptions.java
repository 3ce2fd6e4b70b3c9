package com.aspose.email;

/**
 * Defines the various configuration options avaialble to load an eml message while loading it.
 */
public class EmlLoadOptions extends LoadOptions{
	private boolean preserveTnefAttachments;
	
	/**
	 * Initializes a new instance of the {@link EmlLoadOptions} class.
	 */
	public EmlLoadOptions() {
		super();
		messageFormat = MessageFormat.getEml();
	}

	/**
	 * Indicates that tnef attachments of eml message need to be preserved while parsing.
	 * @return
	 */
	public boolean getPreserveTnefAttachments() {
		return preserveTnefAttachments;
	}

	/**
	 * Indicates that tnef attachments of eml message need to be preserved while parsing.
	 * @param preserveTnefAttachments
	 */
	public void setPreserveTnefAttachments(boolean preserveTnefAttachments) {
		this.preserveTnefAttachments = preserveTnefAttachments;
	}
}
