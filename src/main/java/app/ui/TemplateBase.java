package app.ui;

/**
 * The common base of code templates.
 */
public class TemplateBase {
}
