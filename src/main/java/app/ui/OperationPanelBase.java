package app.ui;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A page of an operation's code details: what kind of method the page's settings make it, and an
 * extra section below the rows whose fields its state binds to the code detail.
 */
public abstract class OperationPanelBase extends DetailPanelBase {
	private PanelState state;

	public OperationPanelBase(JComponent container, ModelContext3 modelContext, CodeDetail originalDetail, PanelModel modelView) {
		super(container, modelContext, originalDetail, modelView);
	}

	abstract boolean isConstructor();

	abstract boolean isDestructor();

	abstract boolean isConst();

	PanelState state() {
		// The state is created on first use, and the same state is returned after that.
		if (state == null) {
			state = new PanelState(this);
		}
		return state;
	}

	/** The section under the rows; an operation page binds no extra fields of its own. */
	protected Component createExtraSection(RowGroup rowGroup) {
		// A new empty panel is made on each call, so subclasses override this to add fields.
		return new JPanel();
	}
}
