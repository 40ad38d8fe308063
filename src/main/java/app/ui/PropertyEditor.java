package app.ui;

import java.awt.Component;

/**
 * An editor of one property in a specification.
 */
public interface PropertyEditor {
	/**
	 * The Swing component that shows this editor.
	 */
	Component getComponent();
}
