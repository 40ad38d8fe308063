package app.ui;

/**
 * The rows of a class's property table: Name, then Abstract and Leaf.
 */
class ClassPropertyRows extends ClassAbstractLeafRows {
}
