/*
 * Base for dialogs that show grouped choices as one exclusive set of option buttons in a scrolling
 * panel, with OK and Cancel below. Subclasses supply the title and fill the list of groups.
 * Picking an option stores it in selected and enables OK, and a double-click presses OK.
 * selectedValue then reports the chosen item's value once the result is 0.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class OptionDialog extends ButtonDialog {
   OptionPanel optionPanel;
   private List groups;
   private List options;
   OptionButton selected;
   private final int gapSize = 20;
   private final int buttonHeight = 36;

   protected OptionDialog() {
      Messages i18n = Messages.getInstance();
      SelectionListener selectionListener = new SelectionListener(this);
      DoubleClickListener doubleClickListener = new DoubleClickListener(this);
      this.optionPanel = new OptionPanel(this);
      this.optionPanel.setLayout(new OptionLayout(this));
      ButtonGroup buttonGroup = new ButtonGroup();
      this.groups = new ArrayList();
      this.options = new ArrayList();

      // fillItems is called from this constructor, before any subclass field initializer or
      // constructor body has run, so it must not depend on subclass fields.
      for (OptionGroup group : (List<OptionGroup>) this.buildItems()) {
         GroupHeader header = new GroupHeader(this, group);
         this.groups.add(header);
         this.optionPanel.add(header);

         for (OptionItem item : (List<OptionItem>) group.options) {
            OptionButton button = new OptionButton(this, group, item, i18n);
            this.options.add(button);
            // One ButtonGroup spans all groups, so only one option can be selected in the whole
            // dialog.
            buttonGroup.add(button);
            this.optionPanel.add(button);
            button.addActionListener(selectionListener);
            button.addMouseListener(doubleClickListener);
         }
      }

      JButton okButton = new JButton(i18n.translate("OK"));
      // OK stays disabled until SelectionListener sees an option picked, which keeps selected
      // non-null when OK confirms.
      okButton.setEnabled(false);
      okButton.addActionListener(new ConfirmListener(this));
      this.setOkButton(okButton);
      JButton cancelButton = new JButton(i18n.translate("Cancel"));
      cancelButton.addActionListener(new CancelListener(this));
      this.setCancelButton(cancelButton);
      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new GridBagLayout());
      // An empty label with horizontal weight 1 takes all spare width and pushes OK and Cancel to
      // the right; anchor 13 is EAST.
      buttonPanel.add(new JLabel(), new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
      buttonPanel.add(okButton, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 13, 0, new Insets(6, 0, 0, 0), 0, 0));
      buttonPanel.add(cancelButton, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, 13, 0, new Insets(6, 6, 0, 0), 0, 0));
      buttonPanel.setBorder(UiBorders.BUTTON_BAR);
      ButtonBarLayout buttonBar = new ButtonBarLayout();
      buttonBar.register(okButton);
      buttonBar.register(cancelButton);
      buttonBar.setMinimumButtonWidth(75);
      this.setLayout(new BorderLayout(0, 0));
      JScrollPane scrollPane = new OptionScrollPane(this, this.optionPanel);
      // 31 is HORIZONTAL_SCROLLBAR_NEVER, so the panel never scrolls sideways.
      scrollPane.setHorizontalScrollBarPolicy(31);
      scrollPane.getVerticalScrollBar().setUnitIncrement(10);
      this.add(scrollPane, "Center");
      this.add(buttonPanel, "South");
      this.setDialogTitle(this.titleOf(i18n));
      this.setDialogSize(670, 510);
      this.setDialogResizable(false);
   }

   protected abstract String titleOf(Messages i18n);

   // The chosen option's value, or null when the dialog was not confirmed
   public final Integer selectedValue() {
      // Boxes the int value of the selected item, so selected must be set whenever the result is
      // 0.
      return 0 == this.getResult() ? new Integer(this.selected.item.value) : null;
   }

   private List buildItems() {
      ArrayList items = new ArrayList();
      this.fillItems(items);
      return items;
   }

   protected abstract void fillItems(List items);
}
