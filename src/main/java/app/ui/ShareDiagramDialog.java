/*
 * Runs the share-diagram dialog: a recipient form, an optional invitation note, a table of current
 * viewers, and a diagram tree revealed by the bulk-share toggle. The constructor fills the tree
 * with shareable diagrams, fetches the current diagram's viewers synchronously and records their
 * emails, then starts an asynchronous user list for suggestions. The listener and callback classes
 * read and change the package-visible fields directly. On OK, shareDiagram validates input, pauses
 * the background refresher, sends one invite request for the chosen diagrams and keeps the dialog
 * open on any failure.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;
import com.vp.postmania.model.TWKPostManiaListDiagramSharesResultData;
import com.vp.postmania.model.TWKPostManiaUser;
import com.vp.postmania.model.TWKPostmaniaResultData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

public class ShareDiagramDialog extends BaseDialog
{
    private RecipientPanel recipients;
    private JTextArea noteArea;
    private JTable viewerTable;
    private String projectId;
    private String diagramId;
    private JTree shareTree;

    /**
     * The package-visible fields below are read and written by the listener and callback classes.
     */
    JToggleButton bulkShareButton;
    JCheckBox noteCheckBox;
    JCheckBox viewerCheckBox;
    Session session;
    JScrollPane treeScroll;
    // the content panel's preferred size is reset to null whenever the visibility
    // of its components changes, so that the dialog layout recalculates it
    JPanel contentPanel; 
    // users known in the context of this project, used for suggestions
    List users; 
    // emails that is already shared to
    Set sharedEmails; 

    /**
     * Throws ApiException when the viewer list can't be loaded, before the user request starts;
     * showDialog catches it and opens nothing.
     */
    public ShareDiagramDialog(Session session, String projectId, String diagramId) throws ApiException
    {
        super(Messages.getInstance().getString("Share diagram with someone else"), 
              Messages.getInstance().getString("Share this diagram with someone, say your client, stakeholder, teammate, or whomever. Allow him/her to view the diagram online and give you some feedback. By supplying their name and email addresses below, we will send them invitation email, inviting them to join PostMania for viewing and commenting diagrams."),
              dialogOptions);
        this.session = session;
        this.projectId = projectId;
        this.diagramId = diagramId;
        getOkButton().setText(Messages.getInstance().getString("Send Invitation Email"));
        
        // Widens only the OK button to 180 pixels, keeping its preferred height.
        Dimension d = getOkButton().getPreferredSize();
        d.width = 180;
        getOkButton().setPreferredSize(d);

        // set up the bulk share tree
        DiagramCatalog dc = session.getApplication().getProject().getDiagramCatalog();
        TreeSupport ts = TreeSupport.getInstance();
        List shareableDiagrams = new ArrayList();
        UserContext user = session.getUserContext();
        // Only a project user context contributes diagrams; any other context still calls
        // populate, with an empty diagram array.
        if (user instanceof ProjectUserContext) {
            ProjectUserContext context = (ProjectUserContext) user;
            ShareFilter filter = new ShareFilter(context);
            for (Iterator it = dc.diagramTypes(); it.hasNext(); ) {
                DiagramType type = (DiagramType) it.next();
                // A diagram is offered when its type is supported and the share filter does not
                // exclude it for this project.
                if (DiagramTypes.get().supports(type.getTypeName())) {
                    for (Iterator tit = type.diagrams(); tit.hasNext(); ) {
                        EditorTool eTool = (EditorTool) tit.next();
                        if (!filter.isFiltered(projectId, eTool.getId())) {
                            shareableDiagrams.add(eTool);
                        }
                    }
                }
            }
        }
        // shareTree and viewerTable are assigned only in createContentPanel and
        // createRecipientForm, so those must have run before this constructor body.
        ts.populate(shareTree, dc, getShareableDiagramTypes(), (EditorTool[]) shareableDiagrams.toArray(new EditorTool[shareableDiagrams.size()]));
        // expand and select the current diagram
        EditorTool ec = dc.findById(diagramId);
        TreeSupport.getInstance().setSelectedObjects(shareTree, new Object[] {ec});
        TreePath tp = ts.findPath(shareTree, ec);
        // When the current diagram has a path, the selection is reset to exactly that path and its
        // parent node is expanded.
        if (tp != null) {
           shareTree.expandPath(tp.getParentPath());
           shareTree.clearSelection();
           shareTree.addSelectionPath(tp);
        }
        
        // collect the emails already shared to
        sharedEmails = new HashSet();
        // Blocking call; a null result is treated as a lost connection.
        TWKPostManiaListDiagramSharesResultData sd = session.getPostManiaService().listDiagramShares(projectId, diagramId);
        if (sd == null) {
            throw new ApiException(Messages.getInstance().getString("Unable to show share diagram. Please make sure the connection with server is active."));
        }
        // A server error message becomes the exception text unchanged.
        if (sd.getErrorMessage() != null) {
            throw new ApiException(sd.getErrorMessage());
        }
        TWKAuthorLookup[] viewers = sd.getViewers();
        if (viewers != null) {
            // Sorted by name before going into the table, so rows appear alphabetically.
            Arrays.sort(viewers, new AuthorNameComparator(this));
            ((ViewerTableModel) viewerTable.getModel()).setAuthors(viewers);
            for (int i = 0; i < viewers.length; i++) {
                // These emails drive the "Already shared" marking in suggestions and the duplicate
                // check on OK.
                sharedEmails.add(viewers[i].getEmail());
            }
        }
        // load users in the context of this project
        session.getRequestExecutor().listUsers(session.getPostManiaService(), projectId, new ListUsersCallback(this));
    }
    
    /**
     * Returns the supported type names in the order of DiagramTypes.NAMES, leaving out
     * "UseCaseDescriptionDiagram"; the constructor passes the result to the tree.
     */
    public static String[] getShareableDiagramTypes() {
        Collection collection = new ArrayList();
        for (int i = 0; i < DiagramTypes.NAMES.length; i++) {
            if (DiagramTypes.get().supports(DiagramTypes.NAMES[i])) {
                if (!"UseCaseDescriptionDiagram".equals(DiagramTypes.NAMES[i])) {
                    collection.add(DiagramTypes.NAMES[i]);
                }
            }
        }
        
        String[] retValue = (String[]) collection.toArray(new String[collection.size()]);
        return retValue;
    }
    
    @Override
    protected int getPreferredHeight() 
    {
        return 110;
    }
    
    @Override
    protected JTextComponent createTitleField()
    {
        JTextComponent result = super.createTitleField();
        // Gives the title field a fixed 15-pixel height at the panel's width.
        result.setSize(getPanelWidth(), 15);        
        return result;
    }

    // no help button
    @Override
    public Component getHelpComponent()
    {
        return null;
    }

    @Override
    protected Component createToolbar()
    {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        bulkShareButton = new JToggleButton(Messages.getInstance().getString("Bulk Share"));
        bulkShareButton.setMnemonic('b');
        bulkShareButton.addActionListener(new BulkShareListener(this));
        panel.add(bulkShareButton);
        return panel;
    }
    
    @Override
    public Component createContentPanel() 
    {
        // The recipient form sits in the centre with the tree to its west, 10 pixels apart; the
        // tree starts hidden until BulkShareListener shows it.
        JPanel newContent = new JPanel();
        newContent.setLayout(new BorderLayout(10, 0));
        
        newContent.add(createRecipientForm(), BorderLayout.CENTER);
        
        shareTree = TreeSupport.getInstance().createTree();
        treeScroll = new JScrollPane(shareTree);
        treeScroll.setPreferredSize(new Dimension(300, 300));
        newContent.add(treeScroll, BorderLayout.WEST);
        treeScroll.setVisible(false);
        // Kept so the toggle listeners can clear its preferred size before re-laying out.
        contentPanel = newContent;
        return newContent;
    }
    
    public Component createRecipientForm()
    {
        JPanel layout = new JPanel(new GridBagLayout());
        GridBagBuilder g = GridBagBuilder.create();

        g.weightx(1.0);
       
        // People to invite
        recipients = new RecipientPanel(this);
        layout.add(new JLabel(Messages.getInstance().getString("People to invite")), g);
        layout.add(recipients, g.nextRow().fillHorizontal().weightx(1.0).resetColumn());
        
        // Invitation note
        noteCheckBox = new JCheckBox(Messages.getInstance().getString("Invitation Note"));
        layout.add(noteCheckBox, g.nextRow());

        noteArea = new JTextArea(6, 30);
        JScrollPane noteScroll = new JScrollPane(noteArea);
        noteScroll.setVisible(false);
        // The note and viewer panes each take half of the spare height when both are shown.
        layout.add(noteScroll, g.nextRow().fillHorizontal().weighty(0.5).fillBoth());
        
        // Viewer List
        viewerCheckBox = new JCheckBox(Messages.getInstance().getString("Viewer List"));
        layout.add(viewerCheckBox, g.nextRow());

        viewerTable = new JTable(new ViewerTableModel());
        viewerTable.setShowGrid(false);
        // Column 1 holds the re-invite control and is capped at 150 pixels.
        TableColumn column = viewerTable.getColumnModel().getColumn(1);
        column.setMaxWidth(150);
        column.setPreferredWidth(150);
        column.setCellRenderer(new ReinviteCellRenderer());
        column.setCellEditor(new ReinviteCellEditor());
        
        viewerTable.setPreferredScrollableViewportSize(new Dimension(300, 120));
        JScrollPane viewerScroll = new JScrollPane(viewerTable);
        viewerScroll.setVisible(false);
        layout.add(viewerScroll, g.nextRow().weighty(0.5).fillBoth());
        
        // takes the remaining space while both optional panes are hidden
        Component glue = Box.createGlue();
        
        noteCheckBox.addActionListener(new NoteToggleListener(this, noteScroll, glue, viewerScroll));
        viewerCheckBox.addActionListener(new ViewerToggleListener(this, viewerScroll, glue, noteScroll));

        // Added last with weight 1.0; it starts visible because both panes start hidden.
        layout.add(glue, g.fillHorizontal().weighty(1.0));
        return layout;
    }

    @Override
    protected void onCancel()
    {
        super.onCancel();
        // while a suggestion popup is showing, cancelling only closes the popup
        MenuElement[] elements = MenuSelectionManager.defaultManager().getSelectedPath();
        if (elements != null && elements.length > 0) {
            MenuSelectionManager.defaultManager().clearSelectedPath();
            return;
        }

        // Confirmation is asked only when some recipient row holds text; any answer but Yes keeps
        // the dialog open.
        if (recipients.hasInput()) {
            int op = DialogUtil.confirm(SwingUtilities.getRoot(this), Messages.getInstance().getString("Are you sure you want to cancel?"), Messages.getInstance().getString("Share Diagram"), JOptionPane.YES_NO_OPTION);
            if (op != JOptionPane.YES_OPTION) {
               return;
            }
        }
        closeDialog();
    }
    
    @Override
    protected void onOk()
    {
        // The dialog closes only when sharing succeeded; a failure leaves it open with the typed
        // input intact.
        super.onOk();
        if (shareDiagram()) {
            closeDialog();
        }
    }
    
    // return true for no error. OK to dispose the dialog 
    // return false for errors encountered. Not OK to dispose the dialog.
    private boolean shareDiagram() {
        // Recipients come from fully filled rows and viewers from those selected in the table;
        // either alone is enough to proceed.
        List recipientList = recipients.collectRecipients();
        List viewerList = ((ViewerTableModel) viewerTable.getModel()).getSelectedUsers();
        
        if ((recipientList.isEmpty() && viewerList.isEmpty())) {
            DialogUtil.showMessage(SwingUtilities.getRoot(this), Messages.getInstance().getString("Please input name and email."), Messages.getInstance().getString("Share Diagram"), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }

        // check to see if already shared to
        if (!bulkShareButton.isSelected()) {
            for (Iterator it = recipientList.iterator(); it.hasNext(); ) {
                TWKPostManiaUser user = (TWKPostManiaUser) it.next();
                if (sharedEmails.contains(user.getEmail())) {
                    DialogUtil.showMessage(SwingUtilities.getRoot(this), Messages.getInstance().format("Already shared to {0}", user.getEmail()), Messages.getInstance().getString("Share Diagram"), JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }

        try {
            String note = null;
            if (noteCheckBox.isSelected()) {
                note = noteArea.getText();
                // Checked only when the note box is ticked; otherwise a null note is sent even if
                // text was typed. 256 characters are rejected, 255 pass.
                if (note.length() > 255) {
                    DialogUtil.showMessage(SwingUtilities.getRoot(this), Messages.getInstance().getString("Maximum 255 characters for invitation note"), Messages.getInstance().getString("Share Diagram"), JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }

            TWKPostmaniaResultData rd;
            RefreshThread refresher = PostManiaManager.getInstance(session).getRefresher();
            // Paused around the request and resumed in finally, so early returns and exceptions
            // also resume it.
            refresher.setPaused(true);
            try {
                String[] diagramIds = null;
                if (bulkShareButton.isSelected()) {
                    // Get the selected diagrams
                    List selectedDiagrams = new ArrayList();
                    Object[] objects = TreeSupport.getInstance().getSelectedObjects(shareTree);
                    // Only EditorTool entries become ids; other selected tree nodes are ignored.
                    if (objects != null) {
                        for (int i = 0; i < objects.length; i++) {
                            if (objects[i] instanceof EditorTool) {
                                selectedDiagrams.add(((EditorTool) objects[i]).getId());
                            }
                        }
                    }
                    
                    if (selectedDiagrams.isEmpty()) {
                        DialogUtil.showMessage(SwingUtilities.getRoot(this), Messages.getInstance().getString("Please select diagrams"), Messages.getInstance().getString("Share Diagram"), JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                    
                    diagramIds = (String[]) selectedDiagrams.toArray(new String[selectedDiagrams.size()]);
                } else {
                    // Without bulk share, only the diagram the dialog was opened for is sent.
                    diagramIds = new String[] { this.diagramId };
                }
                
                // One request covers every recipient, viewer and diagram id at once.
                rd = session.getPostManiaService().inviteUsers(recipientList, viewerList, this.projectId, diagramIds, note);
                // A null result and an error message both show an error box and keep the dialog
                // open.
                if (rd == null || rd.getErrorMessage() != null) {
                    String errorMessage = null;
                    if (rd == null) {
                        errorMessage = Messages.getInstance().getString("Unable to show share diagram. Please make sure the connection with server is active.");
                    } else {
                        errorMessage = rd.getErrorMessage();
                    }
                    DialogUtil.showMessage(SwingUtilities.getRoot(this), errorMessage, Messages.getInstance().getString("Share Diagram"), JOptionPane.ERROR_MESSAGE); 
                    return false;
                } else {
                    DialogUtil.showMessage(SwingUtilities.getRoot(this), Messages.getInstance().getString("Invitation emails will be sent out in three minutes."), Messages.getInstance().getString("Share Diagram"), JOptionPane.INFORMATION_MESSAGE);
                    return true;
                }
                
            } finally {
                refresher.setPaused(false);
            }
        } catch (ApiException e) {
            DialogUtil.showMessage(SwingUtilities.getRoot(this), e.getMessage(), Messages.getInstance().getString("Share Diagram"), JOptionPane.ERROR_MESSAGE);
            ErrorLog.log(e);
            return false;
        }
    }
    
    /**
     * Wraps a new dialog in a window and opens it; if the constructor throws, nothing opens and
     * the error is logged and shown relative to owner.
     */
    public static void showDialog(JComponent owner, Session session, String projectId, String diagramId) {
        DialogWindow dw = DialogWindow.create(owner, true, 2);
        try {
            dw.setContent(new ShareDiagramDialog(session, projectId, diagramId));
            dw.setTitle(Messages.getInstance().getString("Share Diagram"));
            dw.prepare();
            dw.open();
        } catch (ApiException e) {
            ErrorLog.log(e);
            DialogUtil.showMessage(owner, e.getMessage(), Messages.getInstance().getString("Share Diagram"), JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
