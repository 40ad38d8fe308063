package app.ui;

/**
 * What starts a ModelAction (a menu, a button, a key). No line of the program calls a member of it yet.
 */
interface ActionSource {
}
