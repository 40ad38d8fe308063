/*
 * Property editor for a single tagged value that switches among eight editor cards in a
 * CardLayout, named "0" to "7": text, element, combo box, multiline, HTML, integer, real and model
 * text. loadValue asks a ValueAccessor for the mode and current value, shows the matching card and
 * fills it. The listeners and ViewTypeChangeListener then update the shared value, stereotypeText
 * and mode fields. isChanged and validateInput compare and check those fields, and apply writes
 * the edited state back to the TaggedValue according to mode.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Features Panel for Tagged Values in Stereotypes.
 */
public class ValueEditorPanel extends PropertyEditorPanel {
    JTextField textField;
    ModelTextEditor modelEditor;
    /**
     * Guards addNotify so the type listener is attached once, even if the panel is added to a
     * container again.
     */
    private boolean initialized = false;
    /**
     * Set by addNotify from the editors' "type" entry; ViewTypeChangeListener reads its selected
     * value as the new mode.
     */
    IntSelectionPropertyEditor typeBox;
    private JPanel cardPanel;
    JTextField realField;
    JTextField integerField;
    JLabel elementLabel;
    private JComboBox comboBox;
    /**
     * Still null when the constructor runs loadValue, so that first load always uses
     * DefaultValueAccessor; setValueSource affects only later loadValue calls and accessor
     * creation.
     */
    ValueSource valueSource = null;
    /**
     * Working value shared with the listeners: a String or null in most modes and a ModelElement
     * in mode 1; isChanged compares it with the stored value.
     */
    Object value = null;
    /**
     * Stereotype text for the multiline mode 3, written back by apply together with value.
     */
    String stereotypeText = null;
    private JLabel htmlLabel;
    /**
     * Set only through setModified; SelectElementListener reads it to pick between its two element
     * choosers.
     */
    private boolean modified;
    JLabel multilineLabel;
    private JButton multilineButton;
    /**
     * Index of the card now shown; -1 until loadValue sets it, and ViewTypeChangeListener updates
     * it after each switch.
     */
    int mode = -1;
    private JButton editButton;

    public ValueEditorPanel(final EditorTool diagram, final ModelContext3 jNode,
            final ModelElement association) {
        super(diagram, jNode, association);
        setLayout(new BorderLayout());
        add(BorderLayout.WEST, this.label);
        this.cardPanel = new JPanel();
        add(BorderLayout.CENTER, this.cardPanel);
        this.cardPanel.setLayout(new CardLayout());
        // Each card is named after its mode number, so showMode(n) can show card
        // String.valueOf(n); creating them here also builds the fields that loadValue fills.
        this.cardPanel.add(createTextPanel(), String.valueOf(0));
        this.cardPanel.add(createElementPanel(), String.valueOf(1));
        this.cardPanel.add(createComboBox(), String.valueOf(2));
        this.cardPanel.add(createMultilinePanel(), String.valueOf(3));
        this.cardPanel.add(createHtmlPanel(), String.valueOf(4));
        this.cardPanel.add(createIntegerPanel(), String.valueOf(5));
        this.cardPanel.add(createRealPanel(), String.valueOf(6));
        this.cardPanel.add(createModelPanel(), String.valueOf(7));
        // loadValue must come after all cards exist because it writes into their components.
        loadValue();
    }

    private Component createComboBox() {
        String[] values = null;
        if (this.modelObject instanceof TaggedValue) {
            final TaggedValue property =
                    (TaggedValue) this.modelObject;
            final TagDefinition stereotype = property.getDefinition();
            if (stereotype != null) {
                // The tag definition's allowed values seed the list; without a definition the list
                // starts empty.
                values = stereotype.getAllowedValues();
            }
        }
        if (values != null) {
            this.comboBox = new JComboBox(values);
        }
        else {
            this.comboBox = new JComboBox();
        }
        // Editable, so text outside the allowed list can still be typed; getComboText reads it.
        this.comboBox.setEditable(true);
        return this.comboBox;
    }

