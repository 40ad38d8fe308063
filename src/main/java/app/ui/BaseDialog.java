package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The content of a dialog shown in a DialogWindow: a header and a description above the content
 * pane the subclass builds. The window's OK and Cancel call onOk and onCancel, which close the
 * window through close(code) when they accept.
 */
public abstract class BaseDialog extends JPanel {
	public static final int DEFAULT_OPTION = 2;

	protected BaseDialog(String header, String description, int option, Object[] arguments) {
		super(new BorderLayout(0, 8));
		// Set before initialize, so overrides of initialize and of the create methods can read
		// them.
		this.header = header;
		this.description = description;
		// This runs inside the superclass constructor, so subclass fields given values in their
		// declarations are still at their defaults here and in every create method.
		initialize(arguments);
		setName(header);
		Component top = createHeader();
		if (top != null) {
			add(top, BorderLayout.NORTH);
		}
		add(createBody(), BorderLayout.CENTER);
		Component accessory = createFooter();
		if (accessory != null) {
			add(accessory, BorderLayout.SOUTH);
		}
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
	}

	private String header;
	private String description;

	/** Receives the arguments of the header-and-description form before anything is built. */
	protected void initialize(Object[] arguments) {
		setArguments(arguments);
	}

	/** The header and the description above the content; null for none. */
	public Component createHeader() {
		JPanel top = new JPanel(new BorderLayout(0, 4));
		top.add(new JLabel(header), BorderLayout.NORTH);
		javax.swing.JTextArea descriptionArea = createDescriptionArea(description);
		// Wrapped at the panel's width, so the dialog keeps to its preferred width.
		descriptionArea.setSize(getPanelWidth(), Short.MAX_VALUE);
		top.add(descriptionArea, BorderLayout.CENTER);
		return top;
	}

	/** The description as read-only text wrapped at word ends, which takes no focus. */
	private javax.swing.JTextArea createDescriptionArea(String description) {
		javax.swing.JTextArea descriptionArea = new javax.swing.JTextArea(description);
		descriptionArea.setEditable(false);
		descriptionArea.setOpaque(false);
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
		descriptionArea.setFocusable(false);
		return descriptionArea;
	}

	/** The content of the header-and-description form. */
	public Component createBody() {
		return createContentPane();
	}

	/** What the form shows below its content, or null. */
	protected Component createFooter() {
		return getAccessoryComponent();
	}

	/**
	 * The labels are translated once, when the class loads.
	 */
	public static final DialogButton LOGIN_BUTTON = new DialogButton(Messages.getInstance().translate("Login"), true);
	public static final DialogButton CANCEL_BUTTON = new DialogButton(Messages.getInstance().translate("Cancel"), false);

	/**
	 * Keeps the buttons in the order given. A repeated DialogButton keeps only its last JButton
	 * here, although both are shown.
	 */
	private final java.util.Map<DialogButton, JButton> dialogButtons = new java.util.LinkedHashMap<DialogButton, JButton>();
	private javax.swing.text.JTextComponent messageComponent;

