package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One entry of a list panel: its text and a small remove button. Left and right move the focus to
 * the neighbouring entries; Delete removes the entry through its handler.
 */
public class ListItem extends JPanel {
	private final JLabel label = new JLabel();
	private final JButton removeButton = new JButton("x");
	private final ItemListOwner listOwner;
	private final ItemOwner owner;
	private final ItemHandler handler;
	private final ItemTextProvider textProvider;
	private ListItemData data;

	/** An entry of a ModelElementListPanel. */
	public ListItem(MetaModelElement element, ItemListOwner owner) {
		// No handler is given, so Delete does nothing on these entries.
		this(owner, null, element, null, new ItemTextProvider());
	}

	/** An entry of a panel such as the code list; the handler removes it. */
	public ListItem(ItemOwner owner, MetaModelElement element, ItemHandler handler, ItemTextProvider textProvider) {
		this(null, owner, element, handler, textProvider);
	}

	/**
	 * The public constructors set exactly one of listOwner and owner; listOwner is always checked
	 * first.
	 */
	private ListItem(ItemListOwner listOwner, ItemOwner owner, MetaModelElement element, ItemHandler handler, ItemTextProvider textProvider) {
		super(new BorderLayout(2, 0));
		this.listOwner = listOwner;
		this.owner = owner;
		this.handler = handler;
		this.textProvider = textProvider;
		// Focusable so the arrow and Delete keys reach the key listener below.
		setFocusable(true);
		setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		removeButton.setMargin(new java.awt.Insets(0, 2, 0, 2));
		// Without border or fill the button shows only its "x".
		removeButton.setBorderPainted(false);
		removeButton.setContentAreaFilled(false);
		add(label, BorderLayout.CENTER);
		add(removeButton, BorderLayout.EAST);
		// With no owner, or no font from it, the label keeps its default font.
		Font font = listOwner != null ? listOwner.getItemFont() : owner != null ? owner.getItemFont() : null;
		if (font != null) {
			label.setFont(font);
		}
		// Not through setData: a subclass's setData may need fields its constructor sets after this one.
		showData(new ElementItemData(element));
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// A click takes the focus, so the keys then act on this entry.
				requestFocusInWindow();
			}
		});
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				ListItem next = null;
				if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					// No neighbour, at either end or without an owner, leaves the focus where it
					// is.
					next = ListItem.this.listOwner != null ? ListItem.this.listOwner.getPreviousItem(ListItem.this)
							: ListItem.this.owner != null ? ListItem.this.owner.findPrevious(ListItem.this) : null;
				} else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
					next = ListItem.this.listOwner != null ? ListItem.this.listOwner.getNextItem(ListItem.this)
							: ListItem.this.owner != null ? ListItem.this.owner.findNext(ListItem.this) : null;
				} else if (e.getKeyCode() == KeyEvent.VK_DELETE && ListItem.this.handler != null && removeButton.isVisible()
						&& removeButton.isEnabled()) {
					// Delete acts only while the remove button is shown and enabled, so a
					// read-only entry cannot be deleted by key.
					ListItem.this.handler.handle(data);
				}
				if (next != null) {
					next.requestFocusInWindow();
				}
			}
		});
	}

	public ListItemData getData() {
		return data;
	}

	/** Shows the data (say the same element after a change). */
	public void setData(ListItemData data) {
		showData(data);
	}

	private void showData(ListItemData data) {
		this.data = data;
		// The text provider must already be set here, which the constructor's order ensures for
		// the first call.
		label.setText(textProvider.getText(data));
	}

	public JButton getRemoveButton() {
		return removeButton;
	}

	public String getText() {
		return label.getText();
	}

	public void setFontSize(float size) {
		// Label and button get the same size so they stay in step.
		label.setFont(label.getFont().deriveFont(size));
		removeButton.setFont(removeButton.getFont().deriveFont(size));
	}

	/** A read-only entry has no remove button. */
	public void setReadOnly(boolean readOnly) {
		// Hiding the button also turns off Delete for this entry.
		removeButton.setVisible(!readOnly);
	}

	/** Sets the text colour; the background too when withBackground is set. */
	public void setColors(Color foreground, Color background, boolean withBackground) {
		label.setForeground(foreground);
		removeButton.setForeground(foreground);
		if (withBackground) {
			// Without withBackground the panel keeps its background; the button's background is
			// not touched here.
			setBackground(background);
		}
	}

	public void updateLayout() {
		// Revalidate for any change of size, then repaint.
		revalidate();
		repaint();
	}
}