    private Component createModelPanel() {
        this.modelEditor = new ModelTextEditor();
        return this.modelEditor;
    }

    private Component createRealPanel() {
        this.realField = createFormattedField("0.0");
        return this.realField;
    }

    /**
     * Shared by the real and integer cards; the DecimalFormat pattern sets the display format,
     * e.g. "0.0" or "0".
     */
    private JTextField createFormattedField(final String prototype) {
        final JFormattedTextField field =
                new JFormattedTextField(new DecimalFormat(prototype));
        field.setHorizontalAlignment(SwingConstants.RIGHT);
        // After focus leaves, NumberFieldCommitTask copies the field text into value and turns an
        // empty field into "0".
        field.addFocusListener(new NumberFieldFocusListener(this, field));
        return field;
    }

    private Component createIntegerPanel() {
        this.integerField = createFormattedField("0");
        return this.integerField;
    }

    /**
     * @param modified the modified to set
     */
    public void setModified(final boolean modified) {
        this.modified = modified;
    }

    /**
     * @return the flag set by {@link #setModified(boolean)}
     */
    public boolean isModified() {
        return this.modified;
    }

    private Component createElementPanel() {
        final JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        this.elementLabel =
                new JLabel();
        panel.add(BorderLayout.CENTER, this.elementLabel);
        final JButton button =
                new JButton("...");
        panel.add(BorderLayout.EAST, button);
        // Width 20 with height 0 leaves the height to the BorderLayout, which stretches the east
        // button to the panel's height.
        button.setPreferredSize(new Dimension(20, 0));
        button.addActionListener(new SelectElementListener(this));
        panel.setBorder(BorderFactory.createEtchedBorder());
        return panel;
    }

    private Component createHtmlPanel() {
        final JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        this.htmlLabel =
                new JLabel();
        panel.add(BorderLayout.CENTER, this.htmlLabel);
        this.htmlLabel.setBorder(BorderFactory.createEtchedBorder());
        this.editButton =
                new JButton("...");
        panel.add(BorderLayout.EAST, this.editButton);
        this.editButton.setPreferredSize(new Dimension(20, 0));
        this.editButton.addActionListener(new EditValueListener(this));
        return panel;
    }

    final void setHtmlText(String s) {
        if (s != null) {
            // Show line breaks as pilcrows so multiline text stays recognizable.
            s = s.replace('\n', '\u00b6');
        }
        // A null argument clears the label.
        this.htmlLabel.setText(s);
    }

    private Component createMultilinePanel() {
        final JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        this.multilineLabel = new JLabel();
        panel.add(BorderLayout.CENTER, this.multilineLabel);
        this.multilineButton =
                new JButton("...");
        panel.add(BorderLayout.EAST, this.multilineButton);
        // Unlike the element and HTML buttons, this one keeps its own preferred height and only
        // fixes the width.
        this.multilineButton.setPreferredSize(new Dimension(20,
                this.multilineButton.getPreferredSize().height));
        this.multilineButton.addActionListener(new EditMultilineListener(this));
        return panel;
    }

    private Component createTextPanel() {
        this.textField = new JTextField();
        return this.textField;
    }

    @Override
    public void release() {
    }

