package app.ui;

/**
 * What a ModelAction's prepare hooks make ready before it runs. No line of the program calls a member of it yet.
 */
interface ActionTarget {
}
