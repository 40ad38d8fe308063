/*
 * Main Swing window of a project model validator: a horizontal split puts three navigation trees
 * on the left and, on the right, a vertical split of keyed text tabs above closable result tabs. A
 * single ProjectController, created with this frame, is shared by the trees and receives every
 * project operation; most package-private methods here only check that a project is loaded, ask
 * for input, and forward to it. Text tabs are tracked in two maps, key to TextTab and tab
 * container to OpenModel, which tabFor fills and the close and reset methods must empty together
 * with the tab pane. Menu items and key bindings call separate action classes, which call back
 * into these methods. A recent-files list is read from a config file when the frame is built,
 * updated by openFile, and written by saveRecentFiles.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

public class ModelValidator extends JFrame {

	/**
	 * Built in a field initializer, so it already exists when the constructor body runs
	 * createLeftPane and hands it to each tree.
	 */
	ProjectController controller = new ProjectController(this);
	
	/**
	 * Assigned exactly once in the constructor, before createRightPane places it. Holds one tab
	 * per key, and each tab's container is named after its key.
	 */
	final JTabbedPane textTabs;

	/**
	 * Tab container to the OpenModel it shows. Tabs opened by key alone store null here, so the
	 * array from getOpenModels can contain null entries.
	 */
	final Map tabContainerModels = new HashMap();
	
	/**
	 * Key to TextTab. A key present here means its tab is open, so tabFor reuses it instead of
	 * building a second tab.
	 */
	final Map tabsByKey = new HashMap();

	String selectedKey = null;

	/**
	 * One category per check or search, each with its display title. The public check and find
	 * methods below pass it the result tabs and the menu component that was used.
	 */
	private CheckCategory
		garbageOutCheck = new CheckCategory("Garbage Out"),
		relationshipDeleteCheck = new CheckCategory("Relationships Validator (Delete invalid)"),
		relationshipFixCheck = new CheckCategory("Relationships Validator (Fix invalid by shape)"),
		noUsedModelCheck = new CheckCategory("No Used Model"),
		genericResourceShapeCheck = new CheckCategory("Generic Resource Shape"),
		noReferenceFkCheck = new CheckCategory("No Reference FK Columns"),
		nonExistingReferencingCheck = new CheckCategory("Non-Existing Referencings"),
		noUserTypeColumnCheck = new CheckCategory("No User Type Columns"),
		noModelShapesCheck = new CheckCategory("No Model Shapes"),
		noModelShapesCountCheck = new CheckCategory("Number of No Model Shapes"),
		diagramLostChildCheck = new CheckCategory("Diagram Lost Childs"),
		modelViewNotFoundCheck = new CheckCategory("Model View Not Found"),
		lifelineOperandCheck = new CheckCategory("Lifeline contains Operand"),
		operandLifelineCheck = new CheckCategory("Operand contains Lifeline"),
		combinedFragmentOperandCheck = new CheckCategory("CombinedFragment > Operand"),
		bpGroupInvalidEventCheck = new CheckCategory("BPGroup contains invalid event"),
		duplicatedIdCheck = new CheckCategory("Duplicated Id"),
		duplicatedInstanceCheck = new CheckCategory("Duplicated Instance"),
		duplicateChildDifferentParentCheck = new CheckCategory("Duplicate Child In Different Parent"),
		wronglyCompositeModelCheck = new CheckCategory("Wrongly Composite Model"),
		childPropertyNullCheck = new CheckCategory("Child property contains NULL?"),
		emptyContainerCheck = new CheckCategory("Empty ModelRelationship/PM Container"),
		duplicatedOperationsCheck = new CheckCategory("Duplicated Operations"),
		duplicatedReqBpIdCheck = new CheckCategory("Duplicated Req/BP ID"),
		findModelByNameCategory = new CheckCategory("Find Model by Name"),
		findDiagramByNameCategory = new CheckCategory("Find Diagram by Name"),
		findReferencedModelCategory = new CheckCategory("Find Referenced Model by Id"),
		findModelByContentCategory = new CheckCategory("Find Model by Content"),
		userIdParentMismatchCheck = new CheckCategory("User Id Parent not-match between DB & ModelDefinition"),
		changePmAuthorCheck = new CheckCategory("Change PM Author"),
		numberOfElementsCheck = new CheckCategory("Number of Elements");
		
	// Tabs
	JTabbedPane resultTabs = new ClosableTabbedPane();
	
	// Left Side
	private JTabbedPane leftTabs;
	/**
	 * The three trees and their panels are built once in createLeftPane. The panels are kept so
	 * selectTreeTab can bring a tree's tab to the front.
	 */
	private DiagramTree diagramTree;
	private JPanel diagramPanel;
	
	private ModelTree modelTree;
	private JPanel modelPanel;

	private FileTree fileTree;
	private JPanel filePanel;

	/**
	 * The last file opened, or the first recent entry loaded from the config. It is the starting
	 * point of the Open dialog and the first project in a comparison.
	 */
	private File currentFile = null;

	/**
	 * Most recent first. openFile caps a growing list at five, but a longer list loaded from the
	 * config keeps its length, because openFile then shifts entries inside the existing array.
	 */
	File[] recentFiles = null;

	private static final String TITLE = "Model Validator (10.0 or later)";
	
	/**
	 * The last value typed into each input dialog, offered as the default the next time that
	 * dialog opens.
	 */
	private String modelAddress, diagramAddress, fileId, modelName, diagramName, referencedModelId, modelContent;
	
	/**
	 * compareFile is the last file chosen for comparison. compareCount numbers the comparison tabs
	 * so each run gets a new key and a new tab.
	 */
	private File compareFile;
	private int compareCount = 1;

	public ModelValidator() {
		super(TITLE);
		
		// Runs first so currentFile and recentFiles are set before any menu or dialog can use
		// them. It only depends on the config file location.
		loadRecentFiles();
		// Registered in the constructor so the cleanup runs whenever the JVM exits, including
		// EXIT_ON_CLOSE; a validator disposed on close runs it then, and not again at the exit.
		final Thread cleanup = new Thread(new ShutdownCleanup(this));
		Runtime.getRuntime().addShutdownHook(cleanup);
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				Runtime.getRuntime().removeShutdownHook(cleanup);
				// run() executes the cleanup on the thread that delivers the close event; no new
				// thread is started. The hook was removed just before, so the JVM exit does not
				// run it a second time.
				cleanup.run();
			}
		});
		
		// The tab-bar listener and the selection-model listener are attached before the pane is
		// stored, so the first tab added is already observed.
		final ClosableTabbedPane tabs = new ClosableTabbedPane();
		
		tabs.addTabBarListener(new TabBarListener(this));
		
		tabs.getModel().addChangeListener(new SelectedTabListener(this));
		
		// Must happen before createRightPane below, which places textTabs in the split.
		textTabs = tabs;
			
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		this.setJMenuBar(createMenuBar());
		
		final JSplitPane pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		pane.setDividerLocation(200);
		// createLeftPane also assigns the tree and panel fields that resetAll and selectTreeTab
		// use later.
		pane.setLeftComponent(createLeftPane());
		pane.setRightComponent(createRightPane());
		this.getContentPane().add(pane);
	
		// WHEN_IN_FOCUSED_WINDOW makes these shortcuts work wherever focus is in the frame. Swing
		// checks ancestor bindings before window bindings, so when focus is inside resultTabs, its
		// own Ctrl+W and Ctrl+Shift+W bindings further down take priority over the text-tab ones
		// here.
		final InputMap inputMap = pane.getInputMap(JSplitPane.WHEN_IN_FOCUSED_WINDOW);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_DOWN_MASK),
			"Ctrl+O");
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.CTRL_DOWN_MASK),
			"Ctrl+I");
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_DOWN_MASK),
			"Ctrl+W");
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK),
			"Ctrl+Shift+W");
		final ActionMap actionMap = pane.getActionMap();
		actionMap.put("Ctrl+O", new OpenKeyAction(this));
		actionMap.put("Ctrl+I", new InfoKeyAction(this));
		actionMap.put("Ctrl+W", new CloseTabKeyAction(this));
		actionMap.put("Ctrl+Shift+W", new CloseAllTabsKeyAction(this));

		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT limits these closes to the case where focus is inside
		// the result pane.
		final InputMap inputMap1 = resultTabs.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		inputMap1.put(KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_DOWN_MASK),
			"Ctrl+W");
		inputMap1.put(KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK),
			"Ctrl+Shift+W");
		final ActionMap actionMap1 = resultTabs.getActionMap();
		actionMap1.put("Ctrl+W", new CloseResultTabKeyAction(this));
		actionMap1.put("Ctrl+Shift+W", new CloseAllResultTabsKeyAction(this));
		
		// Fallback size, kept if the screen query below throws.
		setSize(800, 600);
		
		try {
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			// On a 1920x1080 screen the window becomes min(1900, 1024) = 1024 wide and min(1000,
			// 1024) = 1000 high. It is then placed at x = 1920 - 1024 = 896, y = 0, so it touches
			// the right edge.
			setSize(Math.min(dim.width - 20, 1024), Math.min(dim.height - 80, 1024));
			setLocation(dim.width - getWidth(), 0);
		} catch (Exception ex) {
		}
	}
	
	// Title & Project
	
	public void updateTitle(String projectName) {
		// A null name restores the plain title, for example after the project is closed.
		if(projectName == null) {
			setTitle(TITLE);
		} else {
			setTitle(TITLE + " - " + projectName);
		}
	}
	
	// Open Text
	
	public OpenModel[] getOpenModels() {
		// Values come from a raw map, so the cast to OpenModel[] relies on every stored value
		// being an OpenModel or null.
		return (OpenModel[])tabContainerModels.values().toArray(new OpenModel[tabContainerModels.values().size()]);
	}
	
	public String getModelText(OpenModel model) {
		// Only looks the tab up and never creates one. It returns null when no tab with the
		// model's key is open.
		final TextTab textTab = (TextTab)tabsByKey.get(model.getKey());
		if(textTab == null) {
			return null;
		} else {
			return ((JTextArea) textTab.area).getText();
		}
	}
	
	public String getTextByKey(String key) {
		// Same lookup as getModelText but by raw key. It returns null when no tab is open and does
		// not change the selection.
		final TextTab textTab = (TextTab)tabsByKey.get(key);
		if (textTab == null) {
			return null;
		} else {
			return ((JTextArea) textTab.area).getText();
		}
	}
	
	public boolean hasModelText(OpenModel model) {
		return hasKey(model.getKey());
	}
	
	public boolean hasKey(String key) {
		// The presence of a TextTab for the key is the only test, so a tab closed through
		// closeCurrentTab or closeAllTabs reports false afterwards.
		return tabsByKey.get(key) != null;
	}

	public JTextArea openModelArea(OpenModel model) {
		// Opens the tab if needed and always selects it, and its title is derived from the model.
		// Compare getModelText, which never opens a tab.
		return areaFor(model.getKey(), model);
	}
	
	public JTextArea openArea(String key) {
		// With no model, the tab gets no Ctrl+F5 rerun binding and its title is the key's last
		// path segment.
		return areaFor(key, null);
	}
	
	public TextTab getTab(String key) {
		return tabFor(key, null);
	}
	
	public TextTab getTabForModel(OpenModel model) {
		return tabFor(model.getKey(), model);
	}
	
	/* Get the Text Area of the key.
	 * If TextTab for the key is null, create the Tab.
	 */
	private JTextArea areaFor(String key, OpenModel model) {
		// Shares tabFor's create-or-select behaviour and returns only the text area.
		return tabFor(key, model).area;
	}

	/* Get the TextTab of the key and select it.
	 * If TextTab for the key is null, create the Tab.
	 */
	private TextTab tabFor(String key, OpenModel model) {

		TextTab textTab;
		final Container container;
		final JTextArea area;
		
		textTab = (TextTab) tabsByKey.get(key);
		if (textTab == null) {
			area = new JTextArea();
			container = new JPanel(new BorderLayout());
			// These bindings use the area's default WHEN_FOCUSED map, so find, clear and rerun act
			// only while that area has focus.
			final InputMap inputMap = area.getInputMap();
			inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_DOWN_MASK), "Ctrl+F");
			inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.CTRL_DOWN_MASK), "Ctrl+K");
			inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, KeyEvent.CTRL_DOWN_MASK), "Ctrl+F5");
			final ActionMap actionMap = area.getActionMap();
			actionMap.put("Ctrl+F", new FindTextAction(this, area));
			actionMap.put("Ctrl+K", new ClearTextAction(this, area));
			// Only model tabs can rerun their check, because RerunCheckAction needs the model.
			if (model != null) {
				actionMap.put("Ctrl+F5", new RerunCheckAction(this, model));
			}
			
			JScrollPane pane = new JScrollPane(area);
			
			String name;
			if (model != null) {
				// The parent project's name is prefixed only when a project is loaded and the
				// model's parent has a different id from it. For example, parent "Lib" and model
				// "Order" give the title "Lib # Order".
				if (controller.getProject() != null 
						&& model.parent != null
						&& ! model.parent.getInfo().getId().equals(controller.getProject().getInfo().getId()))
					{
						name = model.parent.getInfo().getName() + " # " + model.getName();
					} else {
					name = model.getName();
				}
			}
			else {
				// use the last path segment of the key as tab title
				name = key;
				// StringTokenizer skips empty tokens. Key "a/b/c" gives "c" and "a/b/" gives "b",
				// while "/" or "" yields no token, so the title stays the whole key.
				StringTokenizer tokenize = new StringTokenizer(key, "/");
				while (tokenize.hasMoreElements()) {
					name = tokenize.nextToken();
				}
			}
			// closeCurrentTab reads the key back from this name to remove the tabsByKey entry, so
			// the name must equal the map key.
			container.setName(key);
			container.add(pane);
			textTabs.addTab(name, container);
			// The tooltip shows the full key, which the title may have shortened.
			textTabs.setToolTipTextAt(textTabs.indexOfComponent(container), key);
			
			//put to the keypair
			textTab = new TextTab(area, container);
			tabsByKey.put(key, textTab);
			// Both maps are filled together; every close path removes from both so they stay in
			// step with the tab pane.
			tabContainerModels.put(container, model);
		} else {
			area = textTab.area;
			container = textTab.container;
		}
		
		// Runs for both new and existing tabs, so any request for a key brings its tab to the
		// front. If the selection changes, the selection-model listener added in the constructor
		// is notified.
		textTabs.setSelectedComponent(container);
		return textTab;
	}
	
	// Check Results

	public void checkGarbageOut(Component menu) {
		// Every check and find method below has this same shape: it hands its own category the
		// shared result pane and the invoking menu component, and CheckCategory.check does the
		// rest.
		garbageOutCheck.check(resultTabs, menu);
	}

	public void checkRelationshipsDelete(Component menu) {
		relationshipDeleteCheck.check(resultTabs, menu);
	}

	public void checkRelationshipsFix(Component menu) {
		relationshipFixCheck.check(resultTabs, menu);
	}

	public void checkNoUsedModel(Component menu) {
		noUsedModelCheck.check(resultTabs, menu);
	}

	public void checkGenericResourceShape(Component menu) {
		genericResourceShapeCheck.check(resultTabs, menu);
	}

	public void checkNoReferenceFk(Component menu) {
		noReferenceFkCheck.check(resultTabs, menu);
	}

	public void checkNonExistingReferencings(Component menu) {
		nonExistingReferencingCheck.check(resultTabs, menu);
	}

	public void checkNoUserTypeColumns(Component menu) {
		noUserTypeColumnCheck.check(resultTabs, menu);
	}

	public void checkNoModelShapes(Component menu) {
		noModelShapesCheck.check(resultTabs, menu);
	}

	public void checkNoModelShapesCount(Component menu) {
		noModelShapesCountCheck.check(resultTabs, menu);
	}

	public void checkDiagramLostChilds(Component menu) {
		diagramLostChildCheck.check(resultTabs, menu);
	}

	public void checkModelViewNotFound(Component menu) {
		modelViewNotFoundCheck.check(resultTabs, menu);
	}

	public void checkLifelineContainsOperand(Component menu) {
		lifelineOperandCheck.check(resultTabs, menu);
	}

	public void checkOperandContainsLifeline(Component menu) {
		operandLifelineCheck.check(resultTabs, menu);
	}

	public void checkCombinedFragmentOperand(Component menu) {
		combinedFragmentOperandCheck.check(resultTabs, menu);
	}

	public void checkBpGroupInvalidEvent(Component menu) {
		bpGroupInvalidEventCheck.check(resultTabs, menu);
	}

	public void checkDuplicatedId(Component menu) {
		duplicatedIdCheck.check(resultTabs, menu);
	}

	public void checkDuplicatedInstance(Component menu) {
		duplicatedInstanceCheck.check(resultTabs, menu);
	}

	public void checkDuplicateChildDifferentParent(Component menu) {
		duplicateChildDifferentParentCheck.check(resultTabs, menu);
	}

	public void checkWronglyCompositeModel(Component menu) {
		wronglyCompositeModelCheck.check(resultTabs, menu);
	}

	public void checkChildPropertyNull(Component menu) {
		childPropertyNullCheck.check(resultTabs, menu);
	}

	public void checkEmptyContainer(Component menu) {
		emptyContainerCheck.check(resultTabs, menu);
	}

	public void checkDuplicatedOperations(Component menu) {
		duplicatedOperationsCheck.check(resultTabs, menu);
	}

	public void checkDuplicatedReqBpId(Component menu) {
		duplicatedReqBpIdCheck.check(resultTabs, menu);
	}

	public void findModelByName(Component menu) {
		findModelByNameCategory.check(resultTabs, menu);
	}
	
	public void findDiagramByName(Component menu) {
		findDiagramByNameCategory.check(resultTabs, menu);
	}
	
	public void findReferencedModelById(Component menu) {
		findReferencedModelCategory.check(resultTabs, menu);
	}

	public void findModelByContent(Component menu) {
		findModelByContentCategory.check(resultTabs, menu);
	}

	public void checkUserIdParentMismatch(Component menu) {
		userIdParentMismatchCheck.check(resultTabs, menu);
	}

	public void changePmAuthor(Component menu) {
		changePmAuthorCheck.check(resultTabs, menu);
	}

	public void countElements(Component menu) {
		numberOfElementsCheck.check(resultTabs, menu);
	}
	
	// Getters
	
	public JTabbedPane getResultTabs() {
		// The same pane the constructor gave the Ctrl+W and Ctrl+Shift+W result bindings, and the
		// one resetAll clears when a project closes.
		return resultTabs;
	}
	
	public DiagramTree getDiagramTree() {
		return diagramTree;
	}
	
	public ModelTree getModelTree() {
		return modelTree;
	}
	
	private JMenuBar createMenuBar() {

		// Each menu item gets its own action object, built with this frame so it can call back
		// into the methods here. Each menu also gets a listener that is handed the items it needs
		// when the menu opens.
		final JMenuBar menuBar = new JMenuBar();

		final JMenu fileMenu = new JMenu("File");
		fileMenu.setMnemonic('F');
		menuBar.add(fileMenu);

		final JMenuItem openItem = new JMenuItem("Open...");
		openItem.setMnemonic('O');
		openItem.addActionListener(new OpenMenuAction(this));
		fileMenu.add(openItem);
		
		final JMenu reopenMenu = new JMenu("Reopen");
		reopenMenu.setMnemonic('R');
		// The Reopen submenu is built empty here. Its listener is given the submenu itself and
		// receives its menu events.
		reopenMenu.addMenuListener(new ReopenMenuListener(this, reopenMenu));
		fileMenu.add(reopenMenu);
		
		final JMenuItem saveItem = new JMenuItem("Save As...");
		saveItem.setMnemonic('A');
		saveItem.addActionListener(new SaveAsAction(this));
		fileMenu.add(saveItem);
		
		fileMenu.addSeparator();
		
		final JMenuItem compactItem = new JMenuItem("Compact");
		compactItem.setMnemonic('p');
		compactItem.addActionListener(new CompactAction(this));
		fileMenu.add(compactItem);
		
		fileMenu.addSeparator();
			
		final JMenuItem closeItem = new JMenuItem("Close");
		closeItem.setMnemonic('C');
		closeItem.addActionListener(new CloseProjectAction(this));
		fileMenu.add(closeItem);
		
		final JMenuItem closeItemFinal = closeItem;
		final JMenuItem compactItemFinal = compactItem;
		
		// The File menu's listener receives the Compact and Close items, so it can act on them
		// each time the File menu is selected.
		fileMenu.addMenuListener(new CloseMenuListener(this, compactItemFinal, closeItemFinal));
		
		final JMenu gotoMenu = new JMenu("GoTo");
		menuBar.add(gotoMenu);
		gotoMenu.setMnemonic('g');
		
		final JMenuItem projectItem = new JMenuItem("Project Info");
		gotoMenu.add(projectItem);
		projectItem.setMnemonic('p');
		projectItem.addActionListener(new ProjectInfoAction(this));
		
		gotoMenu.addSeparator();
		
		final JMenuItem modelAddressItem = new JMenuItem("Model by Address");
		gotoMenu.add(modelAddressItem);
		modelAddressItem.setMnemonic('a');
		modelAddressItem.addActionListener(new ModelByAddressAction(this));

		final JMenuItem diagramAddressItem = new JMenuItem("Diagram/DiagramElement by Address");
		gotoMenu.add(diagramAddressItem);
		diagramAddressItem.setMnemonic('d');
		diagramAddressItem.addActionListener(new DiagramByAddressAction(this));

		final JMenuItem idItem = new JMenuItem("File by Id");
		gotoMenu.add(idItem);
		idItem.setMnemonic('i');
		idItem.addActionListener(new FileByIdAction(this));
		
		gotoMenu.addSeparator();
		
		final JMenuItem findModelByName = new JMenuItem("Find Model by Name");
		gotoMenu.add(findModelByName);
		findModelByName.setMnemonic('n');
		findModelByName.addActionListener(new FindModelByNameAction(this));
		
		final JMenuItem findDiagramByName = new JMenuItem("Find Diagram by Name");
		gotoMenu.add(findDiagramByName);
		findDiagramByName.setMnemonic('m');
		findDiagramByName.addActionListener(new FindDiagramByNameAction(this));
		
		final JMenuItem findReferencedModelById = new JMenuItem("Find Referenced Model by Id");
		gotoMenu.add(findReferencedModelById);
		findReferencedModelById.setMnemonic('r');
		findReferencedModelById.addActionListener(new FindReferencedModelAction(this));

		final JMenuItem findModelByContent = new JMenuItem("Find Model by Content");
		gotoMenu.add(findModelByContent);
		findModelByContent.setMnemonic('c');
		findModelByContent.addActionListener(new FindModelByContentAction(this));
		
		// The GoTo listener gets the whole menu rather than single items.
		gotoMenu.addMenuListener(new GoToMenuListener(this, gotoMenu));

		final JMenu checkMenu = new JMenu("Check");
		menuBar.add(checkMenu);
		checkMenu.setMnemonic('c');

		// All Checkings and Clear validator components come before the separator and have no
		// mnemonic.
		final JMenuItem allCheckingsItem = new JMenuItem("All Checkings");
		checkMenu.add(allCheckingsItem);
		
		allCheckingsItem.addActionListener(new AllCheckingsAction(this));

		final JMenuItem clearComponentsItem = new JMenuItem("Clear validator components");
		checkMenu.add(clearComponentsItem);
		
		clearComponentsItem.addActionListener(new ClearComponentsAction(this));

		checkMenu.addSeparator();
		
		final JMenuItem relationshipDeleteItem = new JMenuItem("Relationship (Delete Invalid)");
		checkMenu.add(relationshipDeleteItem);
		relationshipDeleteItem.setMnemonic('r');
		
		relationshipDeleteItem.addActionListener(new RelationshipDeleteAction(this));

		final JMenuItem relationshipFixItem = new JMenuItem("Relationship (Fix Invalid by Shape)");
		checkMenu.add(relationshipFixItem);
		relationshipFixItem.setMnemonic('r');

		relationshipFixItem.addActionListener(new RelationshipFixAction(this));

		final JMenuItem noUsedModelItem = new JMenuItem("No Used Models");
		checkMenu.add(noUsedModelItem);
		noUsedModelItem.setMnemonic('n');

		noUsedModelItem.addActionListener(new NoUsedModelsAction(this));

		final JMenuItem genericShapeItem = new JMenuItem("Generic Resource Shapes");
		checkMenu.add(genericShapeItem);
		genericShapeItem.setMnemonic('g');
		
		genericShapeItem.addActionListener(new GenericShapesAction(this));

		final JMenuItem noReferenceFkItem = new JMenuItem("No Reference FK Columns");
		checkMenu.add(noReferenceFkItem);
		noReferenceFkItem.setMnemonic('f');
		
		noReferenceFkItem.addActionListener(new NoReferenceFkAction(this));

		final JMenuItem nonExistingReferencingItem = new JMenuItem("Non-Existing Referencings");
		checkMenu.add(nonExistingReferencingItem);
		nonExistingReferencingItem.setMnemonic('e');

		nonExistingReferencingItem.addActionListener(new NonExistingReferencingsAction(this));
		
		final JMenuItem noUserTypeColumnItem = new JMenuItem("No User Type Columns");
		checkMenu.add(noUserTypeColumnItem);
		noUserTypeColumnItem.setMnemonic('u');

		noUserTypeColumnItem.addActionListener(new NoUserTypeColumnsAction(this));
		
		final JMenuItem noModelShapesItem = new JMenuItem("No Model Shapes");
		checkMenu.add(noModelShapesItem);
		noModelShapesItem.setMnemonic('m');

		noModelShapesItem.addActionListener(new NoModelShapesAction(this));
		
		// This item is also handed to CheckMenuListener below, which receives the Check menu's
		// events.
		final JMenuItem noModelShapesTotalItem = new JMenuItem("Number of No Model Shapes (Teamwork Folder)");
		checkMenu.add(noModelShapesTotalItem);
		noModelShapesTotalItem.setMnemonic('t');

		noModelShapesTotalItem.addActionListener(new NoModelShapesCountAction(this));
		
		final JMenuItem diagramLostChildItem = new JMenuItem("Diagram Lost Childs");
		checkMenu.add(diagramLostChildItem);

		diagramLostChildItem.addActionListener(new DiagramLostChildsAction(this));
		
		final JMenuItem modelViewNotFoundItem = new JMenuItem("Model View Not Found");
		checkMenu.add(modelViewNotFoundItem);

		modelViewNotFoundItem.addActionListener(new ModelViewNotFoundAction(this));
		
		final JMenuItem lifelineContainsOperandItem = new JMenuItem("Lifeline contains Operand");
		checkMenu.add(lifelineContainsOperandItem);

		lifelineContainsOperandItem.addActionListener(new LifelineOperandAction(this));
		
		final JMenuItem operandContainsLifelineItem = new JMenuItem("Operand contains Lifeline");
		checkMenu.add(operandContainsLifelineItem);

		operandContainsLifelineItem.addActionListener(new OperandLifelineAction(this));

		// The title asks about CombinedFragment containment and uses its own action class. The
		// combinedFragmentOperandCheck category is reached through checkCombinedFragmentOperand.
		final JMenuItem operandNotContainedItem = new JMenuItem("Operand NOT contained by CombinedFragment?");
		checkMenu.add(operandNotContainedItem);

		operandNotContainedItem.addActionListener(new OperandNotContainedAction(this));

		final JMenuItem bpGroupInvalidEventItem = new JMenuItem("BPGroup contains invalid event");
		checkMenu.add(bpGroupInvalidEventItem);

		bpGroupInvalidEventItem.addActionListener(new BpGroupInvalidEventAction(this));

		final JMenuItem duplicatedIdItem = new JMenuItem("Duplicated Id");
		checkMenu.add(duplicatedIdItem);
		
		duplicatedIdItem.setMnemonic('d');

		duplicatedIdItem.addActionListener(new DuplicatedIdAction(this));
		
		final JMenuItem childPropertyNullItem = new JMenuItem("Child property contains NULL?");
		checkMenu.add(childPropertyNullItem);
		
		childPropertyNullItem.addActionListener(new ChildPropertyNullAction(this));
		
		final JMenuItem emptyContainerMrItem = new JMenuItem("Empty ModelRelationship/PM Container");
		checkMenu.add(emptyContainerMrItem);
		
		emptyContainerMrItem.addActionListener(new EmptyContainerAction(this));
		
		final JMenuItem duplicateInstanceFkItem = new JMenuItem("Duplicated Instance");
		checkMenu.add(duplicateInstanceFkItem);
		
		duplicateInstanceFkItem.addActionListener(new DuplicatedInstanceAction(this));

		final JMenuItem childDifferentParentItem = new JMenuItem("Child referenced by different parents");
		checkMenu.add(childDifferentParentItem);

		childDifferentParentItem.addActionListener(new ChildDifferentParentAction(this));

		final JMenuItem wronglyCompositeModelItem = new JMenuItem("Wrongly Composite Model");
		checkMenu.add(wronglyCompositeModelItem);
		
		wronglyCompositeModelItem.addActionListener(new WronglyCompositeModelAction(this));
		
		final JMenuItem duplicateOps = new JMenuItem("Duplicated Operations");
		checkMenu.add(duplicateOps);
		duplicateOps.addActionListener(new DuplicatedOperationsAction(this));

		checkMenu.addSeparator();

		// Sits after a separator because it belongs with the checks but is not one of them.
		final JMenuItem pmauthor = new JMenuItem("Change PM Author");
		checkMenu.add(pmauthor);
		pmauthor.addActionListener(new ChangePmAuthorAction(this));
		
		final JMenuItem noModelShapesCountItem = noModelShapesTotalItem;
		
		checkMenu.addMenuListener(new CheckMenuListener(this, checkMenu, noModelShapesCountItem));
		
		final JMenu garbageMenu = new JMenu("Garbage Collection");
		menuBar.add(garbageMenu);
		garbageMenu.setMnemonic('a');
		
		final JMenuItem cleanItem = new JMenuItem("Clean");
		garbageMenu.add(cleanItem);
		cleanItem.setMnemonic('c');
		
		cleanItem.addActionListener(new CleanAction(this));
		
		// The Garbage Collection listener is given the whole menu, like GoTo and Compare.
		garbageMenu.addMenuListener(new GarbageMenuListener(this, garbageMenu));

		final JMenu compareMenu = new JMenu("Compare Projects");
		menuBar.add(compareMenu);
		compareMenu.setMnemonic('P');

		final JMenuItem compareItem = new JMenuItem("Compare");
		compareMenu.add(compareItem);
		compareItem.setMnemonic('c');
		// The two compare items differ only in their action class. Both lead to compareProjects,
		// whose flag says whether ids are considered.
		compareItem.addActionListener(new CompareAction(this));

		final JMenuItem compareWithId = new JMenuItem("Compare with consider id");
		compareMenu.add(compareWithId);
		compareWithId.setMnemonic('d');
		compareWithId.addActionListener(new CompareWithIdAction(this));

		final JMenuItem numOfElems = new JMenuItem("Number of elements");
		compareMenu.add(numOfElems);
		numOfElems.setMnemonic('n');
		// Uses numberOfElementsCheck through countElements. That category is separate from the
		// comparison run by the other two items.
		numOfElems.addActionListener(new NumberOfElementsAction(this));
		
		compareMenu.addMenuListener(new CompareMenuListener(this, compareMenu));

		final JMenu teamworkMenu = new JMenu("Teamwork");
		menuBar.add(teamworkMenu);
		teamworkMenu.setMnemonic('T');

		final JMenuItem revMenu = new JMenuItem("Revision");
		teamworkMenu.add(revMenu);
		revMenu.setMnemonic('r');
		revMenu.addActionListener(new RevisionAction(this));

		final JMenuItem rev2Menu = revMenu;
		
		final JMenuItem fixTW = new JMenuItem("Fix Teamwork Information");
		teamworkMenu.add(fixTW);
		fixTW.addActionListener(new FixTeamworkInfoAction(this));

		final JMenuItem fix2TW = fixTW;
		
		final JMenuItem history = new JMenuItem("History");
		teamworkMenu.add(history);
		history.setMnemonic('h');
		history.addActionListener(new HistoryAction(this));

		// The Teamwork listener receives all three items of its menu.
		teamworkMenu.addMenuListener(new TeamworkMenuListener(this, rev2Menu, fix2TW, history));
		
		return menuBar;
	}
	
	/**
	 * The trees are reset on every call. Tabs, result tabs and both tab maps are cleared only when
	 * closeProject is true, which keeps the maps in step with an emptied textTabs.
	 */
	void resetAll(boolean closeProject) {
		diagramTree.reset();
		modelTree.reset();
		fileTree.reset();
		
		if(closeProject) {
			
			resultTabs.removeAll();
			
			textTabs.removeAll();
			
			tabsByKey.clear();
			tabContainerModels.clear();

		}
	}
	
	private JComponent createLeftPane() {
		
		final JPanel panel;
		final JTabbedPane pane = new JTabbedPane();
		// Stored so selectTreeTab can switch tabs later.
		leftTabs = pane;
		
		// Diagram Panel
		
		panel = new JPanel();
		// Each tree is built with the shared controller and wrapped in a scroll pane inside a
		// BorderLayout panel.
		panel.setLayout(new BorderLayout());
		diagramTree = new DiagramTree(controller);
		panel.add(new JScrollPane(diagramTree));
		diagramPanel = panel;
		
		// Model Panel
		
		JPanel modelPanel = new JPanel();
		modelPanel.setLayout(new BorderLayout());
		modelTree = new ModelTree(controller);
		modelPanel.add(new JScrollPane(modelTree));
		this.modelPanel = modelPanel;
		
		JPanel filePanel = new JPanel();
		filePanel.setLayout(new BorderLayout());
		fileTree = new FileTree(controller);
		filePanel.add(new JScrollPane(fileTree));
		this.filePanel = filePanel;
		
		// Tab order is Diagram, Model, File. Diagram is added first, so it is selected by default.
		pane.add("Diagram", panel);
		pane.add("Model", modelPanel);
		pane.add("File", filePanel);

		return pane;
	}

	public void selectTreeTab(JTree caller) {
		// Only the model and diagram trees switch tabs. A null caller, the file tree or any other
		// tree leaves the selection unchanged.
		if (caller != null) {
			if (caller == modelTree) {
				leftTabs.setSelectedComponent(modelPanel);
			} else
				if (caller == diagramTree) {
					leftTabs.setSelectedComponent(diagramPanel);
				}
		}
	}

	private JComponent createRightPane() {
		// Text tabs sit on top and result tabs below. The divider starts 500 pixels from the top.
		final JSplitPane pane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		pane.setTopComponent(textTabs);
		pane.setBottomComponent(resultTabs);
		pane.setDividerLocation(500);
		return pane;
	}

	private File chooseFile(File start) {
		JFileChooser fileChooser = new JFileChooser();
		FileFilter filter = new ValidatorFileFilter(this);
		fileChooser.setFileFilter(filter);

		// A directory becomes the folder the chooser opens in. A file is preselected, which also
		// opens its folder.
		if (start != null) {
			if (start.isDirectory()) {
				fileChooser.setCurrentDirectory(start);
			} else {
				fileChooser.setSelectedFile(start);
			}
		}

		int returnVal = fileChooser.showOpenDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			return fileChooser.getSelectedFile();
		}
		// Cancel, closing the dialog or an error all return null, and callers then do nothing.
		return null;
	}

	final void promptOpen() {
		// Starts from the last opened file, or the first recent entry when nothing was opened this
		// session.
		File chosen = chooseFile(currentFile);
		if (chosen != null) {
			openFile(chosen);
		}
	}

	public void openFile(File file) {
		try {
			// A missing file only shows an error. currentFile and the recent list stay unchanged.
			if (!file.exists()) {
				JOptionPane.showMessageDialog(this, "File Not Found: " + file.getAbsolutePath(), "Open", JOptionPane.ERROR_MESSAGE);
			} else {
				currentFile = file;

				File[] newRecentFiles;
				File[] temp = recentFiles;
				// A null list, as when no config was found, is treated as length 0.
				int length = temp == null ? 0 : temp.length;

				int index = -1;
				for (int i = 0; i < length; i++) {
					// Entries are matched by canonical path, so different spellings of the same
					// file count as one entry. An entry whose path cannot be resolved is skipped
					// and left out of the match.
					try {
						if (temp[i].getCanonicalPath().equals(file.getCanonicalPath())) {
							index = i;
							break;
						}
					} catch (Exception e) {
					}
				}

				// move the file to the front of the recent list, keeping at most five entries
				if (index == -1) {
					if (length >= 5) {
						// Full list, new file: entries shift right inside the same array and the
						// last one is dropped. For example, [A,B,C,D,E] opening X becomes
						// [A,A,B,C,D] and then [X,A,B,C,D].
						System.arraycopy(temp, 0, temp, 1, length - 1);
					} else {
						if (length == 0) {
							temp = new File[1];
						} else {
							// A shorter list grows by one and keeps its order after the new front
							// slot. For example, [A,B] opening X becomes [null,A,B] and then
							// [X,A,B].
							final File[] temp2 = new File[length + 1];
							System.arraycopy(temp, 0, temp2, 1, length);
							temp = temp2;
						}
					}
				} else {
					// A file already in the list moves to the front and the length stays the same.
					// For example, [A,B,C] reopening B: A is copied to slot 1 and C to slot 2,
					// giving [null,A,C], and then [B,A,C].
					final File[] temp2 = new File[length];
					System.arraycopy(temp, 0, temp2, 1, index);
					System.arraycopy(temp, index + 1, temp2, index + 1, length - index - 1);
					temp = temp2;
				}
				// The list is replaced before controller.open runs, so the file is already first
				// even if opening fails afterwards.
				temp[0] = file;
				newRecentFiles = temp;
				recentFiles = newRecentFiles;

				// Any NullPointerException thrown on this path, including one from
				// controller.open, is logged instead of propagating to the caller.
				controller.open(file, true);
			}
		} catch (NullPointerException ex) {
			ErrorLog.log(ex);
		}
	}

	final void saveAs() {
		final JFileChooser fileChooser = new JFileChooser();
		// The chooser starts at the project's current file.
		fileChooser.setSelectedFile(controller.getCurrentFile());
		int option = fileChooser.showSaveDialog(this);
		if (option == JFileChooser.APPROVE_OPTION) {
			// Saving over the open project's own file is refused outright.
			if (fileChooser.getSelectedFile().equals(controller.getCurrentFile())) {
				JOptionPane.showMessageDialog(this, "Cannot save to same file!");
			} else {
				// Overwriting needs an explicit Yes. No, Cancel or closing the confirmation aborts
				// without saving.
				if (fileChooser.getSelectedFile().exists() && JOptionPane.showConfirmDialog(this, "File already exists, do you want to overwrite?") != JOptionPane.YES_OPTION) {
					return;
				} else {
					try {
						// A failed save is only logged, and no message is shown to the user.
						controller.save(fileChooser.getSelectedFile());
					} catch (Exception ex) {
						ErrorLog.log(ex);
					}
				}
			}
		}
	}

	final void compactProject() {
		controller.compact();
	}

	final void closeProject() {
		controller.close(true);
	}

	public void showProjectInfo() {

		if (controller.getProject() != null) {
			
			TextTab textTab = null;
			
			// "Project Info" has no slash, so tabFor titles the tab "Project Info". Repeat calls
			// reuse and select the same tab.
			textTab = getTab("Project Info");
				
			final Project project = controller.getProject();
			String summary = project.getInfo().getSummary();
		
			JTextArea area = textTab.area;
			// The raw summary is shown first, and the caret moves to the top so the view starts at
			// the beginning.
			area.setText(summary);
			area.select(0, 0);
			
			try {
				StringBuffer buffer = new StringBuffer();
				buffer.append("Build: " + project.getInfo().getBuild());
				buffer.append("\n");
				buffer.append("Patch: " + project.getInfo().getPatch());
				buffer.append("\n");
				// Dependent projects are parsed from the same summary text. Their section is added
				// only when at least one is found, one "name (path)" line each.
				final DependentProject[] dep = ProjectController.getDependentProjects(summary);
				if (dep != null && dep.length > 0) {
					buffer.append("--- Dependent Projects ---");
					buffer.append("\n");
					for (int i = 0; i < dep.length; i++) {
						buffer.append(dep[i].name);
						buffer.append(" (");
						buffer.append(dep[i].path);
						buffer.append(")");
						buffer.append("\n");
					}
				}
				textTab.setText(buffer.toString());
			} catch (Exception ex) {
				// If building the report throws before textTab.setText, the exception is logged
				// and the area keeps showing the raw summary.
				ErrorLog.log(ex);
			}
		}
	}
	
	final void gotoModelByAddress() {

		if (controller.getProject() != null) {
			String address = JOptionPane.showInputDialog(this, "Goto File by Model's Address", modelAddress);
			// Cancel, empty or blank input does nothing. Input is trimmed before it is stored as
			// the next default and sent to the controller.
			if (address != null && address.trim().length() > 0){
				modelAddress = address.trim();
				controller.gotoByAddress(modelAddress, 1);
			}
		}

	}
	
	final void gotoDiagramByAddress() {

		if (controller.getProject() != null) {
			String address = JOptionPane.showInputDialog(this, "Goto File by DiagramElement's Address", diagramAddress);
			// Same input handling as the model lookup, but it remembers its own address and passes
			// a different mode argument to the same controller call.
			if (address != null && address.trim().length() > 0){
				diagramAddress = address.trim();
				controller.gotoByAddress(diagramAddress, 3);
			}
		}

	}

	final void gotoFileById() {

		if (controller.getProject() != null) {

			// The field starts with the last id that was entered.
			final JTextField field = new JTextField(fileId);
			// The grid has three rows but only two components, so the third row stays empty.
			final JPanel panel = new JPanel(new GridLayout(3, 1));
			panel.add(new JLabel("Goto File by Id"));
			panel.add(field);

			// The watcher runs on its own thread, started before the modal dialog blocks this one,
			// and is given the input field.
			new Thread(new IdInputWatcher(this, field)).start();

			int option = JOptionPane.showConfirmDialog(this, panel, "Input", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
			// Only OK with non-blank input leads to a lookup, and the trimmed id is remembered for
			// next time.
			if (option == JOptionPane.OK_OPTION) {
				String id = field.getText();
				if (id != null && id.trim().length() > 0){
					fileId = id.trim();
					controller.gotoFileById(fileId);
				}
			}

		}
	}

	final void runAllChecks() {
		// Like the other run methods below, this does nothing when no project is loaded.
		if (controller.getProject() != null) {
			controller.runAllChecks();
		}
	}
	
	final void runRelationshipsCheck() {
		if (controller.getProject() != null) {
			controller.runRelationshipsCheck();
		}
	}
	
	final void cleanGarbage() {
		if (controller.getProject() != null) {
			controller.cleanGarbage();
		}
	}

	final void runNoUsedModelsCheck() {
		if (controller.getProject() != null) {
			controller.runNoUsedModelsCheck();
		}
	}
	
	final void runGenericShapesCheck() {
		if (controller.getProject() != null) {
			controller.runGenericShapesCheck();
		}
	}
	
	final void runNoReferenceFkCheck() {
		if (controller.getProject() != null) {
			controller.runNoReferenceFkCheck();
		}
	}
	
	final void runNonExistingReferencingsCheck() {
		if (controller.getProject() != null) {
			controller.runNonExistingReferencingsCheck();
		}
	}
	
	final void findModelByNameAction() {
		if (controller.getProject() != null) {
			String name = JOptionPane.showInputDialog(this, "Find Model by Name", modelName);
			// Unlike the goto dialogs, the find dialogs do not trim. Only cancel or an empty
			// string is ignored, and whitespace is stored and searched as typed.
			if (name != null && name.length() > 0){
				modelName = name;
				controller.findModelByName(modelName);
			}
		}
	}
	
	final void findDiagramByNameAction() {
		if (controller.getProject() != null) {
			String name = JOptionPane.showInputDialog(this, "Find Diagram by Name", diagramName);
			if (name != null && name.length() > 0){
				diagramName = name;
				controller.findDiagramByName(diagramName);
			}
		}
	}
	
	final void findReferencedModelAction() {
		if (controller.getProject() != null) {
			String id = JOptionPane.showInputDialog(this, "Find Referenced Model by Id", referencedModelId);
			// The id is stored and passed on exactly as typed, without trimming.
			if (id != null && id.length() > 0){
				referencedModelId = id;
				controller.findReferencedModelById(referencedModelId);
			}
		}
	}
	
	final void findModelByContentAction() {
		if (controller.getProject() != null) {
			String content = JOptionPane.showInputDialog(this, "Find Model by Content", modelContent);
			// The content is stored and passed on exactly as typed, without trimming.
			if (content != null && content.length() > 0){
				modelContent = content;
				controller.findModelByContent(modelContent);
			}
		}
	}

	final void closeCurrentTab() {

		// The tab's entries in tabsByKey (its container's name is the key) and tabContainerModels
		// go with it, so a later request for the same key opens a new tab.
		int index = textTabs.getSelectedIndex();
		// getSelectedIndex is -1 when no tab is open, and the method then does nothing.
		if(index > -1) {
			final Component container = textTabs.getComponentAt(index);
			textTabs.removeTabAt(index);
			tabsByKey.remove(container.getName());
			tabContainerModels.remove(container);
		}
	}

	final void closeAllTabs() {

		// Tabs are removed from last to first so the remaining indices stay valid. Both maps are
		// then cleared, just as resetAll does for a closing project.
		for(int i=textTabs.getTabCount()-1; i>=0; i--) {
			textTabs.removeTabAt(i);
		}
		tabsByKey.clear();
		tabContainerModels.clear();
	}
	
	final void closeCurrentResultTab() {

		// Result tabs are not tracked in any map, so removing the tab is enough.
		int index = resultTabs.getSelectedIndex();
		if(index > -1) {
			resultTabs.removeTabAt(index);
		}
	}

	final void closeAllResultTabs() {

		// Removes from last to first so the remaining indices stay valid.
		for(int i=resultTabs.getTabCount()-1; i>=0; i--) {
			resultTabs.removeTabAt(i);
		}
	}

	void compareProjects(boolean considerId) {

		// The chooser starts at the last comparison file, or at the open file for the first
		// comparison.
		final File file = chooseFile(compareFile != null ? compareFile : currentFile);
		if (file != null) {

			compareFile = file;
		
			try {

				// The report goes through a temporary file, which the finally block deletes even
				// when the comparison or the read fails.
				File tempFile = File.createTempFile("compareProject", ".log");

				try {
				
					// the comparer writes its report into the temp file
					new ProjectComparer(currentFile, file, considerId, tempFile.getAbsolutePath());
					
					// The post-increment makes the first key "compare project 1". Each run gets a
					// new key and so a new tab, and the key has no slash, so the title is the
					// whole key.
					final JTextArea area = openArea("compare project " + compareCount++);
					
					final ByteArrayOutputStream byteArr = new ByteArrayOutputStream();
					
					final InputStream in = new FileInputStream(tempFile);
					try {
						
						byte[] buf = new byte[10 * 1024];
						// read returns -1 at end of file, and the loop stops at any non-positive
						// count. The buffer is 10 KB.
						int size = in.read(buf);
						while (size > 0) {
							byteArr.write(buf, 0, size);
							size = in.read(buf);
						}
					} finally {
						in.close();
					}
			
					// The bytes are decoded with the platform default charset, after a header line
					// naming the compared file.
					area.setText("Compare with " + file.getPath() + "\n\n" + new String(byteArr.toByteArray()));
		
				} finally {
					
					tempFile.delete();
				}

			} catch (Exception e) {
				// Any failure, including temp file creation, is logged and its stack trace shown
				// in red. The error key is fixed, so a later failure reuses that tab and replaces
				// its text.
				ErrorLog.log(e);
				
				final ByteArrayOutputStream byteArr = new ByteArrayOutputStream();
				e.printStackTrace(new PrintStream(byteArr));
				
				JTextArea area = openArea("[Error] Compare Projects");
				area.setForeground(Color.RED);
				area.setText(new String(byteArr.toByteArray()));
				
				JOptionPane.showMessageDialog(this, "Failed to compare projects", "Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	// Config
	
	private File getConfigFile() {
		// When the located file has no parent directory, the bare name "validator.conf" is used
		// instead, which resolves against the working directory.
		File directory = ConfigFinder.find("validator.conf").getParentFile();
		if (directory != null) {
			return ConfigFinder.find("validator.conf");
		} else {
			return new File("validator.conf");
		}
	}

	final void saveRecentFiles() {
		File[] temp = recentFiles;
		int length = temp == null ? 0 : temp.length;
		// An empty or null list writes nothing, so an existing config file keeps its older
		// entries.
		if (length > 0) {
			try {
				File configFile = getConfigFile();
				if (configFile.exists()) {
					configFile.delete();
				}
				// One absolute path per line, most recent first, which is the order
				// loadRecentFiles reads back.
				PrintStream out = new PrintStream(configFile);
				try {
					for (int i = 0; i < length; i++) {
						out.println(temp[i].getAbsolutePath());
					}
				} finally {
					out.close();
				}
			} catch (Exception ex) {
				// Failures are printed to standard error and not rethrown.
				ex.printStackTrace();
			}

		}
	}

	private void loadRecentFiles() {
		try {
			File configFile = getConfigFile();
			if (configFile.exists()) {
				BufferedReader reader = new BufferedReader(new FileReader(configFile));
				try {
					String line = reader.readLine();
					Collection values = new ArrayList();
					while (line != null) {
						// Blank lines are skipped. Paths are kept in file order, are not limited
						// to five, and are not checked for existence.
						if (line.length() > 0) {
							values.add(new File(line));
						}
						line = reader.readLine();
					}
					if (values.size() > 0) {
						recentFiles = (File[]) values.toArray(new File[values.size()]);
						// The first entry becomes currentFile, so the first Open dialog starts at
						// the most recently used file.
						currentFile = recentFiles[0];
					}
				} finally {
					reader.close();
				}
			}
		} catch (Exception ex) {
			// A missing or unreadable config leaves recentFiles null and currentFile unset, and
			// the frame still opens.
			ex.printStackTrace();
		}
	}

}
