package app.ui;

/**
 * The indentation of code being written into a source file: a unit of indent and a level.
 */
public class IndentWriter {
    private final String unit;
    private int level;

    public IndentWriter(String unit, int level) {
        this.unit = unit;
        this.level = level;
    }

    public String getIndent() {
        StringBuilder sb = new StringBuilder();
        // Level 2 with a four-space unit gives eight spaces. Level 0 gives an empty string, and so
        // does a negative level.
        for (int i = 0; i < level; i++) {
            sb.append(unit);
        }
        return sb.toString();
    }

    public void indent() {
        level++;
    }

    public void unindent() {
        // Nothing stops the level going below 0.
        level--;
    }
}
