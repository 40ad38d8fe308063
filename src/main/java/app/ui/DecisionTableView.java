/*
 * Swing view for a decision table diagram: a toolbar of add, move, delete and font-size controls
 * sits above a scrollable table pane. When the diagram has no decision table, or was locked for
 * create, the view starts as a placeholder with only the toolbar; showTable later adds the pane
 * and queues PostLoadTask. Toolbar buttons and window-wide shortcuts both route into
 * package-private methods such as addAction, moveUp and deleteSelection, each gated by
 * isModifiable. Selection listeners are attached in createTablePanel and detached in uninstall,
 * while release disposes the pane and removes the diagram listener.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;

public class DecisionTableView extends JComponent
    implements DecisionTableComponent
{
	/**
	 * Null until createTablePanel runs, so a placeholder view has no pane until showTable is
	 * called.
	 */
	DecisionTablePane tablePane;
    /**
     * Diagram this view edits; its decision table supplies the element state and the lock checks
     * used by isModifiable.
     */
    DecisionTableDiagram diagram;
    /**
     * The move and delete buttons start disabled and are toggled by SelectionChangeListener; their
     * shortcut commands check isEnabled before acting.
     */
    IconButton		  moveUpButton;
    IconButton		  moveDownButton;
    IconButton		  deleteButton;
    
    /**
     * Removes the note panel only when it has content, revalidating its former parent, and clears
     * loaded; the result tells whether anything was removed. Nulling notePanel lets showNotePanel
     * create a fresh panel later.
     */
    final boolean hideNote() {
        if ( notePanel != null && notePanel.hasContent() ) {
            Container parent = notePanel.getParent();
            if ( parent != null ) {
                parent.remove( notePanel );
                parent.validate();
            }
            notePanel = null;
            loaded = false;
            return true;
        }
        return false;
    }
        
    /**
     * True while the view shows only the toolbar; set in the constructor and cleared by showTable.
     */
    private boolean placeholder = false;
    IconButton      addConditionButton;
    IconButton      addActionButton;
    IconButton      addRuleButton;
    private ListSelectionListener selectionListener;
    /**
     * Created in createToolBar; the font shortcut actions drive it and uninstall disables it.
     */
    SizeSlider      fontSizeSlider;
    
    /**
     * Kept so that release removes the same listener instance the constructor registered.
     */
    private PropertyChangeListener diagramListener = null;

    public boolean getPlaceholder() {
    	return placeholder;
    }

    private IconButton    openSpecButton;
    private JPanel        mainPanel;
    
    public DecisionTableView( DecisionTableDiagram diagram) {
    	super();
    	this.diagram = diagram;
        // The property listener is registered before the placeholder check, so it is in place for
        // the whole life of the view.
        this.diagram.addListener(diagramListener=new DiagramPropertyListener(this));
        // With no decision table yet, a new element is created through the project's diagram
        // context, linked to the diagram by address, and the view starts as a placeholder.
        if ( this.diagram.getDecisionTable() == null ) {
            DecisionTableElement decisionTable = 
            	(DecisionTableElement)diagram.getModelRepository().getProject().getDiagramContext().createElement("DTBDecisionTable", true);
            this.diagram.setDecisionTableAddress(decisionTable.getAddress());
            placeholder = true;
            
            // we set element attributes and name to the decision table
            decisionTable.setElementId(this.diagram.getId());
            decisionTable.setName(this.diagram.getName());
        } else if (diagram.isLockedForCreate()) {
        	placeholder = true;
        	diagram.setLockedForCreate(false);
        }
        setLayout(new BorderLayout());
        mainPanel   = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        add( BorderLayout.CENTER, mainPanel );
        mainPanel.add( BorderLayout.NORTH, createToolBar() );
        // Only a non-placeholder view builds the table pane now; otherwise showTable adds it later
        // into the same CENTER slot.
        if ( !placeholder ) {
            mainPanel.add( BorderLayout.CENTER, createTablePanel() );
        }
    }

    /**
     * Undo and redo delegate to the table pane and need it to exist.
     */
    final void undo() {
        tablePane.undo();
    }

    final void redo() {
        tablePane.redo();
    }
    
    /**
     * Builds the table pane and wires one shared SelectionChangeListener to the row and column
     * selection models of the condition, action and rule tables, so any selection change refreshes
     * the move and delete buttons. Focus listeners go on all three tables, key tracking only on
     * the condition table, and the pane is returned wrapped in a scroll pane.
     */
    private Component createTablePanel() {
    	tablePane = new DecisionTablePane(diagram);
    	selectionListener = new SelectionChangeListener(this);

        // Action buttons must be enabled/disabled based on table selection
        JTable conditionTable = tablePane.getConditionTable();
        JTable actionTable    = tablePane.getActionTable();
        conditionTable.getSelectionModel().addListSelectionListener( selectionListener );

        actionTable.getSelectionModel().addListSelectionListener( selectionListener );
        conditionTable.getColumnModel().getSelectionModel().addListSelectionListener( selectionListener );
        actionTable.getColumnModel().getSelectionModel().addListSelectionListener( selectionListener );
        RuleTable ruleTable = tablePane.getRuleHolder().getRuleTable();
        ruleTable.getSelectionModel().addListSelectionListener( selectionListener );
        ruleTable.getColumnModel().getSelectionModel().addListSelectionListener( selectionListener );

        // Manage focus messages
        FocusTrackingListener listener = new FocusTrackingListener( this );
        conditionTable.addFocusListener( listener );
        actionTable.addFocusListener( listener );
        ruleTable.addFocusListener( listener );
        tablePane.getConditionTable().addKeyListener( new KeyTrackingListener(this) );

        return new JScrollPane( tablePane );    	
    }

    /**
     * Modifiable only when the diagram allows modification while locked and, if a decision table
     * exists, that table allows it too; without a decision table the diagram's answer stands.
     */
    final boolean isModifiable() {
        boolean allowModify = diagram.isAllowModifyForLocked();
        if ( allowModify ) {
        	DecisionTableElement decisionTable = diagram.getDecisionTable();
        	if ( decisionTable != null  ) {
        		allowModify = decisionTable.isAllowModifyForLocked();
        	}
        }
        return allowModify;
    }

    final void moveUp() {
        if (isModifiable()) {
            // A true result from tryFocusTable means focus has not settled yet, so the move is
            // deferred until pending focus events run; otherwise the move runs at once.
            if ( tryFocusTable( true ) ) {
                // Postpone complex modification
                SwingUtilities.invokeLater( new MoveUpRunnable(this) );
            } else {
                new MoveUpRunnable(this).run();
            }
        }        
    }
    
    /**
     * Same deferral rule as moveUp: when tryFocusTable reports that focus has not settled,
     * MoveDownRunnable runs on a later event-dispatch cycle instead of now.
     */
    final void moveDown() {
        if ( isModifiable() ) {
            if ( tryFocusTable( true ) ) {
                // Postpone complex modification
                SwingUtilities.invokeLater( new MoveDownRunnable(this) );
            } else {
                new MoveDownRunnable(this).run();
            }
        }
    }    

    /**
     * Inserts a condition row above the current one through the condition table and selects the
     * row index it returns.
     */
    final void insertRowBefore() {
        if ( isModifiable() ) {
           tablePane.getActionTable().isEditable();
           tablePane.selectRow( tablePane.getConditionTable().insertRowAbove( true ) );
        }
    }
    
    /**
     * Inserts a condition row below the current one through the condition table and selects the
     * row index it returns.
     */
    final void insertRowAfter() {
        if ( isModifiable() ) {
           tablePane.getActionTable().isEditable();
           tablePane.selectRow( tablePane.getConditionTable().insertRowBelow( true ) );
        }
    }
   
    /**
     * Null when no note is shown; showNotePanel creates it and hideNote clears it.
     */
    private NotePanel notePanel = null;

    /**
     * Adds the note panel at the top of this view once; validate runs before display so the panel
     * is laid out when it appears. Repeated calls do nothing while a panel exists.
     */
    final void showNotePanel() {
        if ( notePanel == null ) {
            notePanel = new NotePanel( this );
            add( BorderLayout.NORTH, notePanel );
            validate();
            notePanel.display();
        }
    }
    
        /**
         * Builds the toolbar left-aligned in a border-layout panel. Each add, move and delete
         * button gets both a click listener and a window-wide shortcut registered by
         * registerToolbarAction, which also puts the shortcut into the tooltip. Font shortcuts are
         * bound straight into the input and action maps, with no button.
         */
        private Component createToolBar() {
            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout());
            JToolBar toolbar = new JToolBar( JToolBar.HORIZONTAL );
            toolbar.setFloatable( false );
            panel.add(BorderLayout.WEST,toolbar);

            Messages m = Messages.getInstance();

            openSpecButton = new IconButton( IconLoader.loadIcon("icons/VPUML/diagram/OpenSpecification24.png"));
            toolbar.add( openSpecButton );
            openSpecButton.setToolTipText(m.translate("Rename"));
            openSpecButton.addActionListener( new OpenSpecClickListener(this) );

            toolbar.addSeparator();

        addConditionButton = new IconButton( IconLoader.loadIcon("icons/VPUML/diagram/decisiontablediagram/Condition24.png"));
        toolbar.add( addConditionButton );
        // Shift+Alt+C is bound window-wide to the add-condition command, and the tooltip shows
        // that shortcut.
        registerToolbarAction( KeyEvent.VK_C,  KeyEvent.SHIFT_MASK | KeyEvent.ALT_MASK, "AddConditionAction", new AddConditionCommand( this ), addConditionButton, m.translate("Add Condition") );
            addConditionButton.addActionListener( new AddConditionClickListener(this) );

        addActionButton = new IconButton( IconLoader.loadIcon("icons/VPUML/diagram/decisiontablediagram/Action24.png"));
        toolbar.add( addActionButton );
        registerToolbarAction( KeyEvent.VK_A,  KeyEvent.SHIFT_MASK | KeyEvent.ALT_MASK, "AddActionAction", new AddActionCommand( this ), addActionButton, m.translate("Add Action") );
            addActionButton.addActionListener( new AddActionClickListener(this) );

        addRuleButton = new IconButton( IconLoader.loadIcon("icons/VPUML/diagram/decisiontablediagram/Rule24.png"));
        toolbar.add( addRuleButton );
        registerToolbarAction( KeyEvent.VK_R,  KeyEvent.SHIFT_MASK | KeyEvent.ALT_MASK, "AddRuleAction", new AddRuleCommand( this ), addRuleButton, m.translate("Add Rule") );
            addRuleButton.addActionListener( new AddRuleClickListener(this) );

        toolbar.addSeparator();

        moveUpButton    = new IconButton( IconLoader.loadIcon("icons/toolbar/Up24.png"));
	    toolbar.add(moveUpButton);
            moveUpButton.addActionListener( new MoveUpClickListener(this) );
            registerToolbarAction( KeyEvent.VK_UP,  KeyEvent.CTRL_MASK, "MoveUpAction", new MoveUpCommand( this ), moveUpButton, m.translate("Move Up") );
	    // The move buttons start disabled until a selection enables them.
	    moveUpButton.setEnabled(false);

        moveDownButton    = new IconButton( IconLoader.loadIcon("icons/toolbar/Down24.png"));
        toolbar.add(moveDownButton);
        registerToolbarAction( KeyEvent.VK_DOWN,  KeyEvent.CTRL_MASK, "MoveDownAction", new MoveDownCommand( this ), moveDownButton, m.translate("Move Down") );
            moveDownButton.addActionListener( new MoveDownClickListener(this) );
        moveDownButton.setEnabled(false);

                toolbar.addSeparator();

                deleteButton    = new IconButton( IconLoader.loadIcon("icons/toolbar/Delete24.png"));
                // Delete is registered with no modifier, so its tooltip hint shows only the key
                // name.
                registerToolbarAction( KeyEvent.VK_DELETE,  0, "DeleteAction", new DeleteCommand( this ), deleteButton, m.translate("Delete") );
                deleteButton.addActionListener( new DeleteClickListener(this) );
                fontSizeSlider  = new FontSizeSlider(this);
                // The slider is added before the delete button, so it sits to its left in the
                // toolbar.
                toolbar.add( fontSizeSlider );            
                toolbar.add(deleteButton);
                deleteButton.setEnabled(false);

                // Font shortcuts use WHEN_IN_FOCUSED_WINDOW so they fire wherever focus is in the
                // window; uninstall removes these same keystrokes and action keys.
                InputMap imap = getInputMap( WHEN_IN_FOCUSED_WINDOW );
                ActionMap amap = getActionMap();
                String action = defaultFontActionKey();
                imap.put( defaultFontKeyStroke(), action );
                amap.put( action, new ResetFontAction( this ) );
                action = growFontActionKey();
                imap.put( growFontKeyStroke(), action );
                amap.put( action, new GrowFontAction( this ) );
                action = shrinkFontActionKey();
                imap.put( shrinkFontKeyStroke(), action );
                amap.put( action, new ShrinkFontAction( this ) );
            return panel;
        }

    /**
     * Keystrokes are rebuilt on each call from the code and modifier helpers; uninstall relies on
     * them giving equal keystrokes so it can remove the bindings.
     */
    private KeyStroke shrinkFontKeyStroke() {
        return KeyStroke.getKeyStroke( shrinkFontKeyCode(), shrinkFontModifiers() );
    }

    private KeyStroke growFontKeyStroke() {
        return KeyStroke.getKeyStroke( growFontKeyCode(), growFontModifiers() );
    }

    private KeyStroke defaultFontKeyStroke() {
        return KeyStroke.getKeyStroke( defaultFontKeyCode(), defaultFontModifiers() );
    }

    private String shrinkFontActionKey() {
        return "ShrinkFont";
    }

    private String growFontActionKey() {
        return "GrowFont";
    }

    private String defaultFontActionKey() {
        return "DefaultFont";
    }

    /**
     * Key codes and modifiers are package-visible so FontSizeSlider reports the same shortcuts the
     * view binds.
     */
    final int defaultFontKeyCode() {
        return KeyEvent.VK_0;
    }

    final int defaultFontModifiers() {
        return KeyEvent.CTRL_MASK;
    }
    
    final int growFontKeyCode() {
        return KeyEvent.VK_EQUALS;
    }

    final int growFontModifiers() {
        return KeyEvent.CTRL_MASK;
    }
    
    final int shrinkFontKeyCode() {
        return KeyEvent.VK_MINUS;
    }

    /**
     * Ctrl+Shift+Minus when the edition has extended editing and runs as a plugin, otherwise
     * Ctrl+Minus.
     */
    final int shrinkFontModifiers() {
        final EditionState state = EditionState.getInstance();
        return state.hasExtendedEditing() && state.isPlugin() ? KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK :
                                                                    KeyEvent.CTRL_MASK;
    }
    
    /**
     * Derives a font of the given point size and sets the row height to 1.2 times the font's line
     * height, truncated; a line height of 16 gives 19.2, so rows become 19 pixels.
     */
    public static void scaleTableFont( JTable table, float size ) {
        table.setFont( table.getFont().deriveFont( size ) );
        table.setRowHeight( (int)(1.2*table.getFontMetrics( table.getFont() ).getHeight()) );
    }

    /**
     * Adds an action row through the action table and selects the returned row in the pane.
     */
    final void addAction() {
    	if ( isModifiable() ) {
    		tablePane.selectRow( tablePane.getActionTable().addRow( true ) );
    	}
    }

    /**
     * Adds the rule through the pane's decision table element, not through the rule table
     * directly.
     */
    final void addRule() {
    	if ( isModifiable() ) {
    		tablePane.getElement().addRule();
    	}
    }

    /**
     * Binds the keystroke to actionKey window-wide, maps actionKey to the action, and sets the
     * button tooltip with a shortcut hint. Reusing an actionKey replaces the earlier action.
     */
    private void registerToolbarAction( int keyCode, int modifiers, String actionKey, Action action, JComponent button, String title ) {
        getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(keyCode, modifiers), actionKey);
        getActionMap().put(actionKey, action);
        button.setToolTipText( appendShortcutHint( title, keyCode, modifiers ) );
    }

    /**
     * Appends the shortcut in parentheses: with modifiers, Ctrl and Up typically give "Move Up
     * (Ctrl+Up)"; with no modifiers only the key name is added. A key code of zero or less leaves
     * the title unchanged.
     */
    private String appendShortcutHint(String title, int keyCode, int modifiers) {
        if ( keyCode > 0 ) {
            if ( modifiers > 0 ) {
                title = new StringBuffer( title ).
                        append( " (" ).
                        append( KeyEvent.getKeyModifiersText( modifiers ) ).
                        append( "+" ).
                        append( KeyEvent.getKeyText( keyCode ) ).
                        append( ")" ).
                        toString();
            } else {
                title = new StringBuffer( title ).
                        append( " (" ).
                        append( KeyEvent.getKeyText( keyCode ) ).
                        append( ")" ).toString();
            }
        }
        return title;
    }

    /**
     * Temporarily sets the pane's focused component to the current keyboard focus owner so
     * deleteRows sees the real focus owner. The finally block restores the previous value even
     * when not modifiable or when deletion throws.
     */
    final void deleteSelection() {
        Component owner = tablePane.getFocusedComponent();
        tablePane.setFocusedComponent(
                KeyboardFocusManager.
                        getCurrentKeyboardFocusManager().getFocusOwner() );
        try {
            if ( isModifiable() ) {
                tablePane.deleteRows();
            }    	    		
        } finally {
            tablePane.setFocusedComponent( owner );
        }    	
    }

    /**
     * tablePane is disposed only when it exists, as a placeholder view may never show its table.
     */
    public void release() {
        if ( tablePane != null ) {
            tablePane.dispose();
        }
        if ( diagram != null ) {
            diagram.removeListener(diagramListener);
        }
    }

    /**
     * Reverses the shortcut and listener setup; a placeholder without its table pane stops after
     * the shortcuts and buttons.
     */
    public void uninstall() {
        InputMap imap = getInputMap( WHEN_IN_FOCUSED_WINDOW );
        imap.remove( defaultFontKeyStroke() );
        imap.remove( growFontKeyStroke() );
        imap.remove( shrinkFontKeyStroke() );
        ActionMap amap = getActionMap();
        amap.remove( defaultFontActionKey() );
        amap.remove( growFontActionKey() );
        amap.remove( shrinkFontActionKey() );
    	// Buttons are disabled rather than removed; the add-action and add-rule shortcut commands
    	// check these same buttons, so they stop acting too.
    	addActionButton.setEnabled(false);
    	addConditionButton.setEnabled(false);
    	addRuleButton.setEnabled(false);
        fontSizeSlider.setEnabled(false);
    	if ( tablePane == null ) {
    	    return;
    	}
    	// Removes the shared selectionListener from every selection model it was added to in
    	// createTablePanel, then lets the pane uninstall itself.
    	ConditionTable conditionTable = tablePane.getConditionTable();
    	conditionTable.getSelectionModel().removeListSelectionListener( selectionListener );
    	conditionTable.getColumnModel().getSelectionModel().removeListSelectionListener( selectionListener );
    	ActionTable actionTable = tablePane.getActionTable();
    	actionTable.getSelectionModel().removeListSelectionListener( selectionListener );
    	actionTable.getColumnModel().getSelectionModel().removeListSelectionListener( selectionListener );
    	RuleTable ruleTable = tablePane.getRuleHolder().getRuleTable();
    	ruleTable.getSelectionModel().removeListSelectionListener( selectionListener );
    	ruleTable.getColumnModel().getSelectionModel().removeListSelectionListener( selectionListener );
    	tablePane.uninstall();
    }
    
    /**
     * Set true by PostLoadTask once data is applied, and reset to false by hideNote.
     */
    boolean loaded = false;
    /**
     * Leaves placeholder mode: the decision table width becomes a third of this view's width, at
     * least 150 (600 gives 200, 300 gives 100 raised to 150), then the table pane is added.
     * Element setup waits for PostLoadTask on the event queue.
     */
    public void showTable() {
    	placeholder = false;
        int w = (int)getWidth()/3;
        if ( w < 150 ) {
        	w = 150;
        }
        diagram.getDecisionTable().setWidth(w);
        mainPanel.add( BorderLayout.CENTER, createTablePanel() );
        // Post set-up task after all data loaded
        SwingUtilities.invokeLater( new PostLoadTask(this) );    	
    }

    public void focusTable() {
        tryFocusTable( false );
    }

    /**
     * Targets the condition table if editable, otherwise the action table if editable. Returns
     * true only when focus was requested and the target does not yet hold it, which moveUp and
     * moveDown read as a reason to defer; with requestFocus false it always returns false without
     * requesting focus.
     */
    public boolean tryFocusTable( boolean requestFocus ) {
        ConditionTable conditionTable = tablePane.getConditionTable();
        if ( conditionTable.isEditable() ) {
            if ( requestFocus ) {
                conditionTable.requestFocus();
                return !conditionTable.hasFocus();
            }
        } else {
            ActionTable actionTable    = tablePane.getActionTable();
            if ( actionTable.isEditable() ) {
                if ( requestFocus ) {
                    actionTable.requestFocus();
                    return !actionTable.hasFocus();
                }
            }
        }
        return false;
    }

    /**
     * Does the rendering and painting behind renderImage and paintTo.
     */
    private DiagramImageRenderer imageRenderer = new DiagramImageRenderer(this);

    /**
     * Content dimensions come from the pane's getContentSize, the same size paintTables applies
     * before printing.
     */
    public int getContentWidth() {
        return tablePane.getContentSize().width;
    }

    public int getContentHeight() {
        return tablePane.getContentSize().height;
    }

    /**
     * Exported images use no margin and a scale of 1.
     */
    public int getImageMarginX() {
        return 0;
    }

    public int getImageMarginY() {
        return 0;
    }

    public float getImageScale() {
        return 1;
    }


    public Image renderImage( ElementView selectedElement, boolean showCheckbox ) {
        return imageRenderer.render( selectedElement, showCheckbox );
    }

    public void paintTo( Graphics g, Container c ) {
        imageRenderer.paint( g, c );
    }
    /**
     * Paints in place when there is no export container, when the view is already showing, or when
     * its parent is not a border-layout JPanel. Otherwise it moves itself into the export
     * container, since a component has one parent, and the finally block re-adds it at the
     * parent's CENTER.
     */
    public void paintForExport( Graphics g, int width, int height, Container container ) {
        // We need to expand to complete size and than shrink
        final Container parent = getParent();
        if ( container == null || this.isShowing() || !(parent instanceof JPanel && parent.getLayout() instanceof BorderLayout) ) {
            paintTables( g );
        } else {
            try {
                container.add( this );
                paintTables( g );
            } finally {
                parent.add( this, BorderLayout.CENTER );
            }
        }
    }

    /**
     * Saves each table's selected rows and columns, clears selection so it does not appear in the
     * output, resizes the pane to its full content size and prints it. The finally block restores
     * the original size, relayouts, and re-adds each saved index one interval at a time.
     */
    private void paintTables(Graphics g) {
    HashMap<JTable,int[]> selectedRows = new HashMap<JTable,int[]>();
    HashMap<JTable,int[]> selectedColumns = new HashMap<JTable,int[]>();
    JTable[] allTables = tablePane.getAllTables();
    Dimension orgSize = tablePane.getSize();
    for ( JTable table : allTables ) {
        int[] rows = table.getSelectedRows();
        if ( rows != null ) {
            selectedRows.put( table, rows );
        }
        rows = table.getSelectedColumns();
        if ( rows != null ) {
            selectedColumns.put( table, rows );
        }
    }
    try {
        for ( JTable table : allTables ) {
            table.clearSelection();
        }
        Dimension td = tablePane.getContentSize();
        tablePane.setSize(td);
        tablePane.applySize( td );

        // Tables relayout after the resize so their columns fit the new width before printing.
        for ( JTable table : allTables ) {
            table.doLayout();
        }
        tablePane.print(g);
    } finally {
        tablePane.setSize(orgSize);
        tablePane.applySize( orgSize );
        for ( JTable table : allTables ) {
            table.doLayout();
        }
        for ( JTable table : allTables ) {
            int[] rows = selectedRows.get(table);
            if ( rows != null ) {
                ListSelectionModel lsm = table.getSelectionModel();
                for( int row : rows ) {
                    lsm.addSelectionInterval(row,row);
                }
            }
            rows = selectedColumns.get(table);
            if ( rows != null ) {
                ListSelectionModel lsm = table.getColumnModel().getSelectionModel();
                for( int row : rows ) {
                    lsm.addSelectionInterval(row,row);
                }
            }
        }
    }
}

}
