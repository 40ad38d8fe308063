/*
 * Lists the clipboard image formats, here only jpg. getValues returns a cloned array, and fromName
 * needs an exact, case-matching name.
 */
package app.ui;

enum ClipboardFormat {
    jpg;
    
    public static ClipboardFormat[] getValues() {
        return values().clone();
    }

    /**
     * Case sensitive!
     */
    public static ClipboardFormat fromName(String name) {
        return Enum.valueOf(ClipboardFormat.class, name);
    }
}