	/**
	 * A dialog with its own buttons: the arguments go to applyArguments first; then the top component,
	 * a message line, the bottom component and a row with createButtonComponent on the left and the
	 * buttons on the right. An action button runs checkProjectImport, the others onCancel.
	 */
	protected BaseDialog(String title, String description, DialogButton[] buttons, Object[] arguments) {
		super(new BorderLayout(0, 4));
		// Runs before any create method; as with initialize, subclass field initialisers have not
		// run yet.
		applyArguments(arguments);
		setName(title);
		JPanel north = new JPanel(new BorderLayout(0, 4));
		// Wrapped in html so the label renders it as HTML, which means any markup in the
		// description is interpreted.
		north.add(new JLabel("<html>" + description + "</html>"), BorderLayout.NORTH);
		messageComponent = createMessageComponent();
		// A null from createMessageComponent leaves the message line out of the layout.
		if (messageComponent != null) {
			messageComponent.setOpaque(false);
			messageComponent.setPreferredSize(new Dimension(getDialogWidth(), getMessageHeight()));
			north.add(messageComponent, BorderLayout.CENTER);
		}
		add(north, BorderLayout.NORTH);
		add(createTopComponent(), BorderLayout.CENTER);
		JPanel south = new JPanel(new BorderLayout(0, 4));
		Component bottom = createBottomComponent();
		if (bottom != null) {
			south.add(bottom, BorderLayout.NORTH);
		}
		JPanel row = new JPanel(new BorderLayout());
		Component left = createButtonComponent();
		if (left != null) {
			row.add(left, BorderLayout.WEST);
		}
		JPanel right = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 4, 0));
		// Each listener captures its own DialogButton, so isAction is read when the button is
		// clicked.
		for (final DialogButton button : buttons) {
			JButton b = new JButton(button.getLabel());
			b.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (button.isAction()) {
						checkProjectImport();
					} else {
						onCancel();
					}
				}
			});
			if (button.isAction() && okButton == null) {
				// Stands in the window's place as its default button.
				okButton = b;
			}
			dialogButtons.put(button, b);
			right.add(b);
		}
		row.add(right, BorderLayout.EAST);
		south.add(row, BorderLayout.SOUTH);
		add(south, BorderLayout.SOUTH);
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
	}

	/** The options of a form built by the (title, description, options) constructor: the window's OK and Cancel. */
	protected static final int dialogOptions = DEFAULT_OPTION;

	/** Set by the form constructor: onOk and onCancel leave closing to the subclass (closeDialog). */
	private boolean subclassCloses;

	/**
	 * A form: the title field (createTitleField) and the description above the toolbar
	 * (createToolbar), the content panel (createContentPanel) and the help component below it.
	 */
	protected BaseDialog(String title, String description, int options) {
		super(new BorderLayout(0, 8));
		// Set before any create method runs, so overrides already see it.
		subclassCloses = true;
		setName(title);
		JPanel north = new JPanel(new BorderLayout(0, 4));
		javax.swing.text.JTextComponent titleField = createTitleField();
		// createTitleField must not return null; the title replaces any text it set.
		titleField.setText(title);
		north.add(titleField, BorderLayout.NORTH);
		javax.swing.JTextArea descriptionArea = createDescriptionArea(description);
		// A fixed preferred size: the description keeps getPreferredHeight pixels however long its
		// text is.
		descriptionArea.setPreferredSize(new Dimension(getPanelWidth(), getPreferredHeight()));
		north.add(descriptionArea, BorderLayout.CENTER);
		Component toolbar = createToolbar();
		if (toolbar != null) {
			north.add(toolbar, BorderLayout.SOUTH);
		}
		add(north, BorderLayout.NORTH);
		add(createContentPanel(), BorderLayout.CENTER);
		Component help = getHelpComponent();
		if (help != null) {
			add(help, BorderLayout.SOUTH);
		}
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
	}

	/** The form's title line. */
	protected javax.swing.text.JTextComponent createTitleField() {
		javax.swing.JTextField field = new javax.swing.JTextField();
		field.setEditable(false);
		field.setOpaque(false);
		field.setBorder(null);
		field.setFont(field.getFont().deriveFont(java.awt.Font.BOLD));
		return field;
	}

	protected Component createToolbar() {
		return null;
	}

	public Component createContentPanel() {
		return new JPanel();
	}

	public Component getHelpComponent() {
		return null;
	}

	/** The height of the form's description. */
	protected int getPreferredHeight() {
		return 60;
	}

	protected int getPanelWidth() {
		return 500;
	}

	/** The size of the window the dialog is shown in (the dialog's own size when not shown). */
	public Dimension getDialogSize() {
		java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
		return window != null ? window.getSize() : getSize();
	}

	public void setDialogSize(Dimension size) {
		java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
		// Without a window there is nothing to resize, and the size is ignored.
		if (window != null) {
			window.setSize(size);
			window.validate();
		}
	}

	/** True when the dialog shows its own buttons, so the window shows none. */
	boolean hasOwnButtons() {
		return !dialogButtons.isEmpty() || !ownButtons.isEmpty();
	}

	/** The buttons a plain dialog (see the no-argument constructor) lays out itself. */
	private final java.util.List<JButton> ownButtons = new java.util.ArrayList<JButton>();
	/**
	 * Applied in addNotify, so a setDialogResizable call made after showing has no effect until
	 * the dialog is added again.
	 */
	private boolean resizable = true;
	private int dialogType = 4;

	/** A plain dialog: the subclass lays out its content and its own buttons (addButton). */
	protected BaseDialog() {
		super(new BorderLayout());
	}

	/** A button the dialog shows itself, so the window shows none of its own. */
	protected void addButton(JButton button) {
		ownButtons.add(button);
	}

	/** The button Enter presses. */
	protected void setDefaultButton(JButton button) {
		// This also becomes what getOkButton returns, so no OK button is made in its place.
		okButton = button;
	}

	protected void setDialogResizable(boolean value) {
		resizable = value;
	}

	/** The window's options (see DialogWindow.create) the dialog is meant to be shown with. */
	protected void setDialogType(int type) {
		dialogType = type;
	}

	public int getDialogType() {
		return dialogType;
	}

	public void setDialogSize(int width, int height) {
		// The preferred size is set too, so a window packed later still keeps this size.
		setPreferredSize(new Dimension(width, height));
		setDialogSize(new Dimension(width, height));
	}

	public void addNotify() {
		super.addNotify();
		java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
		// The window exists only once the panel is added, which is why resizable is applied here.
		if (window instanceof java.awt.Dialog) {
			((java.awt.Dialog) window).setResizable(resizable);
		}
	}

	/** Receives the arguments of the own-buttons constructor before anything is built. */
	protected void applyArguments(Object[] args) {
	}

	/** The button the constructor made for the given DialogButton. */
	protected JButton createButton(DialogButton button) {
		// A lookup only: null for a DialogButton that was not given to the constructor.
		return dialogButtons.get(button);
	}

	public Component createTopComponent() {
		return new JPanel();
	}

	public Component createBottomComponent() {
		return null;
	}

	protected Component createButtonComponent() {
		return null;
	}

	protected javax.swing.text.JTextComponent createMessageComponent() {
		return new javax.swing.JTextPane();
	}

	protected javax.swing.text.JTextComponent getMessageComponent() {
		return messageComponent;
	}

	/** Shows the text (HTML when the component's content type is HTML) in the message line. */
	protected void showMessageHtml(String message) {
		// Needs the message component made by the own-buttons constructor.
		messageComponent.setText(message);
	}

	protected int getMessageHeight() {
		return 30;
	}

	protected int getDialogWidth() {
		return 400;
	}

	/** The action of the dialog's action button; confirms by default. */
	protected void checkProjectImport() {
		// An override that does not call onConfirm keeps the dialog open.
		onConfirm();
	}

	protected void onConfirm() {
		accept();
	}

	/** Closes the window with the result set by setResult. */
	protected void accept() {
		closeDialog();
	}

	/** Lays the content out again and fits the window to it. */
	protected void refreshLayout() {
		// revalidate comes before pack so the window measures the new layout.
		revalidate();
		java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
		if (window != null) {
			window.pack();
		}
		repaint();
	}

	/** Receives the constructor's arguments before the content pane is built. */
	protected void setArguments(Object[] arguments) {
	}

	/** The content pane of the header-and-description form. */
	protected Component createContentPane() {
		return null;
	}

	public Component getAccessoryComponent() {
		return null;
	}

	protected int getPreferredWidth() {
		return 0;
	}

	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		// Widens to at least getPreferredWidth; the default of 0 leaves the layout's width as it
		// is.
		size.width = Math.max(size.width, getPreferredWidth());
		return size;
	}

	/** The window's title. */
	public void setTitle(String title) {
		setName(title);
		// Without a DialogWindow only the name changes.
		DialogWindow window = DialogWindow.of(this);
		if (window != null) {
			window.setTitle(title);
		}
	}

	public void setDialogTitle(String title) {
		setTitle(title);
	}

	private JButton okButton;
	/**
	 * Starts at 1, the code onCancel closes with, so closeDialog without setResult closes the way
	 * onCancel would.
	 */
	private int result = 1;

	/**
	 * The dialog's own OK button, which the window shows in place of its own; it calls onOk.
	 */
	public JButton getOkButton() {
		// Made once and reused. When setDefaultButton or the own-buttons constructor set okButton,
		// that button is returned and no onOk listener is added.
		if (okButton == null) {
			okButton = new JButton(Messages.getInstance().translate("OK"));
			okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					onOk();
				}
			});
		}
		return okButton;
	}

	/** The OK button made by getOkButton, or null. */
	JButton getOwnOkButton() {
		return okButton;
	}

	/** The choice closeDialog closes the window with. */
	public void setResult(int value) {
		result = value;
	}

	public void closeDialog() {
		close(result);
	}

	protected void onOk() {
		// Form-constructor dialogs do nothing on OK here; they close through closeDialog.
		if (!subclassCloses) {
			onAccept();
		}
	}

	/** OK of a dialog that closes itself: closes the window with 0. */
	protected void onAccept() {
		// Closes with 0, where onCancel uses 1.
		close(0);
	}

	/** Writes what the dialog changed; the subclass writes its own. */
	protected void applyChanges() {
	}

	protected void onCancel() {
		if (!subclassCloses) {
			close(1);
		}
	}

	/** Closes the window with the code its showDialog returns. */
	protected void close(int code) {
		DialogWindow window = DialogWindow.of(this);
		// Does nothing when the dialog is not shown in a DialogWindow.
		if (window != null) {
			window.close(code);
		}
	}

	/** Frees what the content holds once the window has closed. */
	public void disposeResources() {
	}
}
