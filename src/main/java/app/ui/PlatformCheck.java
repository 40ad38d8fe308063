package app.ui;

/**
 * Tells which operating system and data model the running JVM has.
 */
public class PlatformCheck {

	public static boolean isMac() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("mac");
	}

	public static boolean isWindows() {
		// Case-sensitive, unlike isMac.
		return System.getProperty("os.name", "").startsWith("Windows");
	}

	/**
	 * Uses the JVM's data model where it reports one, else the architecture name (amd64, x86_64,
	 * aarch64, ...).
	 */
	public static boolean is64Bit() {
		String model = System.getProperty("sun.arch.data.model");
		// A JVM may report "unknown", and then the architecture name decides.
		if (model != null && !model.equals("unknown")) {
			return model.equals("64");
		}
		// For example, amd64 and aarch64 contain 64, but x86 does not.
		return System.getProperty("os.arch", "").contains("64");
	}
}
