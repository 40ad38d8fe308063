package app.ui;

/**
 * The style a BasePanel handler takes or draws an element in. No line in the build reads a
 * member of it yet.
 */
public class Style2 {
}
