package com.aspose.email.internal.contracts;

import java.util.Locale;

/**
 * Facts about the running platform (the counterpart of .NET's System.Environment): the line
 * separator, which is CRLF as in mail and on the library's home platform, and the operating
 * system's kind and version.
 */
public final class Environment {
	private Environment() {
	}

	/** The line separator, "\r\n". */
	public static final String NEW_LINE = "\r\n";
	/** The line separator, "\r\n". */
	public static final String newLine = NEW_LINE;
	/** The line separator, "\r\n". */
	public static final String lineSeparator = NEW_LINE;
	/** When true, callers skip choices that depend on the operating system. */
	public static boolean platformDetectionDisabled = false;

	private static OperatingSystem osVersion;

	/** The line separator, "\r\n". */
	public static String newLine() {
		return NEW_LINE;
	}

	/** The line separator, "\r\n". */
	public static String getNewLine() {
		return NEW_LINE;
	}

	/** The operating system the program runs on. */
	public static synchronized OperatingSystem getOSVersion() {
		if (osVersion == null) {
			osVersion = new OperatingSystem(System.getProperty("os.name", ""), System.getProperty("os.version", ""));
		}
		return osVersion;
	}

	/**
	 * The kind (a PlatformID value: 2 Win32NT, 4 Unix, 6 MacOSX) and version of an operating
	 * system.
	 */
	public static final class OperatingSystem {
		private final int platform;
		private final String name;
		private final String version;

		OperatingSystem(String name, String version) {
			String lower = name.toLowerCase(Locale.ROOT);
			if (lower.startsWith("windows")) {
				platform = 2;
			} else if (lower.startsWith("mac") || lower.contains("darwin")) {
				platform = 6;
			} else {
				platform = 4;
			}
			this.name = name;
			this.version = version;
		}

		/** The PlatformID value of the system. */
		public int getPlatform() {
			return platform;
		}

		/** The version number as text, such as "10.0". */
		public String getVersion() {
			return version;
		}

		/** The system's name and version, such as "Linux 6.1.0". */
		public String getVersionString() {
			return (name + " " + version).trim();
		}

		@Override
		public String toString() {
			return getVersionString();
		}
	}
}
