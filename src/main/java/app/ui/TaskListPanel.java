package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

public class TaskListPanel extends JPanel
   implements TableHost, Navigable {

   final UseCaseTableModel     model;             // modèle de données utilisé
   final JTable                table;             // table de tâches
   private final AbstractButton moveUpButton;       // bouton de déplacement vers le haut
   private final AbstractButton moveDownButton;     // bouton de déplacement vers le bas
   final ModelContext3         registry;          // registre du modèle
   private final RegistryListener registryListener;
   final RowDragHandler        rowDragHandler;     // gestion du drag & drop
   private final ViewSettings  settings;           // paramètre d'affichage
   private Collection          editableComponents; // composants utilisés dans la barre d'outils
   private JComboBox           targetCombo;        // boîte de choix de la cible
   ToolbarBar                  footer;             // barre des paramètres
   final DetailView            detailView;         // vue détaillée de la tâche
   final JSplitPane            splitPane;          // sépare la table du panneau de détail
   
   public static boolean isEditionAllowed() {
      return FeatureFlags.full && FeatureFlags.editable;
   }

   static Integer            savedDividerLocation = null; // dernière position de la barre mémorisée
   SplitState                splitState           = new SplitState(); // état du split entre les vues
   final UseCaseTableCallbacks       selectionHub;             // Centre de sélection
   private TableRendererExtension  viewOptions     = new TableRendererExtension();
   BusyFlag                  busyFlag       = new BusyFlag();
   boolean                   refreshing     = false;

   // action exécutée après le prochain rafraîchissement complet
   private Runnable pendingAction = null;

   Refresher refresher = new Refresher();

   public TaskListPanel(ModelContext2 context, ServiceLocator services,
                        UseCaseTableCallbacks hub) {
      selectionHub = hub;

      // fournisseur de sélection
      ItemSource itemSource = ItemSource.create(new SelectedTasksProvider(this));

      ColumnMode columnMode;
      switch (AppContext.getInstance().getOptions().viewMode()) {
         case '\u0001':
            columnMode = ColumnMode.taskPoolMode;
            break;
         case '\u0002':
            columnMode = ColumnMode.defaultMode;
            break;
         default:
            columnMode = ColumnMode.resourceMode;
            break;
      }

      // construction de la table de tâches
      UseCaseTableModel  model      = new UseCaseTableModel(isEditionAllowed(), itemSource, this, context, viewOptions, columnMode, hub);
      JTable             table      = new ExtendedTable(model);
      model.setTable(table);
      JScrollPane        scrollPane  = new JScrollPane(table);
      AbstractButton     moveUpButton = new IconButton(IconLoader.load("icons/toolbar/Up.png"));
      AbstractButton     moveDownButton = new IconButton(IconLoader.load("icons/toolbar/Down.png"));
      JToggleButton      rankButton = new JToggleButton(Messages.current().text("Rank"));
      JToggleButton      priorityButton = new JToggleButton(Messages.current().text("Priority"));
      JToggleButton      statusButton = new JToggleButton(Messages.current().text("Status"));
      
      if (columnMode == ColumnMode.taskPoolMode) {
		    priorityButton.setSelected(true);
	   } else if (columnMode == ColumnMode.defaultMode) {
		    statusButton.setSelected(true);
	   } else {	
	   	rankButton.setSelected(true);
	   }
      rankButton.putClientProperty("JButton.buttonType", "segmentedTextured");
      priorityButton.putClientProperty("JButton.buttonType", "segmentedTextured");
      statusButton.putClientProperty("JButton.buttonType", "segmentedTextured");
      rankButton.putClientProperty("JButton.segmentPosition", "first");
      priorityButton.putClientProperty("JButton.segmentPosition", "middle");
      statusButton.putClientProperty("JButton.segmentPosition", "last");
      
      ButtonGroup groupButton = new ButtonGroup();
      groupButton.add(rankButton);
      groupButton.add(priorityButton);
      groupButton.add(statusButton);
      // construction du gestionnaire de drag
      rowDragHandler = new RowDragHandler(table, model, this, context, viewOptions);

      // paramètres
      settings = new ViewSettings(context);

      // initialise le modèle de table
      table.setFont(table.getFont().deriveFont((float)settings.fontSize()));
      table.setRowHeight(table.getFont().getSize() + 10);
      TableDecorator.apply(table, this, itemSource, context);

      // récupère le registre de modèle pour s'enregistrer comme écouteur
      registry = context.getDiagramContext();
      registryListener = new ProjectListener(this);
      registry.addListener(registryListener);

      // instale les actions associées aux boutons de déplacement
      moveUpButton.addActionListener(new UpClickListener(this));
      moveDownButton.addActionListener(new DownClickListener(this));
      
      rankButton.addActionListener(new RankClickListener(this));
      priorityButton.addActionListener(new PriorityClickListener(this));
      statusButton.addActionListener(new StatusClickListener(this));
      
      
      // suppression
      table.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "Delete");
      table.getActionMap().put("Delete", new UseCaseDeleteAction(this));

      // construit la boîte de choix de la cible
      ModelElement target = null;
      String key = SessionHolder.current().state().storedKey();
      if (key != null) {
         target = context.getDiagramContext().getElementById(key);
      }
      Collection items = new ArrayList();
      items.add(new Integer(1));
      items.add(new Integer(2));
      if (target != null) {
         items.add(target);
      }
      JComboBox combo = new TargetComboModel(this, items.toArray());
      if (target != null) {
         combo.setSelectedItem(target);
      }
      combo.setRenderer(new TargetRenderer());

      // initialise la barre des paramètres
      ToolbarBar footer = new ToolbarBar(new ToolbarHandler(this));

      JCheckBox showCompletedBox = new JCheckBox(Messages.current().text("Show Completed"));
      showCompletedBox.setSelected(isShowCompleted());
      showCompletedBox.addItemListener(new ShowCompletedListener(this, showCompletedBox));

      // construit les barres d'outils
      Collection leftButtons = new ArrayList();
      Collection rightButtons = new ArrayList();
      StatusBar status = new StatusBar();
      Collection taskActions = new ArrayList();
      buildToolbars(leftButtons, rightButtons, status, taskActions);

      // gère les touches de fonction liées
      KeyHandler keyActionHandler = new KeyHandler();
      table.addKeyListener(keyActionHandler);
      for (Iterator iter = taskActions.iterator(); iter.hasNext();) {
         keyActionHandler.bind((TaskAction)iter.next());
      }

      // disposition
      ButtonToolbar leftBar, rightBar;
      ButtonBar leftGroup, rightGroup;

      editableComponents = new ArrayList();
      leftBar = new ButtonToolbar();
      rightBar = new ButtonToolbar();
      Collection buttons = null;
      for (int index = 0; index < 2; index++) {
         if (index == 0) {
            leftGroup = new ToolbarGroup(leftBar);
            leftBar.add(leftGroup);
            leftBar.setBordered(true);
            buttons = leftButtons;
         }
         else {
            rightGroup = new ToolbarGroup(rightBar);
            rightBar.add(rightGroup);
            rightBar.setBordered(true);
            leftGroup = rightGroup;
            buttons = rightButtons;
         }
         for (Iterator iter = buttons.iterator(); iter.hasNext();) {
            JComponent component = (JComponent)iter.next();
            if (component != null) {
               leftGroup.add(component);
               editableComponents.add(component);
            }
            else {
               leftGroup.addSeparator();
            }
         }
         leftGroup.setOpaque(false);
      }

      JComponent northPanel = new JPanel(new BorderLayout());

      // Sous panneau menu + rank
      JPanel rankMenuPanel = new JPanel();	   
	  GridBagLayout layoutrankMenuPanel = new GridBagLayout();
	  rankMenuPanel.setLayout(layoutrankMenuPanel);
	  GridBagConstraints gbcrankMenuPanel = new GridBagConstraints();
	  gbcrankMenuPanel.anchor = GridBagConstraints.WEST;
	  layoutrankMenuPanel.setConstraints(rankButton, gbcrankMenuPanel);
	  layoutrankMenuPanel.setConstraints(priorityButton, gbcrankMenuPanel);
	  gbcrankMenuPanel.weightx = 1.0;
	  layoutrankMenuPanel.setConstraints(statusButton, gbcrankMenuPanel);
		    
	  rankMenuPanel.add(rankButton);
	  rankMenuPanel.add(priorityButton);
	  rankMenuPanel.add(statusButton);
      
      // Sous panneau NORTH de la table
      JLabel warningEdition = null;
      if (FeatureFlags.editable) {
      } else {
        if (EditionPaths.productLetter == 'n'
            || EditionPaths.productLetter == 'i'
            || EditionPaths.productLetter == 'u'
            || EditionPaths.productLetter == 'v'
            || EditionPaths.productLetter == 'e')
            warningEdition = new JLabel(Messages.current().text("(Editing is supported only in Professional and Enterprise Edition)"));
        else if (EditionPaths.productLetter == 'g')
            warningEdition = new JLabel(Messages.current().text("(Editing is supported only in Enterprise Edition)"));
      }
      if (warningEdition != null) {
         try {
            warningEdition.setForeground(Color.red);
            warningEdition.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
         } catch (Exception e) {
            // ne pas tenir compte
         }
      }	    
	    JPanel filters = new JPanel();	   
		GridBagLayout layoutFiltersPanel = new GridBagLayout();
		filters.setLayout(layoutFiltersPanel);
		GridBagConstraints gbcFiltersPanel = new GridBagConstraints();
		gbcFiltersPanel.anchor = GridBagConstraints.EAST;
		gbcFiltersPanel.insets.left = 10;
		gbcFiltersPanel.insets.right = 10;
		layoutFiltersPanel.setConstraints(showCompletedBox, gbcFiltersPanel);
		gbcFiltersPanel.insets.left = 0;
		gbcFiltersPanel.insets.right = 0;
		gbcFiltersPanel.anchor = GridBagConstraints.WEST;
		layoutFiltersPanel.setConstraints(leftBar, gbcFiltersPanel);
		layoutFiltersPanel.setConstraints(rankMenuPanel, gbcFiltersPanel);
		if (warningEdition != null) {
		    gbcFiltersPanel.insets.right = 20;
		    layoutFiltersPanel.setConstraints(rightBar, gbcFiltersPanel);
		    gbcFiltersPanel.insets.right = 0;
		    gbcFiltersPanel.weightx = 1;
		    gbcFiltersPanel.anchor = GridBagConstraints.WEST;
		    layoutFiltersPanel.setConstraints(warningEdition, gbcFiltersPanel);
		} else {	    		    
		    gbcFiltersPanel.weightx = 1;
		    gbcFiltersPanel.anchor = GridBagConstraints.CENTER;
		    layoutFiltersPanel.setConstraints(rightBar, gbcFiltersPanel);
		}
			    
		filters.add(leftBar);
		filters.add(rankMenuPanel);
		if (warningEdition != null)
			filters.add(warningEdition);
		filters.add(rightBar);
		filters.add(combo);
		filters.add(showCompletedBox);
		
		JPanel centerNorthPanel = new JPanel(new BorderLayout());
		centerNorthPanel.add(filters, BorderLayout.CENTER);
		centerNorthPanel.add(footer.eastComponent(), BorderLayout.EAST);
		centerNorthPanel.add(footer.southComponent(), BorderLayout.SOUTH);
		northPanel.add(centerNorthPanel, BorderLayout.CENTER);
		northPanel.add(status, BorderLayout.SOUTH);
      
      // Sous panneau des boutons de move
      JPanel moveButtonsPanel   = new JPanel();
      GridBagLayout moveButtonsPanelLayout = new GridBagLayout();
      moveButtonsPanel.setLayout(moveButtonsPanelLayout);
      GridBagConstraints moveButtonPanelConstraints = new GridBagConstraints();
      moveButtonPanelConstraints.weighty = 1;
      moveButtonPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
      moveButtonPanelConstraints.anchor = GridBagConstraints.SOUTH;
      moveButtonsPanelLayout.setConstraints(moveUpButton, moveButtonPanelConstraints);
      moveButtonPanelConstraints.insets.top = 6;
      moveButtonPanelConstraints.anchor = GridBagConstraints.NORTH;
      
      moveButtonsPanelLayout.setConstraints(moveDownButton, moveButtonPanelConstraints);
      moveUpButton.setPreferredSize(new Dimension(28, 28));
      moveDownButton.setPreferredSize(new Dimension(28, 28));
      moveButtonsPanel.add(moveUpButton);
      moveButtonsPanel.add(moveDownButton);

      
      JPanel centerPanel = new JPanel(new BorderLayout());
      centerPanel.add(scrollPane, BorderLayout.CENTER);
      centerPanel.add(moveButtonsPanel, BorderLayout.EAST);
      
      JComponent tablePanel = new JPanel(new BorderLayout());
      tablePanel.add(northPanel, BorderLayout.NORTH);
      tablePanel.add(centerPanel, BorderLayout.CENTER);
      
      busyFlag.set(true);
      DetailHost host = new DetailHost(this);
      DetailView detailView = new DetailView(context, services,
                                             settings, viewOptions, busyFlag,
                                             itemSource, host, hub);
     // sépare la table de la vue détaillée
     JSplitPane splitPane = new JSplitPane(javax.swing.JSplitPane.VERTICAL_SPLIT, tablePanel, detailView.asComponent());
      splitPane.setContinuousLayout(true);
      splitPane.setOpaque(false);
      splitPane.setBorder(javax.swing.BorderFactory.createEmptyBorder());
      splitPane.addAncestorListener(new AncestorHandler(this, splitPane, status));
      detailView.asComponent().setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
      
      // initialisation des propriétés du panneau
      setLayout(new BorderLayout());
      add(splitPane, BorderLayout.CENTER);
      
      // enregistre des propriétés
      this.model = model;
      this.table = table;
      this.moveUpButton = moveUpButton;
      this.moveDownButton = moveDownButton;
      this.targetCombo = combo;
      this.footer = footer;
      this.detailView = detailView;
      this.splitPane = splitPane;
      
      table.getSelectionModel().addListSelectionListener(new UseCaseSelectionListener(this));
      model.addTableModelListener(new UseCaseTableListener(this));
      table.addKeyListener(new RenameKeyListener(this));
      TableMouseHandler mouseHandler = new TableMouseHandler(table, rowDragHandler, this);
      table.addMouseListener(mouseHandler);
      table.getSelectionModel().addListSelectionListener(mouseHandler);
      table.addFocusListener(new FocusHandler(this));

      new SetupHelper(this, table, model, scrollPane, context, rowDragHandler);

      DiagramSelection selection = new DiagramSelection(table, null);
      selection.setScrollToSelection(true);
      model.reload(selection);
      footer.layoutButtons();
      settings.apply(table);
      updateMoveButtons();
      updateToolbarState();
      startBackgroundUpdate();
      selectionHub.addListener(new TaskListReloadListener(this));

      busyFlag.set(false);
      status.view().refresh();
   }
   

   /**
    * Retourne la table de tâches.
    */
   JTable getTable() {
      return table;
   }

   /**
    * Retourne le modèle de table de tâches.
    */
   UseCaseTableModel getModel() {
      return model;
   }

   /**
    * Retourne le composant du panneau.
    */
   public Component asComponent() {
      return this;
   }

   /**
    * Retourne le dernier instant où la sélection dans le tableau a été modifiée
    * par appel à la méthode selectItem.
    *
    * @return l'instant en millisecondes de dernière sélection, -1 si aucune
    * @see #selectItem
    */
   public long getLastFocusTime() {
      return lastFocusTime;
   }

   /**
    * Met en forme une cellule.
    */
   public void styleCell(Component component, boolean isSelected, boolean isFocused, int row, int column) {
      UseCaseTableModel model = this.model;
      if (model.getRow(row).getModelElement() == null) {
         // le cellule en cours n'est pas affecté à une fiche
         if (model.getColumnMode() == ColumnMode.resourceMode) {
            // vue des rangs
            if (!isSelected) {
               component.setBackground(new Color(244, 244, 244));
               if (model.isNameColumn(table.convertColumnIndexToModel(column))) {
                  // police de la colonne du nom en grisé
                  component.setForeground(new Color(176, 176, 176));
               }
            }
            component.setFont(component.getFont().deriveFont(Font.PLAIN));
         } else {
            // couleur de fond et police de la cellule
            if (!isSelected) {
               component.setBackground(new Color(224, 224, 224));
            }
            component.setFont(component.getFont().deriveFont(Font.BOLD));
         }
      }
   }

   /**
    * Ajuste l'apparence d'un label (icône et/ou texte).
    *
    * @return true si le label a été ajusté
    */
   public boolean decorateLabel(Component component, int row, int column) {
      if (component instanceof JLabel
            && model.getColumnMode() == ColumnMode.defaultMode
            && model.isNameColumn(table.convertColumnIndexToModel(column))
            && model.getRow(row).getModelElement() != null) {
         // décale le label en décalant ces bordures internes
         BaseCellRenderer.applyIndent((JLabel)component, 25, 0);
         return true;
      }
      else {
         return false;
      }
   }

   /**
    * Indique si une colonne du modèle est celle du nom.
    */
   public boolean isNameColumn(int column) {
      return model.isNameColumn(column);
   }

   /**
    * Indique si une ligne est actuellement éditable ou non.
    */
   public boolean isRowEditable(int row) {
      return model.isIdColumn(row);
   }

   /**
    * Retourne l'élément de modèle correspondant à une ligne de la table.
    */
   public Document getRowItem(int row) {
      UseCaseRow r = model.getRow(row);
      return r.getModelElement();
   }
   
   public Document getSelectedItem() {
	      return getSingleSelection();
	   }

   public Document[] getSelectedItemArray() {
	   return getSelectedItems();
	   }
   /**
    * Retourne la tâche actuellement sélectionnée. Si aucune ligne n'est
    * sélectionnée ou si plusieurs lignes sont sélectionnées, la méthode
    * renvoie null.
    *
    * @return la tâche sélectionnée ou null
    */
   final Document getSingleSelection() {
      int[] rows = table.getSelectedRows();
      if (rows != null && rows.length == 1) {
         UseCaseRow row = model.getRow(rows[0]);
         return row.getModelElement();
      }
      else {
         return null;
      }
   }

   /**
    * Retourne la liste des tâches qui sont liées à des fiches dans le modèle et sélectionnées.
    *
    * @return les tâches sélectionnées, le tableau peut être vide mais pas
    *         null 
    */
   public Document[] getSelectedItems() {
      Collection list = new ArrayList();
      UseCaseRow[] rows = getSelectedRowItems();
      for (int index = 0; index < rows.length; index++) {
         if (rows[index].getModelElement() != null) {
            list.add(rows[index].getModelElement());
         }
      }
      return (Document[])list.toArray(new Document[list.size()]);
   }

   /**
    * Retourne les lignes sélectionnées. Le cas échéant, le tableau est vide.
    * 
    * Le tableau n'est jamais null.
    */
   private UseCaseRow[] getSelectedRowItems() {
      Collection list = new ArrayList();
      int[] rows = table.getSelectedRows();
      if (rows != null) {
         UseCaseTableModel model = (UseCaseTableModel)table.getModel();
         for (int index = 0; index < rows.length; index++) {
            list.add(model.getRow(rows[index]));
         }
      }
      return (UseCaseRow[])list.toArray(new UseCaseRow[list.size()]);
   }

   /**
    * Construit la liste des boutons des deux barres d'outils.
    * 
    * @param firstBar la barre d'outils gauche
    * @param secondBar la barre d'outils droite
    * @param status la barre d'état
    * @param taskActions reçoit les actions créées
    */

   private void buildToolbars(Collection firstBar, Collection secondBar, StatusBar status, Collection taskActions) {

      UseCaseAction freeTaskAction = new UseCaseAction("UseCase", rowDragHandler);
      firstBar.add(new ToolbarButton(freeTaskAction));
      taskActions.add(freeTaskAction);

      SmallFontAction fontAction1 = new SmallFontAction(settings);
      MediumFontAction fontAction2 = new MediumFontAction(settings);
      LargeFontAction fontAction3 = new LargeFontAction(settings);
      MenuButton buttonFontList = new MenuButton(new ButtonMenuModel(settings, new TaskAction[] {
            fontAction1, fontAction2, fontAction3 }));
      buttonFontList.setIcon(IconLoader.load("icons/toolbar/FontSize24Popup.png"));
      buttonFontList.setVisible(buttonFontList.shouldShow());
      firstBar.add(buttonFontList);
      taskActions.add(fontAction1);
      taskActions.add(fontAction2);
      taskActions.add(fontAction3);

      firstBar.add(null);
      ClearAction clearAction = new ClearAction(rowDragHandler);
      firstBar.add(new ToolbarButton(clearAction));
      taskActions.add(clearAction);

      SelectionAction action;
      AbstractButton toggleButton;

      action = new ActionFactory(status, new ShowAction(this));
      toggleButton = new ToolbarToggleButton((Icon)action.getValue(Action.SMALL_ICON), action);
      toggleButton.setToolTipText((String)action.getValue(Action.SHORT_DESCRIPTION));

      firstBar.add(toggleButton);
      taskActions.add(action);
      action.attach(toggleButton);

      // expansion et réduction de l'outline
      firstBar.add(null);
      ExpandAction expandAction = new ExpandAction(rowDragHandler);
      secondBar.add(new ToolbarButton(expandAction));
      taskActions.add(expandAction);
      CollapseAction collapseAction = new CollapseAction(rowDragHandler);
      secondBar.add(new ToolbarButton(collapseAction));
      taskActions.add(collapseAction);

      if (isEditionAllowed()) {
         ReportAction reportAction = new ReportAction(rowDragHandler);
         secondBar.add(new ToolbarButton(reportAction));
         taskActions.add(reportAction);
      }
   }

   /**
    * Actualise l'état des barres d'outils en prenant en compte les actions
    * associées aux boutons.
    */
   final void updateToolbarState() {
      if (editableComponents != null) {
         for (Iterator iter = editableComponents.iterator(); iter.hasNext();) {
            JComponent component = (JComponent)iter.next();
            if (component instanceof AbstractButton) {
               AbstractButton button = (AbstractButton)component;
               if (button.getAction() instanceof TaskAction) {
                  button.setEnabled(((TaskAction)button.getAction())
                        .isAllowed());
               }
               else if (button instanceof MenuButton) {
                  button.setEnabled(((MenuButton)button).shouldShow());
               }
            }
         }
      }
   }

   /**
    * Contrôle les boutons de déplacement en fonction de la sélection courante.
    */
   final void updateMoveButtons() {
	  if (! isEditionAllowed()) {
         moveUpButton.setEnabled(false);
         moveDownButton.setEnabled(false);
	  }
      else {
    	  UseCaseRow[] rows = getSelectedRowItems();
    	  if (rows == null || rows.length == 0) {
         
    		  // rien n'est sélectionné
    		  moveUpButton.setEnabled(false);
    		  moveDownButton.setEnabled(false);
    	  }
    	  else {
    		  boolean buttonUpEnabled, buttonDownEnabled;
    		  int index;
         
    		   // si l'une des lignes sélectionnées n'est liée à aucune fiche, aucun ordre ne peut être changé
    		  boolean anyMoveable = false;
    		  for (int i = 0; i < rows.length; i++) {
    			  if (rows[i].getModelElement() == null) {
    				  anyMoveable = true;
    				  break;
    			  }
    		  }
    		  if (anyMoveable != false) {
    			  moveUpButton.setEnabled(false);
    			  moveDownButton.setEnabled(false);
    		  }
    		  else {
    			  if (model.getColumnMode() == ColumnMode.resourceMode) {
    				  // vue des rangs
       
    				  // toutes les lignes doivent avoir le même ordre
    				  boolean sameOrder = true;
    				  Integer value = null;
    				  buttonUpEnabled = true;
    				  buttonDownEnabled = true;
    				  for (int i = 0; i < rows.length; i++) {
    					  int order = rows[i].getModelElement().getRank();
    					  if (value != null && value.intValue() != order) {
    						  sameOrder = false;
    						  break;
    					  }
    					  value = order;
    					  if(order == 1) {
    						  buttonUpEnabled = false;
    					  }
    					  else if(order == 0) {
    						  buttonDownEnabled = false;
    					  }
    				  }
    				  
    				  if (sameOrder == false) {
    					  moveUpButton.setEnabled(false);
    					  moveDownButton.setEnabled(false);
    				  }
    				  else {
    					  if(buttonUpEnabled)
    						  moveUpButton.setEnabled(true);
    					  else
    						  moveUpButton.setEnabled(false);
    					  if(buttonDownEnabled)
    						  moveDownButton.setEnabled(true);
    					  else
    						  moveDownButton.setEnabled(false);
    				  }
    			  }
    			  else if (model.getColumnMode() == ColumnMode.defaultMode) {
    				  // toutes les lignes doivent avoir le même ordre
    				  boolean sameOrder = true;
    				  Integer value = null;
    				  buttonUpEnabled = true;
    				  buttonDownEnabled = true;
    				  
    				  int lastPortfolio = 6;
    				  if (isShowCompleted() == false) {
    					  lastPortfolio = 5;
    				  }
    				  for (int i = 0; i < rows.length; i++) {
    					  int order = rows[i].getModelElement().getStatus();
    					  if (value != null && value.intValue() != order) {
    						  sameOrder = false;
    						  break;
    					  }
    					  else {
    						  value = order;
    					  }
    					  if(order == 0) {
    						  buttonUpEnabled = false;
    					  }
    					  else if(order == lastPortfolio) {
    						  buttonDownEnabled = false;
    					  }
    				  }
    				  
    				  if (sameOrder == false) {
    					  moveUpButton.setEnabled(false);
    					  moveDownButton.setEnabled(false);
    				  }
    				  else {
    					  if(buttonUpEnabled)
    						  moveUpButton.setEnabled(true);
    					  else
    						  moveUpButton.setEnabled(false);
    					  if(buttonDownEnabled)
    						  moveDownButton.setEnabled(true);
    					  else
    						  moveDownButton.setEnabled(false);
    				  }
    			  }
    			  else if (model.getColumnMode() == ColumnMode.taskPoolMode) {
    				  buttonUpEnabled = true;
    				  buttonDownEnabled = true;
    				  int startPoolRow = -1;
    				  int endPoolRow = -1;
    				  int[] rowsSelected = table.getSelectedRows();
    				  int nbRows = table.getRowCount();
    				  
    				  Document activeDocument = TaskUtil.activeDocument(registry);						
    				  for (index = nbRows-1; index >= 0; --index) {
    					  UseCaseRow rowCourante = model.getRow(index); 
    					  if (rowCourante.getModelElement() == null){
    						  endPoolRow = index;
    						  if (startPoolRow != -1)
    							  break;
    					  }
    					  else {
    						  if(activeDocument == rowCourante.getModelElement()){
    							  startPoolRow = index;
    							  if (endPoolRow != -1)
    								  break;
    						  }
    					  }
    				  }
    				  
    				  for(index = 0; index < rowsSelected.length; index++){
    					  if(startPoolRow > -1 && rowsSelected[index] == startPoolRow){
    						  buttonUpEnabled = false;
    					  }
    					  if(endPoolRow > -1 && rowsSelected[index] >= endPoolRow) {
    						  buttonDownEnabled = false;
    					  }								
    				  }
    				  if(buttonUpEnabled)
    					  moveUpButton.setEnabled(true);
    				  else
    					  moveUpButton.setEnabled(false);
    				  if(buttonDownEnabled)
    					  moveDownButton.setEnabled(true);
    				  else
    					  moveDownButton.setEnabled(false);
    				  
    				  // aucune ligne de statut 6 ne peut être déplacée
    				  for (index = 0; index < rowsSelected.length; index++) {
    					  if (6 == model.getRow(rowsSelected[index]).getModelElement().getStatus()) {
    						  moveUpButton.setEnabled(false);
    						  moveDownButton.setEnabled(false);
    						  break;
    					  }
    				  }
    			  }
    		  }
    	  }
      }
   }
	    
   /**
    * Recharge les données dans la table et actualise la vue détaillée.
    */
   public void reload() {
      final boolean old = busyFlag.isSet();
      busyFlag.set(true);
      try {
         DiagramSelection selection = new DiagramSelection(table);
         model.reload(selection);
         detailView.update();
      }
      finally {
         if (!old) {
            busyFlag.set(false);
         }
      }
   }

   /**
    * Définit l'action à exécuter après le prochain rafraîchissement complet.
    */
   void setPendingAction(Runnable action) {
      this.pendingAction = action;
   }

   // instant de la dernière sélection programmée dans la table
   long lastFocusTime       = -1;
   /**
    * Sélectionne la tâche donné et fait défiler le tableau s'il le faut. Si le
    * modèle ne contient pas la tâche passée, il n'y a aucun effet.
    * 
    * @param elt
    * l'élément de modèle à sélectionner.
    */
   public void selectItem(Document elt) {
      int row = model.indexOfUseCase(elt);
      if (row > -1) {
         JTable table = this.table;
         table.getSelectionModel().setSelectionInterval(row, row);
         // fait défiler la table jusqu'à la ligne sélectionnée
         table.scrollRectToVisible(table.getCellRect(row, 0, true));
         // mémorise l'instant de la dernière sélection programmée
         lastFocusTime = System.currentTimeMillis();
         table.requestFocus();
         SwingUtilities.invokeLater(new ScrollAction(this));
         TableCellEditor editor = table.getCellEditor();
         if (editor != null) {
            editor.stopCellEditing();
         }
      }
   }

   /**
    * Recharge toutes les données et actualise le panneau de détail. Puis
    * démarre l'action en attente s'il y en a une.
    */

   public void refreshAll() {
      boolean old = busyFlag.isSet();
      busyFlag.set(true);
      try {
         settings.reset();
         DiagramSelection selection = new DiagramSelection(table);
         selection.setSelectable(false);
         model.reload(selection);
         detailView.update();
         if (pendingAction != null) {
            SwingUtilities.invokeLater(pendingAction);
            pendingAction = null;
         }
         startBackgroundUpdate();
      }
      finally {
         if (!old) {
            busyFlag.set(false);
         }
      }
   }
   
   

   /**
    * Actualise les données de détail.
    */
   public void refreshDetails() {
      detailView.refresh();
   }

   /**
    * Lance une requête de mise à jour en tâches de fond si les conditions le
    * permettent.
    */

   final void startBackgroundUpdate() {

      boolean refresh = false;
      Document[] elts = model.getUseCases();
      if (elts != null) {
         for (int index = 0; index < elts.length; index++) {
            MetaModel metaModel = elts[index].metaModel(false);
            if (metaModel != null && metaModel.metaModelElementCount() > 0) {
               refresh = true;
               break;
            }
         }
      }
      if (refresh) {
         try {
            synchronized (lock) {
               if (worker != null) {
                  worker.wake();
               }
               else {
                  worker = new BackgroundWorker(this);
                  new Thread(worker).start();
               }
            }
         }
         catch (Exception ex) {
            ErrorLog.log(ex);
         }
      }
   }

   final Object           lock   = new Object();
   BackgroundWorker worker = null;

   /**
    * Libère l'environnement utilisé par le panneau. Elle collecte également
    * la position du séparateur s'il y a lieu.
    */
   public void dispose() {
	  if(splitState.isSaved()) {
       savedDividerLocation = splitPane.getDividerLocation();
	  }
      splitState.reset();
      model.clearRows();
      detailView.close();
      registry.removeListener(registryListener);
   }

   /**
    * Si cette propriété est à vrai, les tâches terminées sont affichées.
    */
   public static boolean isShowCompleted() {
      return AppContext.getInstance().getOptions().showCompleted();
   }
   
   /**
    * Contrôle l'affichage des tâches terminées.
    */
   public static void setShowCompleted(boolean showCompleted) {
      AppContext.getInstance().getOptions().setShowCompleted(showCompleted);
   }

	/**
 	  * Retourne le panneau.
	  * @return le panneau pour la vue 
	   * @see Navigable
	   */
	  public Component getPanel() {
	      return this;
	  }
	
	   public app.ui.ModelContext2 getContext() { return registry.getContext(); }
	
	   public String getStoredKey() { return SessionHolder.current().state().storedKey();}
	
	   public void addTarget(ModelElement elt, String key) {
		      SessionHolder.current().state().storeKey(key);
		      int index = targetCombo.getItemCount() - 1;
		      while (index >= 0) {
		         if (targetCombo.getItemAt(index) instanceof ModelElement) {
		            targetCombo.removeItemAt(index);
		         }
		         index--;
		      }
		      targetCombo.addItem(elt);
		      targetCombo.setSelectedItem(elt);
		      // rafraîchit le tableau
		      DiagramSelection selection = new DiagramSelection(table);
		      model.reload(selection);
		   }
	
	   public void clearTarget() {
	      SessionHolder.current().state().storeKey(null);
	      for (int index = targetCombo.getItemCount() - 1; index >= 0; --index) {
	         if (targetCombo.getItemAt(index) instanceof ModelElement) {
	            targetCombo.removeItemAt(index);
	         }
	      }
	      // rafraîchit la table
	      DiagramSelection selection = new DiagramSelection(table);
	      model.reload(selection);
	   }     
   }
