package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.JTextComponent;

/**
 * The fields of a detail panel's extra section, each bound to a property of the code detail: it
 * reloads them, tells whether they were edited and writes them back.
 */
public class PanelState {
	private final DetailPanelBase panel;
	/**
	 * Parallel to properties: the field at index i is bound to the property at index i, and bind
	 * always adds to both.
	 */
	private final List<JTextComponent> fields = new ArrayList<JTextComponent>();
	private final List<String> properties = new ArrayList<String>();

	public PanelState(DetailPanelBase panel) {
		this.panel = panel;
	}

	public void bind(JTextComponent field, String property) {
		fields.add(field);
		properties.add(property);
	}

	/**
	 * Gives an empty string when there is no code detail or the property has no value, so a field
	 * always gets text.
	 */
	private String stored(int i) {
		CodeDetail detail = panel.getCodeDetail();
		String value = detail == null ? null : detail.getModelPropertyAsString(properties.get(i));
		return value == null ? "" : value;
	}

	public void reload() {
		for (int i = 0; i < fields.size(); i++) {
			fields.get(i).setText(stored(i));
		}
	}

	public boolean hasChanges() {
		for (int i = 0; i < fields.size(); i++) {
			if (!DetailPanelBase.sameText(fields.get(i).getText(), stored(i))) {
				return true;
			}
		}
		return false;
	}

	public void commit(ModelTransaction trans) {
		CodeDetail detail = panel.getCodeDetail();
		for (int i = 0; i < fields.size(); i++) {
			// Only fields whose text differs are recorded and written, so unchanged properties
			// never enter the transaction.
			if (detail != null && !DetailPanelBase.sameText(fields.get(i).getText(), stored(i))) {
				// The property is recorded in the transaction before its value is set.
				trans.recordChange(detail.getModelPropertyByName(properties.get(i)));
				detail.setModelProperty(properties.get(i), fields.get(i).getText());
			}
		}
	}
}
