package app.ui;

/**
 * The connector of a view join on a view editor diagram. Connecting its ends links the join to the
 * view tables of the shapes.
 */
public class JoinConnection extends ConnectorShape implements MenuOwner {
	private JoinElement element;
	private JoinLinkFigure figure;

	public JoinConnection() {
		super("DBViewJoin");
	}

	public void setElement(JoinElement element) {
		this.element = element;
		// The connector's model is the element's join, so setFrom and setTo only link tables once
		// this has run.
		setModel(element.getJoin());
	}

	public JoinElement getElement() {
		return element;
	}

	/** The figure the canvas paints the join with (made on first use). */
	public JoinLinkFigure getFigure() {
		// Made once and kept, so every caller gets the same figure for this connector.
		if (figure == null) {
			figure = new JoinLinkFigure(this);
		}
		return figure;
	}

	public Object getMenuElement() {
		return element;
	}

	@Override
	public void setFrom(NodeShape value) {
		super.setFrom(value);
		// Only a ViewJoin model is linked, and only to a shape whose model is a ViewTable. A null
		// end leaves the join's table as it was.
		if (getModel() instanceof ViewJoin && value != null && value.getModel() instanceof ViewTable) {
			((ViewJoin) getModel()).setFromTable((ViewTable) value.getModel());
		}
	}

	@Override
	public void setTo(NodeShape value) {
		super.setTo(value);
		if (getModel() instanceof ViewJoin && value != null && value.getModel() instanceof ViewTable) {
			((ViewJoin) getModel()).setToTable((ViewTable) value.getModel());
		}
	}
}
