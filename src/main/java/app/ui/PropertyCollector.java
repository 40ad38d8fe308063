package app.ui;

/**
 * Tells how a parsed type's accessors are read: an interface's accessors, having no fields, are
 * properties of their own.
 */
public class PropertyCollector {
    public ModeFlag flagOf(ClassDecl body) {
        Frame type = body.parent();
        // Both must hold: an InterfaceDecl whose token reads "interface". Anything else is read as
        // a class.
        boolean isInterface = type instanceof InterfaceDecl
                && "interface".equals(((InterfaceDecl) type).getToken().text);
        return isInterface ? ModeFlag.PROPERTY : ModeFlag.CLASS;
    }
}
