package app.ui;

/**
 * Options of an element's specification dialog; the defaults open it on its first page.
 */
public class DialogOptions {
}
