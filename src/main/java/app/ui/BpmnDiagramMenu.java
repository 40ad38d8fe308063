/*
 * Builds the popup menu for a BPMN process diagram by overriding the base menu's hook methods and
 * appending BPMN entries; all overrides except addDisplayOptions call the superclass version
 * first, so BPMN entries follow the base ones. Each entry is created under a string key, and
 * getAction with that same key then receives a handler, one of the small MenuAction classes that
 * keep this menu and reach the editor through it. Many entries depend on a FeatureFlags switch, on
 * a support query to the editor, or on both. Toggle items take their initial state from the shared
 * AppContext options or from the editor. Most methods cast editor to ProcedureSelectionTool
 * without a check, so this menu requires that editor type.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class BpmnDiagramMenu extends DiagramPopupMenu {
    /**
     * Adds nothing unless the animation flag is on. The check state mirrors the stored option, and
     * SimulationToggleAction writes the user's choice back to it.
     */
    private void addAnimationPanelItem() {
        if (FeatureFlags.animation) {
            add(createToggleItem("ShowAnimacianPanel",
                    null,
                    Messages.getInstance().translate("Show Animation Panel"),
                    AppContext.getInstance().getOptions().isShowAnimationPanel()));
            getAction("ShowAnimacianPanel").setHandler(new SimulationToggleAction(this));
        }
    }

    /**
     * The toggle starts from the global show-procedure-editor option; j is used only to translate
     * the label.
     */
    private void addProcedureEditorItem(Messages j) {
        add(createToggleItem("ShowProcedureEditor", null,
                j.translate("Show Procedure Editor"),
                AppContext.getInstance().getOptions().isShowProcedureEditor()));
        getAction("ShowProcedureEditor").setHandler(new ShowProcedureEditorAction(this));
    }

	public BpmnDiagramMenu(EditorTool editor, MenuModel menuModel) {
		super(editor, menuModel);
	}

	/**
	 * Runs the base construction first, so the procedure editor toggle lands after whatever the
	 * superclass adds.
	 */
	@Override
	protected void buildMenu() {
		super.buildMenu();
		addProcedureEditorItem(Messages.getInstance());
	}

	/**
	 * Adds two BPMN submenus after the base diagram items: Diagram Type, whose behaviour on
	 * opening is left to DiagramTypeMenuListener, and the embedded sub-process content choice
	 * built from two radio items.
	 */
	@Override
	protected void addDiagramItems(Messages j, String key) {
		super.addDiagramItems(j, key);
		JMenu m = createMenu("diagramType", null,
                j.translate("Diagram Type"));
		add(m);
		m.setIcon(MenuIcons.EMPTY);
		m.addMenuListener(new DiagramTypeMenuListener(this));

		// The Messages parameter j is not used for this submenu. Its strings come from the global
		// instance.
		Messages j2 = Messages.getInstance();
		JMenu submenu = createMenu("ExpandedDiagramContent",
                null, j2.translate("Embedded Sub-Process Diagram Content"));
		submenu.setIcon(IconLoader
				.load("icons/VPUML/diagram/bpmn/ActivitySubProcessColl.png"));

		JRadioButtonMenuItem jRBMenuItemSame = createRadioButtonItem("SameDiagram",
                "ExpandedDiagramContent",
				j2.translate("Show in Current Diagram"));
		JRadioButtonMenuItem jRBMenuItemNew = createRadioButtonItem("SeparateDiagram",
                "ExpandedDiagramContent",
				j2.translate("Show in Separate Diagram"));

		// mode 1: sub-process content is shown in the current diagram
		if (1 == ((ProcedureSelectionTool) editor)
				.getSubProcessContentMode()) {
			// Only the choice that is not active gets a listener, so picking the current mode
			// again does nothing. Every mode value other than 1 is treated as the separate-diagram
			// case.
			jRBMenuItemSame.setSelected(true);
			jRBMenuItemNew.addActionListener(new SeparateDiagramListener(this));
		} else {
			jRBMenuItemSame.addActionListener(new CurrentDiagramListener(this));
			jRBMenuItemNew.setSelected(true);
		}

		submenu.add(jRBMenuItemSame);
		submenu.add(jRBMenuItemNew);
		add(submenu);
	}

	/**
	 * Order in the menu: procedure editor toggle, animation toggle, simulation section, then
	 * execution panel toggle.
	 */
	@Override
	protected void addPanelItems(Messages j) {
		super.addPanelItems(j);
		addProcedureEditorItem(j);
		addAnimationPanelItem();
		addSimulationItemsIfEnabled();

		// The execution toggle appears only when the editor reports execution support; its state
		// comes from the global options.
		if (((ProcedureSelectionTool) editor).isExecutionSupported()) {
			add(createToggleItem("ShowExecutionPanel", null,
					j.translate("Show Execution Panel"), AppContext
							.getInstance().getOptions().isShowExecutionPanel()));
			getAction("ShowExecutionPanel").setHandler(
					new ShowExecutionPanelAction(this));
		}
	}

	/**
	 * All three conditions must hold. The instanceof test comes first, so the cast and the support
	 * query never run on another editor type.
	 */
	private final void addSimulationItemsIfEnabled() {
	    EditorTool tool = this.editor;
        if (tool instanceof ProcedureSelectionTool && ((ProcedureSelectionTool) tool).isSimulationSupported() &&
                FeatureFlags.simulation) {
			addSimulationItems();
		}
	}

	/**
	 * Adds a section title rather than a submenu; the simulation items that follow go straight
	 * into this menu beneath it.
	 */
	protected final void openSimulationMenu() {
		addTitle(Messages.getInstance().translate("Simulation"));
	}

	/**
	 * Repeats the instanceof check, so a subclass or direct caller that skips
	 * addSimulationItemsIfEnabled still adds nothing for other editor types.
	 */
	protected void addSimulationItems() {
		final EditorTool tool = this.editor;
		if (this.editor instanceof ProcedureSelectionTool) {

			openSimulationMenu();

			JMenuItem _mi = createIconItem("ConfigBPDSimulacian",
                    null,
					Messages.getInstance().translate("Open Simulation Details..."),
                    MenuIcons.EMPTY);
			// Simulation details stays visible but disabled for read-only editors; the control
			// panel toggle below ignores read-only state.
			_mi.setEnabled(!tool.isReadOnly());
			add(_mi);
			getAction("ConfigBPDSimulacian").setHandler(
					new SimulationDetailsAction(this, tool));

			add(createToggleItem("ShowSimulacianControlPanel",
                    null,
					Messages.getInstance().translate("Show Simulation Control Panel"),
                    AppContext.getInstance().getOptions().isShowSimulationControlPanel()));
			getAction("ShowSimulacianControlPanel").setHandler(
					new ShowSimulationControlPanelAction(this));
		}
	}

	/**
	 * After the base modeling items, adds the use case transit entry only when
	 * UseCaseTransition.canTransit accepts the editor; the same visitor instance is handed to the
	 * handler.
	 */
	@Override
	protected void addModelingItems(JMenu menu, String key, Messages j) {
		super.addModelingItems(menu, key, j);

		UseCaseTransition visitor = new UseCaseTransition();
		ProcedureSelectionTool tool = (ProcedureSelectionTool) this.editor;

		if (visitor.canTransit(tool)) {
			menu.add(createIconItem("TransitToUseCaseDiagram",
                    key,
					j.translate("Transit to Use Case Diagram..."),
					IconLoader.load("icons/toolbar/empty.gif")));
			getAction("TransitToUseCaseDiagram").setHandler(
					new TransitToUseCaseAction(this, visitor, tool));
		}
	}

	/**
	 * Tool items in order: animation (flag), BPEL/XPDL, jPDL, statistics, RACI, CRUD and report
	 * generation (each behind its flag), then Create To-be Process.
	 */
	@Override
	protected final void addToolItems(JMenu menu, String key, Messages j) {
		super.addToolItems(menu, key, j);

		if (FeatureFlags.animation) {
			menu.add(createIconItem("Animacian", key, j.translate("Animation..."), IconLoader
					.load("icons/VPUML/toolbar/Animacian.png")));
			getAction("Animacian").setHandler(new AnimationAction(this));
		}

		addBpelAndXpdlItems(menu, key, j);
		addJpdlItem(menu, key, j);

		addStatisticItem(menu, key, j);

		if (FeatureFlags.raciDiagram) {
			menu.add(createIconItem("GenerateRACIDiagram", key, j.translate("Generate RACI Diagram"),
					IconLoader.load("icons/toolbar/empty.gif")));
			getAction("GenerateRACIDiagram").setHandler(
					new RaciDiagramAction(this));
		}
		
		if (FeatureFlags.crudDiagram) {
			menu.add(createIconItem("GenerateCRUDDiagram", key, j.translate("Generate CRUD Diagram"),
					IconLoader.load("icons/toolbar/empty.gif")));
			getAction("GenerateCRUDDiagram").setHandler(
					new CrudDiagramAction(this));
		}
		
		if (FeatureFlags.businessProcessReport) {
			menu.add(createIconItem("GenerateBusinessProcessFlowReport", key, j.translate("Generate Report"),
					IconLoader.load("icons/toolbar/empty.gif")));
			getAction("GenerateBusinessProcessFlowReport").setHandler(
					new ReportDiagramAction(this));
		}

		// The only tool item with no flag or support check, so it appears for every BPMN diagram.
		menu.add(createIconItem("CreateToBeProcess", key, j.translate("Create To-be "
				+ "Process"), IconLoader.load("icons/toolbar/empty.gif")));
		getAction("CreateToBeProcess").setHandler(new CreateToBeProcessAction(this));
	}

	/**
	 * BPEL and XPDL each need both the editor's support and their feature flag; menuItem is reused
	 * for whichever items are added.
	 */
	private final void addBpelAndXpdlItems(JMenu menu, String key, Messages j) {
		JMenuItem menuItem;

		final ProcedureSelectionTool tool = (ProcedureSelectionTool) this.editor;

		if (tool.isBpelSupported() && FeatureFlags.bpel) {
			menuItem = createMenuItem("GenerateBPEL",
                    key, j.translate("Generate BPEL..."));
			menuItem.setIcon(MenuIcons.EMPTY);
			menu.add(menuItem);

			getAction("GenerateBPEL").setHandler(
					new GenerateBpelAction(this, tool));
		}

		if (tool.isXpdlSupported() && FeatureFlags.xpdl) {
			menuItem = createMenuItem("GenerateXPDL",
                    key,
					j.translate("Generate XPDL..."));
			menuItem.setIcon(MenuIcons.EMPTY);
			menu.add(menuItem);

			getAction("GenerateXPDL").setHandler(
					new GenerateXpdlAction(this, tool));
		}
	}

	/**
	 * Static helper that passes a new XpdlExportTask, the project context and the monitor to
	 * ExportRunner.run along with a log key and a title; it reads no menu state.
	 */
	public static void exportXpdl(Component cmp, ModelContext2 pc,
			ImportMonitor iMon) {

	    ExportRunner.run(cmp, iMon,
				new XpdlExportTask(), pc,
				"vpmodelui.diagram.xpdl.export.log",
				"XPDL Export");
	}

	/**
	 * Same pattern as BPEL/XPDL: jPDL appears only when the editor supports it and the jpdl flag
	 * is on.
	 */
	private final void addJpdlItem(JMenu menu, String key, Messages j) {
		JMenuItem menuItem;

		final ProcedureSelectionTool tool = (ProcedureSelectionTool) this.editor;

		if (tool.isJpdlSupported() && FeatureFlags.jpdl) {
			menuItem = createMenuItem("GenerateJPDL",
                    key,
					j.translate("Generate jPDL..."));
			menuItem.setIcon(MenuIcons.EMPTY);
			menu.add(menuItem);

			getAction("GenerateJPDL").setHandler(
					new GenerateJpdlAction(this, tool));
		}

	}

	/**
	 * Gated only by the statistic flag; the editor is passed to the handler unchanged.
	 */
	private final void addStatisticItem(JMenu menu, String key, Messages j) {
		JMenuItem menuItem;

		final ProcedureSelectionTool tool = (ProcedureSelectionTool) this.editor;

		if (FeatureFlags.statistic) {
			menuItem = createMenuItem("ShowStatistic",
                    key,
					j.translate("Show Statistic..."));
			menuItem.setIcon(MenuIcons.EMPTY);
			menu.add(menuItem);

			getAction("ShowStatistic").setHandler(
					new ShowStatisticAction(this, tool));
		}

	}

	/**
	 * The BPMN submenus are added before the superclass call, so they precede the base display
	 * options; the method returns whatever the superclass returns.
	 */
	@Override
	protected JMenu addDisplayOptions(JMenu menu, String key, Messages j) {
	    addShowIdOptions(menu, key, j);
		addPoolDisplayOptions(menu, key, j);
		addLaneDisplayOptions(menu, key, j);
		addGatewayDisplayOptions(menu, key, j);

		JMenu subMenu = createMenu("messageDisplayOptions",
                key, j.translate("Message Flow Display Options"));
		menu.add(subMenu);
		subMenu.setIcon(IconLoader.load("icons/VPUML/diagram/bpmn/ConnMessageFlow.png"));

		// The message flow submenu is created empty here; what it shows on opening is left to
		// MessageFlowOptionsListener.
		subMenu.addMenuListener(new MessageFlowOptionsListener(this, key));

		menu.add(new DisplayOptionsBuilder(this).createMenu(editor, key, j));

		return super.addDisplayOptions(menu, key, j);
	}

    private final void addShowIdOptions(JMenu menu, String key, Messages j) {
        menu.add(createIconItem("ConfigureShowIdOptions", key,
                j.translate("Configure Show ID Options..."), OptionIcons.EMPTY));
        getAction("ConfigureShowIdOptions").setHandler(new ShowIdOptionsAction(this));
    }

	/**
	 * Auto Stretch Pools is checked only when the editor reports exactly 1; any other value leaves
	 * it unchecked.
	 */
	private final void addPoolDisplayOptions(JMenu menu, String key, Messages j) {
		JMenu p = createMenu("poolDisplayOptions", key,
                j.translate("Pool Display Options"));
		p.setIcon(IconLoader.load("icons/VPUML/diagram/bpmn/SwimlanePool.png"));
		menu.add(p);
		p
				.add(createToggleItem(
						"AutoStretchPools",
						"poolDisplayOptions",
						j.translate("Auto Stretch Pools"),
						( ((ProcedureSelectionTool) editor).getAutoStretchPools() == 1 )));

		getAction("AutoStretchPools")
				.setHandler(new AutoStretchPoolsAction(this));
	}

	private final void addLaneDisplayOptions(JMenu menu, String key, Messages j) {
		final ProcedureSelectionTool tool = (ProcedureSelectionTool) this.editor;

		JMenu p2 = createMenu("laneDisplayOptions", key,
                j.translate("Lane Display Options"));
		p2.setIcon(IconLoader.load("icons/VPUML/diagram/bpmn/SwimlaneLane.png"));
		menu.add(p2);
		JMenu p = createMenu("showLaneHeader",
                "laneDisplayOptions",
				j.translate("Show Lane Header"));
		p2.add(p);

		LaneHeaderListener ecsLaneHeaderListener = new LaneHeaderListener(this);
		int sel = tool.getShowLaneHeader();
		String bName = MenuKeys.concat("laneDisplayOptions", "showLaneHeader");

		// Each option gets the current value sel with its own value, 0 Auto, 1 Always Show or 2
		// Always Hide; all three share one listener and the key built by MenuKeys.concat.
		p.add(createOptionItem(sel, 0,
				"Auto", null, ecsLaneHeaderListener, bName, "Auto"));
		p
				.add(createOptionItem(sel, 1,
						"Always Show", null, ecsLaneHeaderListener, bName,
						"AlwaysShow"));
		p.add(createOptionItem(sel, 2,
				"Always Hide", null, ecsLaneHeaderListener, bName, "AlwaysHide"));
	}

	/**
	 * Adds one check box whose initial state is read from the editor; GatewayMarkersAction handles
	 * changes.
	 */
	private final void addGatewayDisplayOptions(JMenu menu, String key, Messages j) {
		final ProcedureSelectionTool tool = (ProcedureSelectionTool) this.editor;

		JMenu p2 = createMenu("gatewayDisplayOptions", key,
                j.translate("Gateway Display Options"));
		p2.setIcon(IconLoader
				.load("icons/VPUML/diagram/bpmn/GatewayExDescMergeDataBased.png"));
		menu.add(p2);

		JCheckBoxMenuItem dataBasedXORGatewayMarkersVisibleItem = createCheckBoxItem("DataBasedXORGatewayMarkersVisible",
				"gatewayDisplayOptions",
				j.translate("Data-Based Gateway Markers Visible"));
		dataBasedXORGatewayMarkersVisibleItem.setSelected(tool
				.isDataBasedGatewayMarkersVisible());
		getAction("DataBasedXORGatewayMarkersVisible")
				.setHandler(new GatewayMarkersAction(this));

		p2.add(dataBasedXORGatewayMarkersVisibleItem);
	}
}
