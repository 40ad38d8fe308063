package app.ui;

/**
 * The class kind (plain class or interface) and accessor mode that accessor checks run under.
 */
public class AccessorOptions {
    private final ModeFlag kind;
    private final ModeFlag mode;

    public AccessorOptions(ModeFlag kind, ModeFlag mode) {
        this.kind = kind;
        this.mode = mode;
    }

    public ModeFlag getKind() {
        return kind;
    }

    public ModeFlag getMode() {
        return mode;
    }
}
