/*
 * Plain holder for a gadget's descriptive properties. The getters and setters store and return
 * values unchanged with no validation, so width and height stay 0 and the strings stay null until
 * set.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

public class Gadget {
	private String type;
	private String title;
	private String link;
	private String iconLink;
	private int width;
	private int height;
	private String display;
	/**
	 * Created once per instance and returned directly by getPreferences, so callers add or remove
	 * entries on it instead of replacing it.
	 */
	private final Dictionary preferences = new Dictionary();

	public final String getType() {
		return this.type;
	}

	public final void setType(String value) {
		this.type = value;
	}

	public final String getTitle() {
		return this.title;
	}

	public final void setTitle(String value) {
		this.title = value;
	}

	public final String getLink() {
		return this.link;
	}

	public final void setLink(String value) {
		this.link = value;
	}

	public final String getIconLink() {
		return this.iconLink;
	}

	public final void setIconLink(String value) {
		this.iconLink = value;
	}

	public final int getWidth() {
		return this.width;
	}

	public final void setWidth(int value) {
		this.width = value;
	}

	public final int getHeight() {
		return this.height;
	}

	public final void setHeight(int value) {
		this.height = value;
	}

	public final String getDisplay() {
		return this.display;
	}

	public final void setDisplay(String value) {
		this.display = value;
	}

	public final Dictionary getPreferences() {
		return this.preferences;
	}
}
