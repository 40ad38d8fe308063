package app.ui;

/**
 * An entry of an ActionStack: opened when its scope begins, handed the entries of its scope as
 * children when the scope is committed, then ended.
 */
interface StackAction {
    void begin();

    void end();

    void setParent(StackAction parent);

    /**
     * The index places the child among the parent's children.
     */
    void addChild(StackAction child, int index);
}
