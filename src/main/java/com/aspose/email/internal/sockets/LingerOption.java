package com.aspose.email.internal.sockets;

/**
 * Whether a closing socket lingers to send queued data, and for how many seconds (the counterpart
 * of .NET's LingerOption).
 */
public class LingerOption {
	private boolean enabled;
	private int lingerTime;

	public LingerOption(boolean enable, int seconds) {
		this.enabled = enable;
		this.lingerTime = seconds;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}

	public int getLingerTime() {
		return lingerTime;
	}

	public void setLingerTime(int value) {
		lingerTime = value;
	}
}
