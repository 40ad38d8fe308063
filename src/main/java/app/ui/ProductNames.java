package app.ui;

/**
 * Edition names and short names of each product line, highest edition first: Enterprise,
 * Professional, Standard, Modeler, Personal, Community, Viewer. This is the order of the edition
 * id offsets +1 to +7 in ProductEdition, so index = editionId - base - 1.
 */
public class ProductNames {

	/**
	 * The order is the edition order, index = editionId - base - 1; LEVEL_CODES must keep the same
	 * order and length.
	 */
	private static final String[] LEVELS = { "Enterprise", "Professional", "Standard", "Modeler", "Personal",
			"Community", "Viewer" };
	private static final String[] LEVEL_CODES = { "EE", "PE", "SE", "ME", "LE", "CE", "VE" };

	/**
	 * Static fields start in textual order, so LEVELS and LEVEL_CODES must stay above these lines
	 * or names() finds them null. Each array has seven entries, for example vpShortNames[1] is
	 * "PE".
	 */
	public static final String[] vpNames = names("");
	public static final String[] vpShortNames = shortNames("");
	public static final String[] sdeEcNames = names(" for Eclipse");
	public static final String[] sdeEcShortNames = shortNames("-EC");
	public static final String[] sdeIjNames = names(" for IntelliJ");
	public static final String[] sdeIjShortNames = shortNames("-IJ");
	public static final String[] sdeJbNames = names(" for JBuilder");
	public static final String[] sdeJbShortNames = shortNames("-JB");
	public static final String[] sdeJdNames = names(" for JDeveloper");
	public static final String[] sdeJdShortNames = shortNames("-JD");
	public static final String[] sdeNbNames = names(" for NetBeans");
	public static final String[] sdeNbShortNames = shortNames("-NB");
	public static final String[] sdeWwNames = names(" for WebLogic Workshop");
	public static final String[] sdeWwShortNames = shortNames("-WW");
	public static final String[] sdeVsNames = names(" for Visual Studio");
	public static final String[] sdeVsShortNames = shortNames("-VS");
	public static final String[] sdeCtNames = names(" for C++");
	public static final String[] sdeCtShortNames = shortNames("-CT");

	/** For example " for Eclipse" gives "Enterprise Edition for Eclipse" first. */
	private static String[] names(String suffix) {
		String[] names = new String[LEVELS.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = LEVELS[i] + " Edition" + suffix;
		}
		return names;
	}

	/** For example "-EC" gives "EE-EC" first. */
	private static String[] shortNames(String suffix) {
		String[] names = new String[LEVEL_CODES.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = LEVEL_CODES[i] + suffix;
		}
		return names;
	}
}
