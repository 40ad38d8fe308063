/*
 * Declares nothing itself; it inherits everything from AbstractEditorBase.
 */
package app.ui;

public class TableRendererExtension extends AbstractEditorBase {
}
