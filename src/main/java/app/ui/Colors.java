package app.ui;

import java.awt.Color;

/** The notification centre's colours. */
public final class Colors {
	/** The text colour of unselected buttons. */
	public static final Color FOREGROUND = new Color(51, 51, 51);

	/**
	 * Not instantiable; holds constants only.
	 */
	private Colors() {
	}
}
