package app.ui;

/**
 * The context a ModelAction runs in. No line of the program calls a member of it yet.
 */
interface ActionContext {
}