    @Override
    public void apply(final ChangeRecorder issuer) {
        // The "value" model property is handed to the recorder before the tagged value is changed.
        issuer.record(this.modelObject.getModelPropertyByName("value"));
        final TaggedValue property =
                (TaggedValue) this.modelObject;
        // Modes 0, 2, 5, 6 and 7 read their component, while modes 1, 3 and 4 write the value
        // field set by listeners; any other mode writes nothing.
        if (this.mode == 0) {
            String s = this.textField.getText();
            // Empty text is stored as null rather than as an empty string.
            if (s.length() == 0) {
            	s = null;
            }
            property.setValue(s);
        }
        else if (this.mode == 2) {
            property.setValue(getComboText());
        }
        else if (this.mode == 3) {
            property.setStereotypeText(this.stereotypeText);
            // The casts here require value to hold a String or null in modes 3 and 4.
            property.setValue((String) this.value);
        }
        else if (this.mode == 4) {
            property.setValue((String) this.value);
        }
        else if (this.mode == 1) {
            property.setElementValue((ModelElement) this.value);
        }
        else if (this.mode == 7) {
            property.setValue(this.modelEditor.getModelText());
        }
        else if (this.mode == 6) {
            // Only the number fields are trimmed, e.g. "  " becomes "" and is stored as null.
            String number = this.realField.getText().trim();
            if (number.length() == 0) {
            	number = null;
            }
            property.setValue(number);
        }
        else if (this.mode == 5) {
            String number = this.integerField.getText().trim();
            if (number.length() == 0) {
            	number = null;
            }
            property.setValue(number);
        }
    }

    protected String getComboText() {
        // The editor item includes typed text that is not in the list; a non-string item or empty
        // text yields null.
        final Object object = this.comboBox.getEditor().getItem();
        String s = null;
        if (object instanceof String) {
            s = (String) object;
            if (s.length() == 0) {
            	s = null;
            }
        }
        return s;
    }

    @Override
    public void addNotify() {
        super.addNotify();
        if (!this.initialized) {
            try {
                // The flag is set before the lookup, so a failure is not retried on later
                // addNotify calls.
                this.initialized = true;
                final PropertyEditor jValue =
                        getEditors().getEditor("type");
                // The listener is attached only when the "type" editor is an
                // IntSelectionPropertyEditor; any exception from the lookup is swallowed.
                if (jValue instanceof IntSelectionPropertyEditor) {
                    this.typeBox =
                            (IntSelectionPropertyEditor) jValue;
                    this.typeBox.getComboBox().addItemListener(new ViewTypeChangeListener(this));
                }
            }
            catch (final Exception e) {
            }
        }
    }

    void showMode(final int n) {
        ((CardLayout) this.cardPanel.getLayout()).show(this.cardPanel,
                String.valueOf(n));
        // The label is pointed at the card's editable component for modes 0, 3, 5, 6 and 7; modes
        // 1, 2 and 4 keep the previous target.
        if (n == 0) {
            this.label.setLabelFor(this.textField);
        }
        else if (n == 7) {
            this.label.setLabelFor(this.modelEditor);
        }
        else if (n == 6) {
            this.label.setLabelFor(this.realField);
        }
        else if (n == 5) {
            this.label.setLabelFor(this.integerField);
        }
        else if (n == 3) {
            this.label.setLabelFor(this.multilineButton);
        }
    }

    public void setValueSource(final ValueSource source) {
        this.valueSource = source;
    }

    @Override
    public boolean validateInput(final ValidationResult issues) {
        boolean result = true;
        // Only modes 5 and 6 are checked, and only against value, which NumberFieldCommitTask
        // fills from the field; an empty value passes.
        if (this.mode == 6) {
            String find = "";
            if (this.value instanceof String) {
                find = (String) this.value;
            }
            if (find.length() > 0) {
                try {
                    // E.g. "1.5e3" parses, while "abc" adds an issue that points at the real
                    // field.
                    Float.parseFloat(find);
                }
                catch (final Exception e) {
                    result = false;
                    final ValidationIssue issue =
                            new ValidationIssue();
                    issue.setMessage(Messages.getInstance().format(
                            "\"{0}\" is not a floating point number", find));
                    issue.setComponent(this.realField);
                    issue.setTextField(this.realField);
                    issue.setSource(getEditors());
                    issues.add(issue);
                }
            }
        }
        else if (this.mode == 5) {
            String find = "";
            if (this.value instanceof String) {
                find = (String) this.value;
            }
            if (find.length() > 0) {
                try {
                    // Integer.parseInt rejects "1.5", and also values beyond int range such as
                    // "3000000000".
                    Integer.parseInt(find);
                }
                catch (final Exception e) {
                    result = false;
                    final ValidationIssue issue =
                            new ValidationIssue();
                    issue.setMessage(Messages.getInstance().format("\"{0}\" is not an integer", find));
                    issue.setComponent(this.integerField);
                    issue.setTextField(this.integerField);
                    issue.setSource(getEditors());
                    issues.add(issue);
                }
            }
        }
        return result;
    }

