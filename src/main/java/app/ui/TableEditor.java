package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import vpsdenb.component.DiagramComponent;

/**
 * The figure editor of a table shape on an open ER diagram: it lies over the shape and shows the
 * table's name and the rows of the columns that its column filter takes (all, primary keys, or
 * primary and foreign keys, as the shape shows its columns). Its listeners (ElementContainerListener
 * and those it makes) keep the rows in step with the table and its columns.
 */
class TableEditor extends JComponent {
	/**
	 * Height of one text row in pixels. The name line and each column row take one each.
	 */
	private static final int LINE = 16;

	final DiagramModel model;
	final ColumnFilter columnFilter;
	final ElementContainerList containers = new ElementContainerList();
	final TableLayout layoutCache = new TableLayout(this);
	/**
	 * The same TableLayout as layoutCache, under a second name.
	 */
	final TableLayout sizeTracker = layoutCache;
	MetaModelElementCollectionListener foreignKeyListener;
	/**
	 * Changes to the table's constraints only repaint; the rows are not rebuilt.
	 */
	private final MetaModelElementCollectionListener constraintListener = new MetaModelElementCollectionListener() {
		public void onElementAdded(MetaModelElementCollection mmlist, MetaModelElement mmelement) {
			repaint();
		}

		public void onElementRemoved(MetaModelElementCollection mmlist, MetaModelElement mmelement) {
			repaint();
		}

		public void onCollectionRepainted(MetaModelElementCollection mmlist) {
			repaint();
		}
	};
	private final ElementContainerListener listener;
	/**
	 * True by default, so a refresh updates the model unless setPropagatingEventsToModel(false)
	 * came first.
	 */
	private boolean propagatingEventsToModel = true;

	/** An editor for the table shape, filled with the table's columns and listening to it. */
	TableEditor(DbColumnElement shape) {
		model = new DiagramModel(shape, this);
		int mode = model.getDiagramType();
		// Diagram type 4 takes PrimaryKeyColumnFilter, 5 takes ForeignKeyColumnFilter, and any
		// other type takes DefaultColumnFilter.
		columnFilter = mode == 4 ? new PrimaryKeyColumnFilter(this) : mode == 5 ? new ForeignKeyColumnFilter(this) : new DefaultColumnFilter(this);
		listener = new ElementContainerListener(this);
		MetaModelElement table = (MetaModelElement) shape.getModelElement();
		table.addPropertyChangeListener(listener);
		attachConstraintListeners(table.getModelPropertyAsCompositeMetaModelElementCollection("constraints"));
		// Each existing child is fed to the listener as a childAdded event, so the first rows are
		// made the same way as later additions.
		for (ModelElement child : table.getChildren()) {
			if (child instanceof MetaModelElement) {
				listener.propertyChange(new PropertyChangeEvent(table, "childAdded", null, child));
			}
		}
		// Bounds are set last, once the rows that decide the preferred height exist.
		adjustBounds();
	}

	DbColumnElement getShape() {
		return model.getShape();
	}

	/** The texts of the rows the shape shows. */
	List<String> getRowTexts() {
		List<String> rows = new ArrayList<String>();
		for (ElementContainer container : containers.getContainers()) {
			// Hidden children keep their container but get no row.
			if (!getShape().isChildHidden(container.getElement())) {
				rows.add(container.getText());
			}
		}
		return rows;
	}

	/** Makes the rows again, in the order of the table's children, from those the filter takes. */
	void rebuildElements() {
		// Rows are made afresh. A child the factory gives no container for gets no row.
		containers.clear();
		for (ModelElement child : getShape().getModelElement().getChildren()) {
			if (child instanceof MetaModelElement && columnFilter.accepts((MetaModelElement) child)) {
				ElementContainer container = ElementContainerFactory.getInstance().createContainer((MetaModelElement) child, model, this, this, this);
				if (container != null) {
					containers.addContainer(container);
				}
			}
		}
		revalidate();
		repaint();
	}

	/** Shows the rows again, made again first when the layout is dirty. */
	void refreshView() {
		// A dirty layout is marked clean, then rebuilt and measured once. A clean layout is only
		// repainted.
		if (layoutCache.isDirty()) {
			layoutCache.setDirty(false);
			rebuildElements();
			sizeTracker.update();
		}
		if (propagatingEventsToModel) {
			// The model is updated under the property name as it stands.
			model.invalidateProperty("1DsCmc");
		}
		// Suppression lasts for one refresh only, since the flag goes back to true each time.
		propagatingEventsToModel = true;
		repaint();
	}

	/** Whether the next refresh tells the shape that its drawing is stale. */
	void setPropagatingEventsToModel(boolean value) {
		propagatingEventsToModel = value;
	}

	void refreshColumns() {
		rebuildElements();
		sizeTracker.update();
	}

	/** Lays the editor over its shape again. */
	void adjustBounds() {
		Rectangle r = getShape().getBounds();
		// The editor is never shorter than its rows need, though it may be taller than the shape.
		setBounds(r.x, r.y, r.width, Math.max(r.height, getPreferredSize().height));
	}

	/** A foreign key came or went: the filter looks at its columns again. */
	void updateRelationshipIndicators() {
		columnFilter.refresh();
		repaint();
	}

	void detachConstraintListeners(MetaModelElementCollection constraints) {
		if (constraints != null) {
			constraints.removeMetaModelElementCollectionListener(constraintListener);
		}
	}

	void attachConstraintListeners(MetaModelElementCollection constraints) {
		if (constraints != null) {
			constraints.addMetaModelElementCollectionListener(constraintListener);
		}
	}

	MetaModelElementCollectionListener getForeignKeyListener() {
		// Made on first use and then reused, so the same instance can later be removed from a
		// collection.
		if (foreignKeyListener == null) {
			foreignKeyListener = new MetaModelElementCollectionListener() {
				public void onElementAdded(MetaModelElementCollection mmlist, MetaModelElement mmelement) {
					updateRelationshipIndicators();
				}

				public void onElementRemoved(MetaModelElementCollection mmlist, MetaModelElement mmelement) {
					updateRelationshipIndicators();
				}

				public void onCollectionRepainted(MetaModelElementCollection mmlist) {
					repaint();
				}
			};
		}
		return foreignKeyListener;
	}

	@Override
	public Dimension getPreferredSize() {
		// One LINE per row plus one for the name, plus 8 pixels: 3 rows give 16 × 4 + 8 = 72.
		return new Dimension(getShape().getBounds().width, LINE * (getRowTexts().size() + 1) + 8);
	}

	/** The diagram under the editor takes the mouse, so shapes are selected and popped up there. */
	@Override
	public boolean contains(int x, int y) {
		return false;
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(new Color(255, 255, 220));
		// The border drawn next with the same sizes covers the right and bottom pixels this fill
		// leaves.
		g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
		// The border turns blue while the parent diagram's selection holds the shape.
		boolean selected = getParent() instanceof DiagramComponent && ((DiagramComponent) getParent()).getSelection().contains(getShape());
		g.setColor(selected ? Color.BLUE : Color.DARK_GRAY);
		g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		// String.valueOf shows a null name as "null" instead of throwing.
		g.drawString(String.valueOf(getShape().getModelElement().getName()), 4, LINE - 2);
		g.drawLine(0, LINE + 2, getWidth() - 1, LINE + 2);
		// The first row's baseline is one LINE below the separator at LINE + 2, so 34 when LINE is
		// 16.
		int y = 2 * LINE + 2;
		for (String row : getRowTexts()) {
			g.drawString(row, 8, y);
			y += LINE;
		}
	}
}
