/*
 * HeaderField of kind TAIL_NODE that stores its value as a plain string and carries an enabled
 * flag, true on construction, read and changed through the Toggleable methods.
 */
package com.aspose.email;

class TailNode extends HeaderField implements Toggleable {
	private String value;

	public TailNode() {
		super(TAIL_NODE);
	}

	public TailNode(String value) {
		super(TAIL_NODE);
		setValue(value);
	}

	public TailNode(Owner owner, String value) {
		super(TAIL_NODE, owner);
		setValue(value);
	}

	@Override
	protected void setValue(String value) {
		this.value = value;
	}

	@Override
	protected String getValue() {
		return this.value;
	}

	private boolean enabled = true;

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
