package app.ui;

/**
 * A type declaration (class, interface, enum); its token is the keyword, its child of kind 14 the body.
 */
public class InterfaceDecl extends GraphNode {
    private Token keyword;

    public InterfaceDecl(int i) {
        super(i);
    }

    /** The keyword token: "class", "interface", "enum" or "record". */
    @Override
    public Token getToken() {
        // Falls back to the node's own token until setKeyword is called.
        return keyword != null ? keyword : super.getToken();
    }

    public void setKeyword(Token keyword) {
        this.keyword = keyword;
    }

    @Override
    public Object accept(Visitor v, Object param) {
        // Visitors get every type declaration through visitInterface, whatever its keyword.
        return v.visitInterface(this, param);
    }
}
