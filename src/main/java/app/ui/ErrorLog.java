package app.ui;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's log: messages and exceptions go to standard error, debug messages only when debug
 * logging is on. Between beginSection and endSection the lines are collected and written together
 * under the section's title.
 */
public class ErrorLog {
	private static boolean debug;
	private static List<String> section;
	/**
	 * Everything goes to standard error, fixed when the class loads.
	 */
	private static final PrintStream out = System.err;

	public static void setDebug(boolean value) {
		debug = value;
	}

	public static boolean isDebug() {
		return debug;
	}

	/** Development mode is switched on with the system property app.dev=true. */
	public static boolean isDevMode() {
		// Absent or any value other than true, ignoring case, means false.
		return Boolean.getBoolean("app.dev");
	}

	public static synchronized void log(String message) {
		// Inside a section lines are held until endSection prints them under the title.
		if (section != null) {
			section.add(message);
		} else {
			out.println(message);
		}
	}

	public static synchronized void log(Throwable t) {
		log(String.valueOf(t));
		// Inside a section only the exception's text is kept; the stack trace is dropped.
		if (section == null) {
			t.printStackTrace(out);
		}
	}

	public static void logWarning(Throwable t) {
		log("WARNING: " + t);
	}

	public static void logErrorMessage(String message) {
		log("ERROR: " + message);
	}

	public static void error(String message) {
		logErrorMessage(message);
	}

	public static void error(Throwable t) {
		log(t);
	}

	public static void warn(String message) {
		log("WARNING: " + message);
	}

	public static void info(String message) {
		// Info lines are dropped unless debug is on, even within a section.
		if (debug) {
			log(message);
		}
	}

	public static void dumpStack() {
		if (debug) {
			// A fresh Throwable, so the trace shown is of this call.
			log(new Throwable("stack"));
		}
	}

	/**
	 * Starts collecting log lines; the returned token restores the enclosing section in
	 * endSection.
	 */
	public static synchronized Object[] beginSection() {
		// The enclosing section, null outside any, is wrapped so callers hold it as an opaque
		// token.
		Object[] parent = new Object[] { section };
		section = new ArrayList<String>();
		return parent;
	}

	/**
	 * Sections must end in reverse order of beginning; the token restores the section current at
	 * its beginSection.
	 */
	@SuppressWarnings("unchecked")
	public static synchronized void endSection(String title, Object[] parent) {
		List<String> lines = section;
		// Restoring the parent first sends the title and lines on to it: nested sections land in
		// their enclosing one, top-level ones on standard error.
		section = (List<String>) parent[0];
		log("---- " + title);
		if (lines != null) {
			for (String line : lines) {
				log(line);
			}
		}
	}

	/** Starts timing an operation; hand the returned handle to stopTimer. */
	public static Object[] startTimer() {
		return new Object[] { Long.valueOf(System.currentTimeMillis()) };
	}

	/** Logs how long the operation started with startTimer took. */
	public static void stopTimer(String title, Object[] timer) {
		// Example: started at 1000 ms and stopped at 1250 ms logs "title: 250 ms", and only when
		// debug is on.
		info(title + ": " + (System.currentTimeMillis() - ((Long) timer[0]).longValue()) + " ms");
	}
}
