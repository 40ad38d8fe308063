package app.ui;

import javax.swing.JTextField;

/**
 * The statement page of a database view's specification: its columns, and the schema, name,
 * check option, DISTINCT and CREATE statement (generated, or written by hand when customized).
 * The name is edited in the specification's own name field.
 */
public class ViewSpecificationSheet extends PropertySheet {
	/** Check option values by index: none, cascaded, local. */
	static final String[] CHECK_OPTIONS = { "", "CASCADED", "LOCAL" };

	private final DbView view;
	private final StringPropertyEditor schema;
	private final IntSelectionPropertyEditor checkOption;
	private final BooleanPropertyEditor distinct;
	private final ViewStatementPanel statement;

	public ViewSpecificationSheet(final DbView view, JTextField nameField) {
		this.view = view;
		Messages m = Messages.getInstance();
		// The columns group comes first and has no label of its own.
		addGroup("Columns", m.translate("Columns")).addRow(null, new ColumnListPanel(view));
		PropertyGroup group = addGroup("Statement", m.translate("Statement"));
		schema = new StringPropertyEditor(view.getSchema());
		group.addItem("schema", m.translate("Schema:"), schema);
		// Reuses the name field of the specification, so the name is edited in one place.
		group.addItem("name", null, new StringPropertyEditor(nameField));
		// The view's check option is used as an index into CHECK_OPTIONS.
		checkOption = new IntSelectionPropertyEditor(CHECK_OPTIONS, view.getCheckOption());
		group.addItem("checkOption", m.translate("Check option:"), checkOption);
		distinct = new BooleanPropertyEditor(m.translate("Distinct"), view.isDistinct());
		group.addItem("distinct", null, distinct);
		statement = new ViewStatementPanel(new PanelContainer() {
			public ModelElement getElement() {
				return view;
			}

			public String getPropertyName() {
				// The statement panel edits the view's "createStatement" property.
				return "createStatement";
			}
		}, view.getModelRepository(), null);
		group.addItem("createStatement", null, statement);
	}

	public ViewStatementPanel getStatementPanel() {
		return statement;
	}

	/** Writes the page into the view, as part of the specification's undo step. */
	public void apply() {
		ModelTransaction trans = new ModelTransaction();
		// A null schema compares as empty, so an empty field on a view without a schema records
		// nothing.
		if (!schema.getTextField().getText().equals(view.getSchema() == null ? "" : view.getSchema())) {
			// Each change is recorded before the setter runs, so undo gets the old value.
			trans.recordChange(view.getModelPropertyByName("schema"));
			view.setOwnerName(schema.getTextField().getText());
		}
		if (checkOption.getSelectedValue() != view.getCheckOption()) {
			trans.recordChange(view.getModelPropertyByName("checkOption"));
			view.setCheckOption(checkOption.getSelectedValue());
		}
		if (distinct.getCheckBox().isSelected() != view.isDistinct()) {
			trans.recordChange(view.getModelPropertyByName("distinct"));
			view.setDistinct(distinct.getCheckBox().isSelected());
		}
		if (statement.isModified()) {
			// Writes into the same transaction, so the whole page undoes as one step.
			statement.apply(trans);
		}
		// Committed even when nothing changed.
		trans.commit();
	}
}
