package app.ui;

import javax.swing.JComponent;

/**
 * A page of code details in a specification: it lays its rows out in the container, loads the
 * element's code detail, shows it (refresh), tells whether it was edited and applies the edits.
 */
public abstract class DetailPanelBase {
	protected final JComponent container;
	protected final CodeDetailFactory model;
	protected final ModelElement element;
	protected final CodeDetail originalDetail;
	private final PanelModel modelView;

	public DetailPanelBase(JComponent container, ModelContext3 modelContext, CodeDetail originalDetail, PanelModel modelView) {
		this.container = container;
		this.model = new CodeDetailFactory(modelContext);
		this.element = modelView.getElement();
		this.originalDetail = originalDetail;
		this.modelView = modelView;
	}

	/**
	 * Loads the code detail, lays the rows out and shows the values. Called by the host once the
	 * page is made (not from the constructor, whose subclass fields are not set yet).
	 */
	public void open() {
		// Loading comes first, then layout, then refresh, which puts the loaded values into the
		// rows that layout made.
		loadProperties(modelView);
		layout();
		refresh();
	}

	abstract void loadProperties(PanelModel modelView);

	abstract void layout();

	abstract void refresh();

	abstract void apply(ModelTransaction trans);

	abstract boolean isModified();

	/** The code detail the page shows, or null while there is none. */
	protected CodeDetail getCodeDetail() {
		// The detail given at construction.
		return originalDetail;
	}

	protected CheckRow createCheckRow(String toolTip, RowGroup group, boolean aligned, String label, char mnemonic) {
		// The tool tip is translated; the label is passed on as given.
		return new CheckRow(Messages.getInstance().translate(toolTip), group, aligned, label, mnemonic);
	}

	protected TextRow createTextRow(RowGroup group, boolean aligned, char mnemonic, String label) {
		return new TextRow(group, Messages.getInstance().translate(label), mnemonic);
	}

	protected ComboRow createComboRow(RowGroup group, boolean aligned, String[] items, char mnemonic, String label) {
		return new ComboRow(group, items, Messages.getInstance().translate(label), mnemonic);
	}

	/** Writes the value when it differs, recorded for undo. */
	protected void storeBoolean(BooleanProperty property, boolean value, ModelTransaction trans) {
		// Nothing is recorded when the value is unchanged. Otherwise the property is recorded
		// before the set, so undo restores the old value.
		if (property.booleanValue() != value) {
			trans.recordChange(property.getElement().getModelPropertyByName(property.getName()));
			property.setValue(value);
		}
	}

	protected void storeInt(MethodKindProperty property, int value, ModelTransaction trans) {
		if (property.intValue() != value) {
			trans.recordChange(property.getElement().getModelPropertyByName(property.getName()));
			property.setValue(value);
		}
	}

	protected void storeString(AttributeProperty property, String value, ModelTransaction trans) {
		// Null and empty count as the same, so clearing a value that was never set records
		// nothing.
		if (!sameText(property.stringValue(), value)) {
			trans.recordChange(property.getElement().getModelPropertyByName(property.getName()));
			property.setValue(value);
		}
	}

	/** Whether two texts are the same, null counting as empty. */
	static boolean sameText(String a, String b) {
		// sameText(null, "") is true, and sameText("a", null) is false.
		return (a == null ? "" : a).equals(b == null ? "" : b);
	}
}
