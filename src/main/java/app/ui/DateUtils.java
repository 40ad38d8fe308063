package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Date formatting shared by the discussion panels. */
public final class DateUtils {
	private DateUtils() {
	}

	/** Calendar days from the date from to the date to (negative when to is earlier). */
	public static int daysBetween(Date to, Date from) {
		java.time.ZoneId zone = java.time.ZoneId.systemDefault();
		// Local dates in the system zone are compared, so 23:00 to 01:00 the next day counts as 1.
		return (int) java.time.temporal.ChronoUnit.DAYS.between(from.toInstant().atZone(zone).toLocalDate(),
				to.toInstant().atZone(zone).toLocalDate());
	}

	/** The date in the format; SimpleDateFormat is not thread safe, so the format is locked. */
	public static String format(Date date, SimpleDateFormat format) {
		synchronized (format) {
			return format.format(date);
		}
	}
}
