/*
 * Supplies fixed primary and secondary text to TextRendererSupport: both strings are given at
 * construction and returned unchanged for any model element passed in, while the tooltip text,
 * owner component and text component go to the superclass.
 */
package app.ui;

import java.awt.Component;

import javax.swing.text.JTextComponent;

class ElementTextRenderer extends TextRendererSupport {
    final TableEditor editor;

    private String primaryText;

    private String secondaryText;

    ElementTextRenderer(TableEditor editor,
                        String primaryText,
                        String secondaryText,
                        String toolTipText,
                        Component owner,
                        JTextComponent textComponent) {
        super(toolTipText, owner, textComponent);
        this.editor = editor;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    protected String getPrimaryText(MetaModelElement model) {
        return primaryText;
    }

    @Override
    protected String getSecondaryText(MetaModelElement model) {
        return secondaryText;
    }
}