    @Override
    public boolean isChanged() {
        Object iValue;
        // The stored value comes from the value source when one is set, else the element value,
        // falling back to the string value when the element is null.
        if (this.valueSource != null) {
            iValue = this.valueSource.getValue("value");
        }
        else {
            final TaggedValue property =
                    (TaggedValue) this.modelObject;
            iValue = property.getElementValue();
            if (iValue == null) {
                iValue = property.getStringValue();
            }
        }
        // For the combo card the typed text is copied into value first, so this call also updates
        // value.
        if (this.mode == 2) {
            this.value = getComboText();
        }
        return !ValueUtil.areEqual(iValue, this.value);
    }

    /**
     * Mode 3 loads the value and the stereotype text that apply writes back. Mode 4 keeps the raw
     * string as value but displays the value resolved in the parent context.
     */
    @Override
    public void loadValue() {
        final TaggedValue property =
                (TaggedValue) this.modelObject;
        final ValueAccessor accessor =
                createValueAccessor();
        // The mode picks both the visible card and the getter that fills value; a mode outside 0
        // to 7 matches no card or branch, so value is left as it was.
        this.mode = accessor.getModeIndex(property);
        showMode(this.mode);
        if (this.mode == 7) {
            final String s = accessor.getStringValue(property);
            this.value = s;
            this.modelEditor.setText(s);
        }
        else if (this.mode == 2) {
            final String s = accessor.getStringValue(property);
            this.value = s;
            this.comboBox.setSelectedItem(s);
        }
        else if (this.mode == 6) {
            final String s = accessor.getStringValue(property);
            this.value = s;
            this.realField.setText(s);
        }
        else if (this.mode == 5) {
            final String s = accessor.getStringValue(property);
            this.value = s;
            this.integerField.setText(s);
        }
        else if (this.mode == 1) {
            // Mode 1 holds a ModelElement rather than a String in value.
            this.value = accessor.getElementValue(property);
            ElementLabelRenderer.render((ModelElement) this.value, this.elementLabel);
        }
        else if (this.mode == 3) {
            this.value = accessor.getStringValue(property);
            this.stereotypeText = property.getStereotypeText();
            // A null value gives the label null text.
            this.multilineLabel.setText(this.value == null ? null : ((String) this.value).replace('\n', '\u00b6'));
        }
        else if (this.mode == 4) {
            this.value = accessor.getStringValue(property);
            // EditValueListener makes the same hasValueFor and getValueFor calls when the "..."
            // button is pressed.
            String stringValue = accessor.getValueFor(property, this.modelContext.owner());
            // Line breaks are shown as pilcrows to set multiline text apart from plain text.
            if (stringValue != null) {
                stringValue = stringValue.replace('\n', '\u00b6');
            }
            setHtmlText(stringValue);
        }
        else if (this.mode == 0) {
            final String s = accessor.getStringValue(property);
            this.value = s;
            this.textField.setText(s);
        }
    }

    final ValueAccessor createValueAccessor() {
        ValueAccessor accessor;
        // A new accessor is built on each call, so it follows the current valueSource.
        if (this.valueSource != null) {
            accessor = new StereotypeValueAccessor(this);
        }
        else {
            accessor = new DefaultValueAccessor(this);
        }
        return accessor;
    }
}
