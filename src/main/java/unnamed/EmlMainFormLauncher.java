/*
 * Builds the main form and shows its window; main schedules this on the event dispatch thread.
 */
package unnamed;

final class EmlMainFormLauncher implements Runnable {
	@Override
	public final void run() {
		try {
			EmlMainFormTrial window = new EmlMainFormTrial();
			window.frame.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
