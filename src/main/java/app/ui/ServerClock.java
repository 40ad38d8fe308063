package app.ui;

/**
 * The time licence checks use: the clock as last read; refresh reads it again.
 */
public class ServerClock {
	/**
	 * Read once when the class loads; later reads return it until refresh.
	 */
	private static long time = System.currentTimeMillis();

	public static long currentTime() {
		return time;
	}

	public static void refresh() {
		time = System.currentTimeMillis();
	}
}
