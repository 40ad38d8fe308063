package app.ui;

/**
 * A node of the parsed source tree as the tree builder (NodeStack) sees it.
 */
public interface Frame {
    void open();

    void close();

    void setParent(Frame parent);

    Frame parent();

    void addChild(Frame child, int index);

    Frame childAt(int index);

    int childCount();
}
