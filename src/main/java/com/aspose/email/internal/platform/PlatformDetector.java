package com.aspose.email.internal.platform;

/**
 * Names the runtime the library runs on and its version, read from the Java system properties
 * (the runtime's name, else the VM's name, and the Java version).
 */
public final class PlatformDetector {
	private final String platformName;
	private final String version;

	private PlatformDetector(String platformName, String version) {
		this.platformName = platformName;
		this.version = version;
	}

	/** Reads the running platform's name and version. */
	public static PlatformDetector detect() {
		String name = System.getProperty("java.runtime.name");
		if (name == null || name.length() == 0) {
			name = System.getProperty("java.vm.name", "Java");
		}
		String version = System.getProperty("java.runtime.version");
		if (version == null || version.length() == 0) {
			version = System.getProperty("java.version", "");
		}
		return new PlatformDetector(name, version);
	}

	public String getPlatformName() {
		return platformName;
	}

	public String getVersion() {
		return version;
	}
}
