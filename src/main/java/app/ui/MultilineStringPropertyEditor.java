package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Edits a string property of an element in a text area, inside a property group of a
 * specification sheet. Subclasses may lay the text area out with more controls (createPanel).
 */
public class MultilineStringPropertyEditor extends JPanel implements PropertyItem {
	protected final PanelContainer panelContainer;
	protected final ModelContext3 context;
	protected final CodeDetail detail;
	protected final ModelElement view;
	protected final JTextArea textArea = new JTextArea(10, 50);
	protected final JScrollPane editor = new JScrollPane(textArea);

	public MultilineStringPropertyEditor(PanelContainer panelContainer, ModelContext3 context, CodeDetail detail) {
		super(new BorderLayout());
		this.panelContainer = panelContainer;
		this.context = context;
		this.detail = detail;
		// The element is taken once, and the editor stays bound to it.
		this.view = panelContainer.getElement();
		// createPanel runs inside this constructor, so an override runs before the subclass's own
		// fields are set.
		add(createPanel(), BorderLayout.CENTER);
		bindProperties();
	}

	protected Component createPanel() {
		return editor;
	}

	/** Shows the property's value. */
	protected void bindProperties() {
		textArea.setText(stored());
	}

	private String stored() {
		String value = view.getModelPropertyAsString(panelContainer.getPropertyName());
		// An unset property reads as empty text, so an untouched empty area is not counted as
		// modified.
		return value == null ? "" : value;
	}

	public boolean isModified() {
		// The text is compared with the property's current value on each call.
		return !textArea.getText().equals(stored());
	}

	/** Writes the text into the property, recorded in the transaction. */
	public void apply(ModelTransaction trans) {
		// The property is handed to the transaction before its value is set; keep this order.
		trans.recordChange(view.getModelPropertyByName(panelContainer.getPropertyName()));
		view.setModelProperty(panelContainer.getPropertyName(), textArea.getText());
	}

	public PropertySheet getPropertySheet() {
		// This is null when the editor is not inside a PropertySheet.
		return (PropertySheet) SwingUtilities.getAncestorOfClass(PropertySheet.class, this);
	}

	public PropertyGroup getPropertyGroup() {
		return (PropertyGroup) SwingUtilities.getAncestorOfClass(PropertyGroup.class, this);
	}

	public Component getComponent() {
		return this;
	}
}
