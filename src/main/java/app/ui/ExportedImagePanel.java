/*
 * Builds the prompt shown after an image export: a question icon with the message, a breadcrumb,
 * and a centred row of Open File, Open Folder, Copy Path and Finish buttons. The Open File, Open
 * Folder and Finish listeners write a CHOICE_ constant into the package-private choice field and
 * then close the panel. Copy Path only copies and leaves the panel open.
 * ImageExportUtil.openExportedFile reads getChoice after the dialog's show returns and acts on it.
 * A ResizeFocusListener moves focus back to Open File whenever the panel is resized.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * DialogPanel that prompts the user to open the exported image file or its
 * folder, copy the path, or finish without opening anything.
 * 
 * @see DialogPanel
 */
public class ExportedImagePanel extends DialogPanel {

    /**
     * Choices are stored in a byte as the character codes of '0', '1' and '2', not as 0, 1 and 2,
     * so compare only against these constants.
     */
    static final byte CHOICE_OPEN_FILE = '0';
    static final byte CHOICE_OPEN_FOLDER = '1';
    static final byte CHOICE_FINISH = '2';
    
    /**
     * Starts as CHOICE_FINISH, so if the panel closes without a choice button being pressed, the
     * caller treats it as Finish and opens nothing.
     */
    byte choice = CHOICE_FINISH;
    
    JButton openFileButton = null;
    JButton openFolderButton = null;
    private JButton copyPathButton = null;
    private JButton finishButton = null;
    
    ExportedImagePanel(String exportPath) {
        
        String path = exportPath;
        
        // Only the displayed text is shortened: a 130-character path shows its first 100
        // characters plus "...", while Copy Path still gets the whole exportPath.
        if (path.length() > 100)  {
            path = path.substring(0, 100) + "...";
        }

        Messages translator = Messages.getInstance();


        this.setLayout(new GridBagLayout());

        ButtonRow bpanel = new ButtonRow();
        
        bpanel.setButtonWidth(75);
        
        StringBuffer message = new StringBuffer();
        
        message.append(translator.format("Image is exported to \n\"{0}\"",path));
        message.append(translator.translate("\n\n"));
        message.append(translator.translate("Do you want to open exported image file?"));
        

        // Open File button
        openFileButton = new JButton();
        openFileButton.setText(translator.translate("Open File"));
        openFileButton.setMnemonic('O');
        openFileButton.addActionListener(new OpenFileListener(this));
        bpanel.addButton(openFileButton);
        // Setting the minimum size to the preferred size stops GridBagLayout from shrinking the
        // button below its label when space is short; all four buttons get the same treatment.
        openFileButton.setMinimumSize(openFileButton.getPreferredSize());


        JTextArea textArea = new JTextArea(message.toString());
        textArea.setBorder(new EmptyBorder(5,0,5,5));
        textArea.setFont(UIManager.getFont("OptionPane.font"));
        textArea.setWrapStyleWord(true);
        // make it not editable and not selectable (i.e., like a label)
        textArea.setEditable(false);
        // Disabling the text area blocks selection, and setting the disabled text colour to the
        // normal foreground keeps the message from looking greyed out.
        textArea.setEnabled(false);
        textArea.setDisabledTextColor(textArea.getForeground());
        textArea.setOpaque(false);
        textArea.setFocusable(false);
        
        
        String[] breadcrumbs = {translator.translate("General"), 
                                translator.translate("Project"),
                                translator.translate("Open exported image file") };
        Breadcrumb crumb = new Breadcrumb(false, breadcrumbs);

        // Open Folder button
        openFolderButton = new JButton();
        openFolderButton.setText(translator.translate("Open Folder"));
        openFolderButton.setMnemonic('F');
        openFolderButton.addActionListener(new OpenFolderListener(this));
        bpanel.addButton(openFolderButton);
        openFolderButton.setMinimumSize(openFolderButton.getPreferredSize());


        // Copy Path button
        copyPathButton = new JButton();
        copyPathButton.setText(translator.translate("Copy Path"));
        copyPathButton.setMnemonic('C');
        copyPathButton.addActionListener(new CopyPathListener(this, exportPath));
        bpanel.addButton(copyPathButton);
        copyPathButton.setMinimumSize(copyPathButton.getPreferredSize());

        finishButton = new JButton();
        finishButton.setText(translator.translate("Finish"));
        finishButton.setMnemonic('i');  // 'F' is taken by Open Folder
        finishButton.addActionListener(new FinishListener(this));
        bpanel.addButton(finishButton);
        finishButton.setMinimumSize(finishButton.getPreferredSize());

        JLabel iconLabel = new JLabel();
        iconLabel.setIcon(UIManager.getIcon("OptionPane.questionIcon"));
        iconLabel.setBorder(new EmptyBorder(0,0,0,10));
        
        JPanel messagePanel = new JPanel();
        messagePanel.setLayout(new BorderLayout());
        messagePanel.add(iconLabel, BorderLayout.WEST);
        messagePanel.add(textArea, BorderLayout.CENTER);
        
        
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the message row and the breadcrumb
        // row each span every column of the button row below.
        add(messagePanel, new GridBagConstraints(0, 0, 0, 1, 1, 0,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 5), 0, 0));

        add(crumb, new GridBagConstraints(0, 1, 0, 1, 1, 0,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 5), 0, 0));

        // Row 2 is glue at column 0, the buttons at columns 1 to 4, and glue again after them.
        // Both glues have weightx 1.0 and the buttons 0, so spare width splits evenly and the
        // buttons stay centred.
        add(javax.swing.Box.createGlue(), new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        int x = 1;

        if (openFileButton != null) {
            add(openFileButton, new GridBagConstraints(x++, 2, 1, 1, 0.0, 0.0, 
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,6), 0, 0));
            setDefaultFocus(openFileButton);
        } else {
            setDefaultFocus(openFolderButton);
        }
        add(openFolderButton, new GridBagConstraints(x++, 2, 1, 1, 0.0, 0.0, 
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,6), 0, 0));
        add(copyPathButton, new GridBagConstraints(x++, 2, 1, 1, 0.0, 0.0, 
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,6), 0, 0));
        add(finishButton, new GridBagConstraints(x++, 2, 1, 1, 0.0, 0.0, 
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
        add(javax.swing.Box.createGlue(), new GridBagConstraints(x++, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Finish is the default button while Open File gets the initial focus; these are two
        // separate settings.
        setDefaultButton(finishButton);
        
        // Each resize posts a focus request through ResizeFocusListener, so focus returns to Open
        // File after every resize of the panel.
        addComponentListener(new ResizeFocusListener(this));

        
    }
        
    public byte getChoice() {
        return choice;
    }
}
