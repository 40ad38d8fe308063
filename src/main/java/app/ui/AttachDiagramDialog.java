/*
 * Builds a dialog in which the user picks one diagram of a project, previews it and can crop a
 * region of it, and returns the choice as an AttachResult. Two tabs feed the same preview. One is
 * a category combo over a flat diagram list. The other is a breadcrumb combo over model elements
 * and their sub-diagrams. Both lists sit on FilteredListModel wrappers that share one nickname
 * filter, driven by the search box. A CardLayout switches between the normal split view and the
 * crop view. onOk checks the selection, builds the result and closes with code 0, while onCancel
 * closes with 2.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class AttachDiagramDialog extends BaseDialog {

    /**
     * Read from the constructor's argument array by setArguments at index 0.
     */
    private ModelContext2 project;

    private JComboBox categoryCombo;
    /**
     * Package-private so DiagramSelectionListener, DiagramClickListener and SearchTextListener can
     * read it and clear its selection.
     */
    JList diagramList;
    private DefaultListModel diagramListModel;
    private TabbedPanel tabs;
    private JPanel previewPanel;
    /**
     * Stays null until onOk passes its checks, so getResult returns null after a cancel.
     */
    private AttachResult result;


    /**
     * Reset to null on every new selection and set by WireframeStateListener; onOk refuses a
     * wireframe diagram while it is null.
     */
    WireframeState wireframeState;
    private DiagramView previewComponent;
    /**
     * Kept so disposePreview can detach the listener from the preview before disposing it.
     */
    private PropertyChangeListener stateListener;
    JButton cropButton;
    private CardLayout cardLayout;
    private JPanel cardPanel;
    private JPanel cropPanel;
    /**
     * The diagram currently previewed, or null when nothing valid is selected; both showCropView
     * and onOk use it.
     */
    private EditorTool diagram;

    /**
     * True only while the crop card is shown; onOk reads a crop rectangle only in that case.
     */
    private boolean cropping = false;
    private CropPanel cropView;
    private Rectangle bounds;
    private DefaultListModel elementListModel;
    JComboBox breadcrumbCombo;
    private JButton upButton;
    /**
     * Holds the ids of every element that owns a supported diagram, directly or through a
     * descendant; it restricts which elements the hierarchy lists.
     */
    private Set allowedIds;
    /**
     * Already lowercased by SearchTextListener; NicknameFilter reads it on every accept call.
     */
    String filterText;
    private SearchBox searchField;
    FilteredListModel elementModel;
    FilteredListModel diagramModel;


    @Override
    protected void setArguments(Object[] arguments) {
        project = (ModelContext2) arguments[0];
    }

    @Override
    protected int getPreferredWidth() {
        return 800;
    }

    @Override
    public Component getAccessoryComponent() {
        return null;
    }

    public AttachDiagramDialog(ModelContext2 project) {
        // The project travels in the argument array so that setArguments can store it in the
        // project field.
        super(Messages.get().translate("Select Diagram to attach"), Messages.get().translate("Select a diagram to attach it to the task. Team members can open the diagram directly when they read the task. If you want to focus on a particular region of the diagram, click on the Crop button under the diagram preview and then adjust the viewport accordingly."), DEFAULT_OPTION, new Object[]{project});
        setTitle(Messages.get().translate("Attach Diagram"));
    }

    @Override
    public Component createContentPane() {
        // The cards are named "normal" and "crop"; showCropView and hideCropView switch between
        // them by these names.
        cardPanel = new JPanel(cardLayout = new CardLayout());

        JPanel normalPanel = new JPanel(new BorderLayout());
        // The search box must exist before buildHierarchyPanel runs, because refreshElements
        // clears its text.
        searchField = new SearchBox(new SearchTextListener(this));
        normalPanel.add(searchField, BorderLayout.NORTH);

        tabs = new TabbedPanel();
        
        tabs.addTab(Messages.get().translate( "Diagram Category" ), createCategoryTab());
        tabs.addTab(Messages.get().translate("Model Hierarchy"), buildHierarchyPanel());
        normalPanel.add(tabs);

        JPanel previewContainer = new JPanel(new BorderLayout(0, 6));
        previewContainer.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(Messages.get().translate("Preview")), PanelBorders.previewBorder));

        previewPanel = new JPanel(new BorderLayout());
        previewPanel.setMinimumSize(new Dimension(450, 600));
        previewPanel.setPreferredSize(new Dimension(450, 600));
        previewContainer.add(previewPanel, BorderLayout.CENTER);

        JPanel cropRow = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        cropButton = new JButton(Messages.get().translate("Crop"));
        cropButton.setPreferredSize(new Dimension(75, cropButton.getPreferredSize().height));
        // Stays disabled until setSelectedDiagram creates a preview or WireframeStateListener
        // reports a state.
        cropButton.setEnabled(false);
        cropButton.addActionListener(new CropButtonListener(this));
        cropRow.add(cropButton);
        previewContainer.add(cropRow, BorderLayout.SOUTH);

        // A proportional divider location depends on the pane's real width, so DividerPositionTask
        // sets it after layout and not here.
        JSplitPane splitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, normalPanel, previewContainer);
        splitPanel.setBorder(null);
        

        // 把任务放入队列，在界面显示出来后再设置分隔条位置
        SwingUtilities.invokeLater(new DividerPositionTask(this, splitPanel));


        cardPanel.add(splitPanel, "normal");

        cropPanel = new JPanel(new BorderLayout(0, 0));
        cardPanel.add(cropPanel, "crop");

        return cardPanel;
    }

    /**
     * Builds a new CropPanel from the current diagram and wireframe state each time it is called;
     * its Back button leads to hideCropView.
     */
    protected void showCropView() {
        cropPanel.add(cropView = new CropPanel(diagram, wireframeState, new BackButtonListener(this)));
        // The panel is already visible, so it must be revalidated to lay out the newly added
        // child.
        cropPanel.revalidate();
        cardLayout.show(cardPanel, "crop");
        cropping = true;
    }

    /**
     * Also works when no crop view exists. Emptying cropPanel lets the next showCropView start
     * from a clean card.
     */
    final void hideCropView() {
        if (cropView != null) {
            cropView.disposeView();
            cropView = null;
        }

        cropping = false;
        cropPanel.removeAll();
        cardLayout.show(cardPanel, "normal");
    }

    /**
     * The breadcrumb combo works as a stack. Index 0 is the level being listed and the last item
     * is the project, so with items [C, B, project] the list shows C's contents.
     */
    private Component buildHierarchyPanel() {
    JPanel hierarchyPanel = new JPanel(new BorderLayout(0, 2));
        hierarchyPanel.setBorder(PanelBorders.listBorder);

        JPanel breadcrumbRow = new JPanel(new BorderLayout());

        // Disabled while only the project level exists; refreshElements turns it on once the combo
        // holds more than one item.
        upButton = new JButton("Up");
        upButton.setEnabled(false);
        upButton.addActionListener(new UpButtonListener(this));
        breadcrumbRow.add(upButton, BorderLayout.WEST);

        breadcrumbCombo = new JComboBox();

        // One renderer serves both the combo and the list, since both can hold the project,
        // elements and diagrams.
        final ElementCellRenderer cellRenderer = new ElementCellRenderer(this);
        breadcrumbCombo.setRenderer(cellRenderer);
        breadcrumbCombo.addItem(project);
        breadcrumbCombo.addActionListener(new ProjectSelectionListener(this));
        breadcrumbRow.add(breadcrumbCombo, BorderLayout.CENTER);

        hierarchyPanel.add(breadcrumbRow, BorderLayout.NORTH);
        // Gives Up the same height as the combo so the row lines up.
        upButton.setPreferredSize(new Dimension(upButton.getPreferredSize().width, breadcrumbCombo.getPreferredSize().height));


        elementListModel = new DefaultListModel();
        // Entries go into elementListModel; the list shows the filtered view of them through
        // elementModel.
        elementList = new JList(elementModel = new FilteredListModel(elementListModel));
        elementModel.setFilter(getFilter());
        elementList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);


        FontUtil.setFontSize(elementList, 14f);// 元素和图表层级结构的字体大小


        elementList.setCellRenderer(cellRenderer);

        elementList.addMouseListener(new ElementClickListener(this));

        elementList.addListSelectionListener(new ElementSelectionListener(this));

        hierarchyPanel.add(new JScrollPane(elementList), BorderLayout.CENTER);

        // Must run before refreshElements. While allowedIds is null, isAllowedElement skips the
        // ownership check and would let in any named element of a supported type.
        collectAllowedIds();

        refreshElements();

        return hierarchyPanel;
    }

    /**
     * For each supported diagram, walks from its owner up through every parent. A diagram owned by
     * C whose parent is B, under root A, adds A, B and C. A null diagram array leaves the set
     * empty.
     */
    private void collectAllowedIds() {
        allowedIds = new HashSet();
        EditorTool[] subDiagrams = project.getDiagrams();
        if (subDiagrams != null) {
            for (int index = 0; index < subDiagrams.length; index++) {
                EditorTool subDiagram = subDiagrams[index];
                if (isSupportedDiagramType(subDiagram.getType())) {
                    ModelElement owner = subDiagram.getOwnerElement();
                    while (owner != null) {
                        allowedIds.add(owner.getId());
                        owner = owner.getParent();
                    }
                }
            }
        }
    }

    /**
     * Lists the contents of the breadcrumb level now selected, trims the breadcrumb to that level
     * and updates the Up button.
     */
    final void refreshElements() {
        elementListModel.clear();
        // Clears the search box text whenever the level changes.
        searchField.getField().setText("");

        Object selection = breadcrumbCombo.getSelectedItem();
        if (selection instanceof ModelContext2) {
            ModelContext2 project = (ModelContext2) selection;

            // At project level, root elements appear only if isAllowedElement accepts them.
            Iterator iter = java.util.Arrays.asList(project.getDiagramContext().getRootElements()).iterator();
            while (iter.hasNext()) {
                ModelElement element = (ModelElement) iter.next();
                if (isAllowedElement(element)) {
                    elementListModel.addElement(element);
                }
            }

            EditorTool[] subDiagrams = project.getDiagrams();
            if (subDiagrams != null) {
                for (int index = 0; index < subDiagrams.length; index++) {
                    EditorTool subDiagram = subDiagrams[index];
                    if (isSupportedDiagramType(subDiagram.getType())) {
                        // Diagrams with an owner are left out here; they appear when their owning
                        // element is opened.
                        if (subDiagram.getOwnerElement() == null) {
                            elementListModel.addElement(subDiagram);
                        }
                    }
                }
            }
        } else if (selection instanceof ModelElement) {
            ModelElement element = (ModelElement) selection;

            ModelElement[] children = element.getChildren();
            if (children != null) {
                for (int index = 0; index < children.length; index++) {
                    ModelElement child = children[index];
                    if (isAllowedElement(child)) {
                        elementListModel.addElement(child);
                    }
                }
            }

            // At element level, supported sub-diagrams are added without any owner check.
            EditorTool[] subDiagrams = element.toSubDiagramArray();
            if (subDiagrams != null) {
                for (int index = 0; index < subDiagrams.length; index++) {
                    EditorTool subDiagram = subDiagrams[index];
                    if (isSupportedDiagramType(subDiagram.getType())) {
                        elementListModel.addElement(subDiagram);
                    }
                }
            }
        }

        // Drops breadcrumb items above the selected one. Picking the project from [C, B, project]
        // removes C and then B, leaving [project]. The count test keeps the last item.
        while (breadcrumbCombo.getItemCount() > 1 && selection != breadcrumbCombo.getItemAt(0)) {
            breadcrumbCombo.removeItemAt(0);
        }

        // Clearing the selection leaves no stale entry selected after the list is rebuilt.
        elementList.clearSelection();

        upButton.setEnabled(breadcrumbCombo.getItemCount() > 1);
    }

    /**
     * An element qualifies only if its id is in allowedIds (when that set exists), its nickname is
     * non-empty, and the registry knows its model type as supported; a null nickname fails.
     */
    private boolean isAllowedElement(ModelElement element) {
        if (allowedIds != null && !allowedIds.contains(element.getId())) {
            return false;
        }

        String modelType = element.getModelType();

        if (element.getNickname() != null && element.getNickname().length() > 0) {
            ElementType elementType = MetaModelRegistry.get().find(modelType);
            return elementType != null && elementType.isSupported();
        }

        return false;
    }

    private Component createCategoryTab() {
        JPanel categoryPanel = new JPanel(new BorderLayout(0, 2));
        categoryPanel.setBorder(PanelBorders.listBorder);

        categoryCombo = new JComboBox();
        categoryCombo.setRenderer(new ModelTypeCellRenderer(this));
        categoryPanel.add(categoryCombo, BorderLayout.NORTH);

        diagramListModel = new DefaultListModel();
        diagramList = new JList(diagramModel = new FilteredListModel(diagramListModel));
        diagramModel.setFilter(getFilter());
        diagramList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        FontUtil.setFontSize(diagramList, 14f);

        diagramList.setCellRenderer(new DiagramCellRenderer(this));

        categoryPanel.add(new JScrollPane(diagramList), BorderLayout.CENTER);

        // The listener is attached before any item is added, so it is in place when the combo's
        // selection first changes.
        categoryCombo.addActionListener(new CategoryChangeListener(this));
        // The null entry means all types. ModelTypeCellRenderer shows it as "All Types", and
        // refreshDiagrams then lists every diagram in the project.
        categoryCombo.addItem(null);

        Iterator categories = DiagramCategory.getCategories(project);
        while (categories.hasNext()) {
            DiagramCategory category = (DiagramCategory) categories.next();
            // A category is offered only if its type is supported and it is not hidden.
            if (isSupportedDiagramType(category.getType())) {
                if (!category.isHidden()) {
                    categoryCombo.addItem(category);
                }
            }
        }

        diagramList.addListSelectionListener(new DiagramSelectionListener(this));

        diagramList.addMouseListener(new DiagramClickListener(this));

        refreshDiagrams();

        return categoryPanel;
    }

    private ElementFilter filter = null;

    JList elementList;

    /**
     * Created lazily and shared by both filtered models, so the category list and the hierarchy
     * list filter on the same filterText.
     */
    private ElementFilter getFilter() {
        if (filter == null) {
            filter = new NicknameFilter(this);
        }

        return filter;
    }

    /**
     * Rejects exactly the eleven type names listed. Any other name, including null, counts as
     * supported, because each equals test fails on null.
     */
    private boolean isSupportedDiagramType(String type) {
        if ("MatrixDiagram".equals(type)
                || "GridDiagram".equals(type)
                || "ChartDiagram".equals(type)
                || "WSDLDiagram".equals(type)
                || "ReportDiagram".equals(type)
                || "TextualAnalysis".equals(type)
                || "TermEditorDiagram".equals(type)
                || "UseCaseDescriptionDiagram".equals(type)
                || "ZachmanDiagram".equals(type)
                || "ViewEditorDiagram".equals(type)
                || "DTBDecisionTableEditorDiagram".equals(type)) {
            return false;
        }

        return true;
    }

    /**
     * Resets the preview, the wireframe state and the Crop button before creating a new view, so
     * nothing from the previous diagram survives. Passing null just empties the preview.
     */
    protected void setSelectedDiagram(EditorTool diagram) {
        this.diagram = diagram;

        // Clear the preview panel
        previewPanel.removeAll();
        wireframeState = null;
        cropButton.setEnabled(false);

        // The old preview is detached and disposed before previewComponent is replaced below.
        disposePreview();

        if (diagram != null) {
            previewComponent = DiagramViews.get().create(diagram);
            // If no view can be made for this diagram, the preview stays empty and Crop stays
            // disabled.
            if (previewComponent != null) {
                cropButton.setEnabled(true);

                // Only wireframe views of the types in WireframeTypes.DIAGRAM_TYPES get the state
                // listener and wireframe mode; onOk requires a state for exactly those types.
                if (previewComponent instanceof WireframeView) {
                    if (WireframeTypes.DIAGRAM_TYPES.contains(diagram.getType())) {
                        previewComponent.addPropertyChangeListener(stateListener = new WireframeStateListener(this));
                        ((WireframeView) previewComponent).enableWireframe();
                    }
                }
                previewPanel.add(previewComponent, BorderLayout.CENTER);
            }
        }

        // Children were removed and added while the panel was showing, so it must be relaid out
        // and redrawn.
        previewPanel.revalidate();
        previewPanel.repaint();
    }

    @Override
    public void disposeResources() {
        disposePreview();
        super.disposeResources();
    }

    /**
     * Detaches the state listener first, then disposes the view; either step is skipped when its
     * field is null.
     */
    private void disposePreview() {
        if (previewComponent != null && stateListener != null) {
            previewComponent.removePropertyChangeListener(stateListener);
        }
        if (previewComponent != null) {
            previewComponent.dispose();
        }
    }

    /**
     * Lists the supported diagrams of the selected category. When the null entry is selected, it
     * lists every diagram in the project.
     */
    final void refreshDiagrams() {
        diagramListModel.clear();

        Object categoryValue = categoryCombo.getSelectedItem();

        EditorTool[] diagrams;
        if (categoryValue instanceof DiagramCategory) {
            diagrams = ((DiagramCategory) categoryValue).getDiagrams();
        } else {
            diagrams = project.getDiagrams();
        }

        if (diagrams != null) {
            for (int index = 0; index < diagrams.length; index++) {
                EditorTool subDiagram = diagrams[index];
                if (isSupportedDiagramType(subDiagram.getType())) {
                    diagramListModel.addElement(subDiagram);
                }
            }
        }
    }

    @Override
    protected void onOk() {
        if (diagram != null) {
            // A wireframe diagram without a chosen state is rejected and the dialog stays open.
            if (WireframeTypes.DIAGRAM_TYPES.contains(diagram.getType()) && wireframeState == null) {
                DialogUtil.showWarning(this, Messages.get().translate("Please select a state."));
                return;
            }

            Rectangle selectedRect = null;
            // A rectangle is taken only while the crop view is showing. After Back, the result
            // carries no rectangle even if one had been drawn.
            if (cropping) {
                if (cropView != null && cropView.getSelectedRectangle() != null) {
                    selectedRect = cropView.getSelectedRectangle();
                }
            }

            result = new AttachResult(diagram, wireframeState, selectedRect);
            // Code 0 is the value showAttachDialog treats as confirmation.
            finish(0);
        } else {
            DialogUtil.showWarning(this, Messages.get().translate("Please select a diagram."));
        }
    }

    @Override
    protected void onCancel() {
        finish(2);
    }

    /**
     * Disposes any crop view first, then closes with the given code, then releases the preview
     * through disposeResources.
     */
    private void finish(int resultCode) {
        if (cropView != null) {
            cropView.disposeView();
            cropView = null;
        }

        close(resultCode);

        disposeResources();
    }

    public AttachResult getResult() {
        return result;
    }

    /**
     * Shows the dialog modally and returns the result only when showDialog yields 0, the code onOk
     * closes with. Any other code, such as the 2 from onCancel, gives null.
     */
    public static AttachResult showAttachDialog(Component dialog,
            ModelContext2 project) {

    AttachDiagramDialog diagramDialog = new AttachDiagramDialog(project);

        DialogWindow window = DialogWindow.create(dialog, true, 2);
        window.setContent(diagramDialog);

        if (window.showDialog() == 0) {
            return diagramDialog.getResult();
        }

        return null;
    }
}
