/*
 * Background thread whose run asks the current LicenseManager instance, if one exists, to refresh.
 */
package com.aspose.email;

class UsageFlusher extends Thread {

	final UsageTracker owner;

	UsageFlusher(UsageTracker owner) {

		this.owner = owner;
	}

	@Override
	public void run() {

		LicenseManager licenseManager = LicenseManager.getInstance();

		if (licenseManager != null) {
			
			licenseManager.refresh();
		}
	}
}
