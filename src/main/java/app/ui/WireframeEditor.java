/*
 * Shows and edits the states attached to one model element: a row of buttons, one per state, above
 * a StateImagePanel for the selected state, with a pointer indicator and a bottom bar for label or
 * index pointers. showModel rebuilds the buttons and picks a state; selectItem loads its image,
 * annotation and listeners, refreshes the indicator and bar, and queues updateDisplay for later on
 * the event thread. Remove and reorder edits go through UndoManager inside a change scope when
 * undo is active and apply directly otherwise. refreshSelection checks the items against the model
 * and asks the owner to reselect when they disagree.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class WireframeEditor {
	private final JComponent root;
	/**
	 * Created on the first call to getPopupLayer and reused afterwards.
	 */
	private JComponent popupLayer;
	final JComponent contentPanel;
	final StateImagePanel timeline;
	final Indicator indicator;
	private final BottomBar bottomBar;
	final JPanel stateButtons;
	ModelElement currentModel;
	/**
	 * Built in the same order as the buttons in stateButtons; reorderComponent re-sorts it after a
	 * move.
	 */
	TimelineItem[] stateItems;
	TimelineItem selectedItem;
	Image selectedImage = null;
	/**
	 * Drawable for the selected state, loaded lazily by getSelectedDrawable; drawableStale marks
	 * it for reload and is set again by selectItem.
	 */
	private Highlight cachedDrawable;
	private boolean drawableStale = true;
	Annotation stateInfo;
	private PropertyChangeListener propertyListener;
	EditorTool stateModel;
	/**
	 * When non-null these override the annotation's offsets in getOffsetX and getOffsetY.
	 */
	Integer offsetX;
	Integer offsetY;
	final EditorContext owner;
	private final AbstractEditorBase editorContext;
	/**
	 * Read by NavigationPanel to decide whether to paint the previous and next arrows.
	 */
	boolean showPrevious;
	boolean showNext;
	ImageIcon previousIcon = IconLoader.loadIcon("icons/VPUML/diagram/usecasedescription/OpenPreviousWireframe.png");
	ImageIcon nextIcon = IconLoader.loadIcon("icons/VPUML/diagram/usecasedescription/OpenNextWireframe.png");
	private ImageCacheListener modelListener;
	/**
	 * State ids whose image refreshSelection must render again; an id leaves the set whenever that
	 * state's image is rendered.
	 */
	final Collection removedIds = new HashSet();
	Integer highlightIndex = null;
	Dimension pendingSize = null;
	final Icon pointIcon = IconLoader.loadIcon("icons/VPUML/diagram/usecasedescription/MultipleWireframePoint.png");
	final Icon selectedPointIcon = IconLoader.loadIcon("icons/VPUML/diagram/usecasedescription/MultipleWireframePointSelected.png");

	public WireframeEditor(EditorContext owner, AbstractEditorBase editorContext) {
		this.owner = owner;
		this.editorContext = editorContext;

		JPanel panel = new NavigationPanel(this);
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.setBackground(Color.gray);
		panel.setOpaque(true);

		StateImagePanel imagePanel = new StateImagePanel(this);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 0));
		Component box1 = Box.createGlue();
		Component box2 = Box.createGlue();

		GridBagLayout glay = new GridBagLayout();
		panel.setLayout(glay);
		// One GridBagConstraints is reused; GridBagLayout.setConstraints stores a copy, so each
		// change below affects only the components set after it.
		GridBagConstraints ct = new GridBagConstraints();
		ct.gridwidth = GridBagConstraints.REMAINDER;
		ct.weightx = 1;
		ct.insets.top = 10;
		glay.setConstraints(buttons, ct);
		ct.insets.top = 0;
		ct.fill = GridBagConstraints.HORIZONTAL;
		glay.setConstraints(imagePanel, ct);
		// Only the glue boxes get vertical weight, so they take all spare height above and below,
		// centring the image panel and buttons.
		ct.weighty = 1;
		glay.setConstraints(box1, ct);
		glay.setConstraints(box2, ct);

		panel.add(box1);
		panel.add(imagePanel);
		panel.add(buttons);
		panel.add(box2);

		EdgeHoverListener edgeHoverListener = new EdgeHoverListener(this);
		panel.addMouseMotionListener(edgeHoverListener);
		panel.addMouseListener(edgeHoverListener);

		// Stays hidden until updateStateView finds an annotation with a non-zero type; dragging is
		// wired only for an editable owner.
		Indicator indicat1or = new Indicator(this);
		indicat1or.setVisible(false);
		if (this.owner.isEditable()) {
			indicat1or.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
			DragListener dragListener = new DragListener(this);
			indicat1or.addMouseListener(dragListener);
			indicat1or.addMouseMotionListener(dragListener);
		}
		imagePanel.add(indicat1or);

		BottomBar bottomBar2 = new BottomBar(this);
		bottomBar2.setVisible(false);

		JPanel overlay = new JPanel();
		BorderLayout layout = new BorderLayout(0, 0);
		overlay.setLayout(layout);
		overlay.add(panel, "Center");
		overlay.add(bottomBar2, "South");

		this.timeline = imagePanel;
		this.indicator = indicat1or;
		this.bottomBar = bottomBar2;
		this.stateButtons = buttons;
		this.contentPanel = panel;
		this.root = overlay;
	}

	public Component getComponent() {
		return root;
	}

	/** A see-through layer above the editor's content, for its popups (LayeredContentBase stacks it over a page). */
	public JComponent getPopupLayer() {
		if (popupLayer == null) {
			popupLayer = new JPanel(null);
			popupLayer.setOpaque(false);
		}
		return popupLayer;
	}

	final Rectangle getPreviousIconBounds() {
		int x = 0;
		// Vertically centred at the left edge: a 400-pixel-high panel and a 32-pixel icon give y =
		// 184.
		int y = (this.contentPanel.getHeight() - this.previousIcon.getIconHeight()) / 2;
		Rectangle rect = new Rectangle(x, y, this.previousIcon.getIconWidth(), this.previousIcon.getIconHeight());
		return rect;
	}

	final Rectangle getNextIconBounds() {
		// Flush with the right edge and centred vertically, like the previous icon.
		int x = this.contentPanel.getWidth() - this.nextIcon.getIconWidth();
		int y = (this.contentPanel.getHeight() - this.nextIcon.getIconHeight()) / 2;
		Rectangle rect = new Rectangle(x, y, this.nextIcon.getIconWidth(), this.nextIcon.getIconHeight());
		return rect;
	}

	/**
	 * Both helpers derive the same cache key from the state's diagram; this one returns the image
	 * and loadStateDrawable returns the highlight.
	 */
	private static Image renderStateImage(StateRef state) {
		EditorTool project = StepUtils.getDiagram(state);
		ImageKey key = StepUtils.getImageKey(project, state);
		return ImageCache.getInstance().getImage(key);
	}

	private static Highlight loadStateDrawable(StateRef state) {
		EditorTool project = StepUtils.getDiagram(state);
		ImageKey key = StepUtils.getImageKey(project, state);
		return ImageCache.getInstance().getHighlight(key, true);
	}

	/**
	 * Rebuilds the buttons and items for every state in the model's group, then selects the item
	 * for preferredState, or the first item if none matches.
	 */
	public void showModel(ModelElement model, StateRef preferredState) {
		this.currentModel = model;
		MetaModelElementList stateSet = StateRenderer.getStateGroup(model, false);
		// A missing preferred state, or one outside this group, falls back to the currently
		// selected state, which may itself be absent from the group.
		if (((null == preferredState) || (!StateRenderer.containsState(stateSet, preferredState))) && (this.selectedItem != null)) {
			preferredState = this.selectedItem.state;
		}

		this.stateButtons.removeAll();
		TimelineItem activeItem = null;
		Collection temp = new ArrayList();
		if (stateSet != null) {
			StateRef[] states = StateRenderer.getStateArray(stateSet);
			StateRef state;
			for (int i = 0, iCnt = states.length; i < iCnt; i++) {
				state = states[i];
				TimelineItem item = new TimelineItem(state, new IconButton(), new AlternateIcon(this));
				temp.add(item);
			}
		}

		TimelineItem[] newItems = (TimelineItem[]) temp.toArray(new TimelineItem[temp.size()]);
		this.stateItems = newItems;

		for (int i = 0, iCnt = newItems.length; i < iCnt; i++) {
			TimelineItem item = newItems[i];
			// The first item is kept by default and replaced by the one whose state is the
			// identical object to preferredState; identity, not equals, decides.
			if ((activeItem == null) || (item.state == preferredState)) {
				activeItem = item;
			}
			item.button.addActionListener(new ContextMenuListener(this, item, stateSet));
			this.stateButtons.add(item.button);
		}

		// If the model has no states, activeItem stays null and nothing is selected.
		if (activeItem != null) {
			selectItem(activeItem);
		}
	}

	/**
	 * Ignores the element argument; when the document is editable it only asks the owner to open
	 * the state.
	 */
	final void selectState(ModelElement owner, StateRef stateRef) {
		if (!this.owner.getDocument().isEditable()) {
			return;
		}
		this.owner.openState(stateRef, true);
	}

	final void removeState(ModelElement owner, final StateRef stateRef) {
		if (!this.owner.getDocument().isEditable()) {
			return;
		}
		// Only a confirm result of 0 continues; any other answer cancels the removal.
		if (0 != DialogUtil.confirm(this.contentPanel, Messages.getInstance().translate("Are you sure you want to remove the state from step?"), Messages.getInstance().translate("Remove State"), 0)) {
			return;
		}

		UndoManager undoManager = UndoManager.getInstance();
		// With no undo manager, undo disabled or an undo being applied, the state is removed
		// directly and no edit is recorded.
		if ((null == undoManager) || (!undoManager.isEnabled()) || (undoManager.isApplying())) {
			if ((owner instanceof Step)) {
				StateRenderer.removeState((Step) owner, stateRef);
			} else {
				StateRenderer.removeState((OtherElement) owner, stateRef);
			}

			this.owner.selectState(null);
			return;
		}

		ChangeScope scope = null;
		UndoTransaction transaction = new UndoTransaction();
		transaction.setMode(0);
		scope = this.editorContext.getChangeScope();
		// The opening and closing ChangeScopeEvents bracket the recorded properties and the
		// removal; the finally block closes the scope and finishes the transaction even if the
		// removal throws.
		undoManager.addEdit(new ChangeScopeEvent(true, scope, true, null));
		transaction.add(new ElementRemoveEdit(owner, Messages.getInstance().translate("Remove State"), 0));
		scope.addAction(new ChangeAction(new ValueChangeListener(this, stateRef)));
		try {
			undoManager.record(owner.getModelPropertyByName("stateStepExtensions"));
			undoManager.record(stateRef.getModelPropertyByName("stateStepExtensions"));

			if ((owner instanceof Step)) {
				StateRenderer.removeState((Step) owner, stateRef);
			} else {
				StateRenderer.removeState((OtherElement) owner, stateRef);
			}
		} finally {
			undoManager.addEdit(new ChangeScopeEvent(false, scope, true, null));
			transaction.finish();
		}
		this.owner.selectState(null);
	}

	/**
	 * Moves a state one place earlier or later in its group. Example: in [A,B,C], moving B earlier
	 * finds index 1, removes it to get [A,C] and reinserts it at 0, giving [B,A,C].
	 */
	final void reorderState(StateRef stateRef, IconButton button, MetaModelElementList group, boolean previous) {
		if (!this.owner.getDocument().isEditable()) {
			return;
		}
		StateRef[] stateRefs = null;
		MetaModelElementList elementList = new MetaModelElementList();

		stateRefs = StateRenderer.getStateArray(group);
		StateRef state;
		for (int i = 0, iCnt = stateRefs.length; i < iCnt; i++) {
			state = stateRefs[i];
			elementList.addMetaModelElement(state);
		}
		int stateIndex = elementList.indexOfMetaModelElement(stateRef);
		// A state not in the group leaves the group and the buttons untouched.
		if (stateIndex <= -1) {
			return;
		}

		elementList.remove(stateIndex);
		if (previous) {
			elementList.addMetaModelElement(stateRef, stateIndex - 1);
		} else {
			elementList.addMetaModelElement(stateRef, stateIndex + 1);
		}

		UndoManager undoManager = UndoManager.getInstance();
		if ((null == undoManager) || (!undoManager.isEnabled()) || (undoManager.isApplying())) {
			StateRenderer.setStates(group, elementList);
			reorderComponent(button, previous, group);

			return;
		}

		ChangeScope scope = null;
		UndoTransaction transaction = new UndoTransaction();
		transaction.setMode(0);
		scope = this.editorContext.getChangeScope();
		undoManager.addEdit(new ChangeScopeEvent(true, scope, true, null));
		transaction.add(new ElementRemoveEdit(stateRef, Messages.getInstance().translate("Reorder State"), 0));
		scope.addAction(new ChangeAction(new StateReorderListener(this, button, previous, group)));
		try {
			// The group is snapshotted before setStates replaces its contents.
			undoManager.record(new ModelSnapshot(group));

			StateRenderer.setStates(group, elementList);
		} finally {
			undoManager.addEdit(new ChangeScopeEvent(false, scope, true, null));
			transaction.finish();
		}

		reorderComponent(button, previous, group);
	}

	/**
	 * Shifts the button one slot in stateButtons and re-sorts stateItems by the group's current
	 * order; reorderState calls it after setStates, so states already holds the new order.
	 */
	final void reorderComponent(IconButton button, boolean previous, MetaModelElementList stateSet) {
		ArrayList states = StateRenderer.getStates(stateSet);
		Component[] components = this.stateButtons.getComponents();
		int position = -1;
		int i = 0;
		for (int iCnt = components.length; i < iCnt; i++) {
			if (components[i] == button) {
				position = i;
				break;
			}
		}
		if (position > -1) {
			this.stateButtons.remove(button);
			if (previous) {
				this.stateButtons.add(button, position - 1);
			} else {
				this.stateButtons.add(button, position + 1);
			}
			button.repaint();
		}
		Arrays.sort(this.stateItems, new ActionComparator(this, states));
	}

	/**
	 * Steps run in order: the old marker is cleared, the new item stored, its image rendered and
	 * the cached drawable invalidated, the property listener moved to the new annotation, the
	 * indicator and bar refreshed, and updateDisplay queued for later.
	 */
	private void selectItem(TimelineItem timelineItem) {
		if (this.bottomBar != null) {
			this.bottomBar.reset(true);
		}
		if (this.selectedItem != null) {
			this.selectedItem.marker.setSelected(false);
			this.selectedItem.button.repaint();
		}
		this.selectedItem = timelineItem;
		this.selectedImage = renderStateImage(timelineItem.state);
		this.cachedDrawable = null;
		this.drawableStale = true;

		// Rendering here covers any pending refresh for this state, so its id leaves removedIds.
		this.removedIds.remove(timelineItem.state.getId());
		if (this.stateInfo != null) {
			this.stateInfo.removePropertyChangeListener(this.propertyListener);
		}

		this.stateInfo = StateRenderer.getAnnotation(timelineItem.state, this.currentModel);
		if (this.stateInfo != null) {
			// One listener instance is reused and moved from annotation to annotation, so each
			// selection registers it only once.
			if (this.propertyListener == null) {
				this.propertyListener = new PointerPropertyListener(this);
			}
			this.stateInfo.addPropertyChangeListener(this.propertyListener);
		}
		this.stateModel = StepUtils.getDiagram(timelineItem.state);
		updateStateView();
		revalidateTimeline();
		scheduleUpdate();

		// The image-cache listener is registered once and stays until disposeListener removes it.
		if (this.modelListener == null) {
			this.modelListener = new ImageLoadListener(this);
			ImageCache.getInstance().addListener(this.modelListener);
		}

		this.selectedItem.marker.setSelected(true);
		this.selectedItem.button.repaint();
		this.contentPanel.revalidate();
		this.timeline.repaint();
	}

	/**
	 * Loads the highlight only when stale, so repeated calls within one selection share a single
	 * load; without a selected state nothing is loaded, but the stale flag is still cleared.
	 */
	public Highlight getSelectedDrawable() {
		if (this.drawableStale) {
			if ((this.selectedItem != null) && (this.selectedItem.state != null)) {
				this.cachedDrawable = loadStateDrawable(this.selectedItem.state);
			}
			this.drawableStale = false;
		}
		return this.cachedDrawable;
	}

	public StateRef getSelectedState() {
		return this.selectedItem != null ? this.selectedItem.state : null;
	}

	/**
	 * Returns true after asking the owner to reselect when the items no longer match the model: a
	 * state is deleted, the number of states differs, or an item is missing from the group. The
	 * owner gets the preferred state if it still holds, otherwise null; false means the items are
	 * current.
	 */
	private boolean validateSelection(TimelineItem preferred) {
		TimelineItem[] items = this.stateItems;
		if (null != items) {
			for (int i = 0, iCnt = items.length; i < iCnt; i++) {
				TimelineItem item = items[i];
				if (item.state.isDeleted()) {
					// This check keeps the preferred state unless it is deleted; the later checks
					// require it to be in the group.
					if ((preferred != null) && (!preferred.state.isDeleted())) {
						this.owner.selectState(preferred.state);
					} else {
						this.owner.selectState(null);
					}
					return true;
				}
			}
		}

		if (this.currentModel != null) {
			MetaModelElementList stateSet = StateRenderer.getStateGroup(this.currentModel, false);
			int elementCount = items == null ? 0 : items.length;

			int metaCount = stateSet == null ? 0 : stateSet.metaModelElementCount();
			if (elementCount != metaCount) {
				if ((preferred != null) && (StateRenderer.containsState(stateSet, preferred.state))) {
					this.owner.selectState(preferred.state);
				} else {
					this.owner.selectState(null);
				}
				return true;
			}

			for (int i = 0, iCnt = items.length; i < iCnt; i++) {
				TimelineItem item = items[i];
				if (!StateRenderer.containsState(stateSet, item.state)) {
					if ((preferred != null) && (StateRenderer.containsState(stateSet, preferred.state))) {
						this.owner.selectState(preferred.state);
					} else {
						this.owner.selectState(null);
					}
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Validation may hand the selection back to the owner; only when it passes is the selected
	 * image re-rendered, and only if its id is in removedIds.
	 */
	public void refreshSelection() {
		if (validateSelection(this.selectedItem)) {
			return;
		}

		if ((this.selectedItem != null) && (this.removedIds.contains(this.selectedItem.state.getId()))) {
			this.removedIds.remove(this.selectedItem.state.getId());
			this.selectedImage = renderStateImage(this.selectedItem.state);
			this.contentPanel.revalidate();
			this.timeline.repaint();
		}
	}

	/**
	 * After this, the next selectItem registers a new listener.
	 */
	public void disposeListener() {
		if (this.modelListener != null) {
			ImageCache.getInstance().removeListener(this.modelListener);
			this.modelListener = null;
		}
	}

	public void setHighlightIndex(int i) {
		this.highlightIndex = Integer.valueOf(i);
		this.pendingSize = null;
	}

	public void clearHighlight() {
		this.highlightIndex = null;
		this.pendingSize = null;
	}

	/**
	 * Maps the highlight's target bounds into the timeline's coordinates: offset from the view
	 * bounds, scaled by zoom, shifted by the timeline's destination origin. Example: target
	 * (150,120) sized 80×40, view at (100,100), zoom 0.5 and destination (20,30) give (45,40)
	 * sized 40×20. Returns null without a drawable or target bounds.
	 */
	final Rectangle getSelectedBoundsOnScreen() {
		Rectangle noteRect = null;

		Highlight drawable = getSelectedDrawable();
		if (null != drawable) {
			Rectangle rect = drawable.getTargetBounds();
			if (rect == null) {
				rect = drawable.getTargetBounds();
			}
			if (rect != null) {
				this.timeline.updateLayout();
				double zoom = this.timeline.getZoom();
				Rectangle bounds = drawable.getViewBounds();
				double ox = rect.getX() - bounds.getX();
				double oy = rect.getY() - bounds.getY();
				ox *= zoom;
				oy *= zoom;
				double dx = this.timeline.getDestX();
				double dy = this.timeline.getDestY();
				int x = (int) (dx + ox);
				int y = (int) (dy + oy);
				int width = (int) (rect.getWidth() * zoom);
				int height = (int) (rect.getHeight() * zoom);
				noteRect = new Rectangle(x, y, width, height);
			}
		}
		return noteRect;
	}

	/**
	 * With no annotation the type, label and index default to 0, which hides the indicator. Type 2
	 * puts the bottom bar in label mode and type 3 in index mode; any other type clears it. root
	 * is revalidated because the bar's visibility changes the overlay's layout.
	 */
	final void updateStateView() {
		int type;
		String pointer;
		int visibility;
		if (this.stateInfo != null) {
			type = this.stateInfo.getType();
			pointer = this.stateInfo.getLabel();
			visibility = this.stateInfo.getIndex();
		} else {
			type = 0;
			pointer = "0";
			visibility = 0;
		}

		AnnotationIcon icon = StepUtils.getAnnotationIcon(type, visibility, false);
		this.indicator.apply(icon.getIcon());
		this.indicator.apply(icon.getColor());
		this.indicator.setVisible(0 != type);
		this.indicator.repaint();

		if (2 == type) {
			this.bottomBar.showLabelMode();
			this.bottomBar.setVisible(true);
		} else if (3 == type) {
			this.bottomBar.showIndexMode();
			this.bottomBar.setVisible(true);
		} else {
			// keep the bar visible if another state uses a label or index pointer
			boolean stacked = false;
			if (this.stateItems != null) {
				for (int i = 0, n = this.stateItems.length; i < n; i++) {
					TimelineItem item = this.stateItems[i];
					if (item != this.selectedItem) {
						Annotation ann = StateRenderer.getAnnotation(item.state, this.currentModel);
						if (ann != null) {
							int ptrType = ann.getType();
							if ((2 == ptrType) || (3 == ptrType)) {
								stacked = true;
								break;
							}
						}
					}
				}
			}
			this.bottomBar.showNone();
			this.bottomBar.setVisible(stacked);
		}

		this.root.revalidate();
	}

	final void revalidateTimeline() {
		this.timeline.revalidate();
	}

	/**
	 * updateDisplay runs on a later turn of the Swing event queue, not within the current
	 * selection.
	 */
	final void scheduleUpdate() {
		SwingUtilities.invokeLater(new DisplayUpdateTask(this));
	}

	/**
	 * Expects stateInfo to be set; it fills the bar's label for type 2 or its index for type 3 and
	 * leaves the bar alone otherwise.
	 */
	final void updateDisplay() {
		int type = this.stateInfo.getType();
		if (2 == type) {
			this.bottomBar.setLabel(this.stateInfo.getLabel());
		} else if (3 == type) {
			this.bottomBar.setIndex(this.stateInfo.getIndex());
		}
	}

	/**
	 * A non-null offsetX wins; otherwise the annotation's offset is used, so stateInfo must be set
	 * in that case.
	 */
	final int getOffsetX() {
		if (this.offsetX != null) {
			return this.offsetX.intValue();
		}
		return this.stateInfo.getOffsetX();
	}

	final int getOffsetY() {
		if (this.offsetY != null) {
			return this.offsetY.intValue();
		}
		return this.stateInfo.getOffsetY();
	}

	/** Shows the state, selecting it on the timeline, when the element shown has it. */
	public void showState(StateRef state) {
		// States outside the current element's group are ignored, and showModel rebuilds every
		// button even when the state is already selected.
		if (StateRenderer.containsState(StateRenderer.getStateGroup(this.currentModel, false), state)) {
			showModel(this.currentModel, state);
		}
	}

	/**
	 * Needs a selected item; unlike selectState, it passes false to openState.
	 */
	final void openCurrentState() {
		this.owner.openState(this.selectedItem.state, false);
	}
}
