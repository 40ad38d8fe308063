/*
 * A property menu item that holds an int value.
 */
package app.ui;

public class IntPropertyMenuItem extends PropertyMenuItem {

    public IntPropertyMenuItem(String name, String type) {
        super(name, type);
    }

    public static final int OFF = 0;
    public static final int ON = 1;

    /**
     * Starts at OFF (0). setValue accepts any int, not just OFF or ON.
     */
    private int value = 0;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
