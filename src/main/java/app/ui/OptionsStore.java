package app.ui;

/**
 * The print options a layout is built with (PrintSettings): the flag a print item takes from its
 * margins link.
 */
public interface OptionsStore {
	/**
	 * The flag that the given margins link carries in these options.
	 */
	boolean getFlag(MarginsLink link);
}
