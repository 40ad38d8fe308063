package app.ui;

/**
 * The numbering of one list of the document and the lists nested in it: a numbering id of its own
 * and, a level each, how its items are marked (a number format such as "decimal" or "lowerRoman",
 * or a bullet character in a font). Definition lists take a level without markers.
 */
public class ListNumbering {

	private final int numberingId;
	/**
	 * Nine levels, 0 to 8; deeper lists still count levels but get no definition.
	 */
	private final String[] levels = new String[9];
	/**
	 * Every beginList or enterTerm must be matched by endList or exitTerm, or later levels drift.
	 */
	private int level = -1;

	ListNumbering(int numberingId) {
		this.numberingId = numberingId;
	}

	public int getNumberingId() {
		return numberingId;
	}

	/** The level of the items of the innermost open list: 0 in a top list, -1 outside lists. */
	public int getLevel() {
		return level;
	}

	public void beginList(boolean numbered, String listCharacter, String listCharacterFont) {
		level++;
		// Each level is defined once, by the first list that reaches it with a marker; later lists
		// at that depth reuse it.
		if (level < levels.length && levels[level] == null && listCharacter != null) {
			levels[level] = numbered ? numberedLevel(level, listCharacter) : bulletLevel(level, listCharacter, listCharacterFont);
		}
	}

	public void endList() {
		level--;
	}

	/** A definition list's term: what it holds is one level deeper. */
	public void enterTerm() {
		level++;
	}

	public void exitTerm() {
		level--;
	}

	private static String numberedLevel(int level, String format) {
		// Example: level 1 with "lowerRoman" shows "%2." and indents 1440 twips with a 360 twip
		// hanging.
		return "<w:lvl w:ilvl=\"" + level + "\"><w:start w:val=\"1\"/><w:numFmt w:val=\"" + format + "\"/><w:lvlText w:val=\"%"
				+ (level + 1) + ".\"/><w:lvlJc w:val=\"left\"/><w:pPr><w:ind w:left=\"" + (720 * (level + 1))
				+ "\" w:hanging=\"360\"/></w:pPr></w:lvl>";
	}

	private static String bulletLevel(int level, String character, String font) {
		// Without a font the bullet is taken from Symbol.
		String f = font == null ? "Symbol" : font;
		String c = DocxElement.escape(character);
		// Symbol and Wingdings bullets stand in the fonts' private use area.
		if (("Symbol".equals(f) || "Wingdings".equals(f)) && character.length() == 1 && character.charAt(0) < 0x100) {
			c = String.valueOf((char) (0xF000 + character.charAt(0)));
		}
		return "<w:lvl w:ilvl=\"" + level + "\"><w:start w:val=\"1\"/><w:numFmt w:val=\"bullet\"/><w:lvlText w:val=\"" + c
				+ "\"/><w:lvlJc w:val=\"left\"/><w:pPr><w:ind w:left=\"" + (720 * (level + 1))
				+ "\" w:hanging=\"360\"/></w:pPr><w:rPr><w:rFonts w:ascii=\"" + f + "\" w:hAnsi=\"" + f
				+ "\" w:hint=\"default\"/></w:rPr></w:lvl>";
	}

	/** Whether any level of the list has markers. */
	boolean isUsed() {
		// False when no level got a definition, as in a list holding only definition lists.
		for (String l : levels) {
			if (l != null) {
				return true;
			}
		}
		return false;
	}

	/** The list's w:abstractNum, with the same id as its numbering id. */
	String toAbstractNum() {
		// Levels are written in level order; undefined ones are left out.
		StringBuilder xml = new StringBuilder("\t<w:abstractNum w:abstractNumId=\"").append(numberingId)
				.append("\"><w:multiLevelType w:val=\"hybridMultilevel\"/>");
		for (String l : levels) {
			if (l != null) {
				xml.append(l);
			}
		}
		return xml.append("</w:abstractNum>\n").toString();
	}

	String toNum() {
		// numId and abstractNumId both take the list's numbering id.
		return "\t<w:num w:numId=\"" + numberingId + "\"><w:abstractNumId w:val=\"" + numberingId + "\"/></w:num>\n";
	}
}
