package app.ui;

import java.awt.Component;

import javax.swing.text.JTextComponent;

/**
 * Base of the renderers that give a text component a model element's primary and secondary text,
 * with a tool tip, for the component that owns it. Subclasses say which texts an element has.
 */
abstract class TextRendererSupport {
    protected final String toolTipText;
    protected final Component owner;
    protected final JTextComponent textComponent;

    protected TextRendererSupport(String toolTipText, Component owner, JTextComponent textComponent) {
        this.toolTipText = toolTipText;
        this.owner = owner;
        this.textComponent = textComponent;
    }

    /**
     * The text shown first for the element; each subclass decides which of the element's texts
     * this is.
     */
    protected abstract String getPrimaryText(MetaModelElement model);

    /**
     * The second text, also chosen by the subclass.
     */
    protected abstract String getSecondaryText(MetaModelElement model);
}
