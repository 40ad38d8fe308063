package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The specification editor of a model element: its tabs (General: the name; .NET: an operation's
 * .NET code details when the model is written for a .NET language) and, on the right, a
 * hint panel lent by the side panel while the editor is active. apply writes the edited values
 * into the element.
 */
public class DiagramEditor extends InternalFrame {
	private final ModelElement element;
	private final ElementTabbedPane tabs;
	private final JTextField name = new JTextField(24);
	/** The .NET page of an operation, or null. */
	private DotNetOperationPanel dotNetPanel;

	public DiagramEditor(ModelElement element) {
		this.element = element;
		// The window title is the translation of the model type followed by " Specification", for
		// example "Operation Specification".
		setName(Messages.getInstance().translate(element.getModelType() + " Specification"));
		tabs = new ElementTabbedPane(element);
		TabPage general = new TabPage("General");
		JPanel fields = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(4, 4, 4, 4);
		fields.add(new JLabel(Messages.getInstance().translate("Name:")), c);
		// Fill and weight are set only after the label is added, because GridBagLayout copies the
		// constraints on each add; so only the text field stretches.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		fields.add(name, c);
		name.setName("name");
		name.setText(element.getName());
		general.add(fields, BorderLayout.NORTH);
		tabs.addPage(general);
		// An operation of a model written for a .NET language has a page of .NET code details.
		if (element instanceof OperationElement) {
			ModelContext3 context = ((OperationElement) element).getModelRepository();
			String language = context == null ? null : context.getLanguage();
			// Only these three languages get the .NET page. A missing repository gives a null
			// language, which matches none of them.
			if ("C#".equals(language) || "Visual Basic".equals(language) || "C++".equals(language)) {
				TabPage dotNet = new TabPage(".NET");
				dotNetPanel = new DotNetOperationPanel(dotNet, context, null, new PanelModel(element));
				dotNetPanel.open();
				tabs.addPage(dotNet);
			}
		}
		add(tabs, BorderLayout.CENTER);
	}

	/** The editor open for the element, or null. */
	public static DiagramEditor find(ModelElement element) {
		return DiagramEditorFactory.getInstance().find(element);
	}

	public ModelElement getElement() {
		return element;
	}

	public ElementTabbedPane getTabbedPane() {
		return tabs;
	}

	/** Writes the edited name and the .NET page into the element. */
	public void apply() {
		// The .NET page is written in a transaction of its own, and only when it was modified. The
		// name is set afterwards, outside that transaction.
		if (dotNetPanel != null && dotNetPanel.isModified()) {
			ModelTransaction trans = new ModelTransaction();
			dotNetPanel.apply(trans);
			trans.commit();
		}
		element.setName(name.getText());
	}
}
