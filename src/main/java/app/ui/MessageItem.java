package app.ui;

/**
 * A report entry: its level (1 info, 2 warning, 4 error) and text.
 */
public class MessageItem {
    private final int level;
    private final String text;

    public MessageItem(int level, String text) {
        this.level = level;
        this.text = text;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    public String toString() {
        // Levels other than 2 and 4, info included, get no prefix; null text prints as empty.
        return (level == 4 ? "Error: " : level == 2 ? "Warning: " : "") + (text == null ? "" : text);
    }
}
