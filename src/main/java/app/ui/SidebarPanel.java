/*
 * Builds the navigation column: a title, four count buttons for the reply, notify, discussions and
 * updates modes, and two recent-item toggles, stacked in one GridBag column above a filler. Clicks
 * reach actionPerformed, which tells the NotificationController which mode or recent list to show
 * and then queues the visual selection on the event thread. select keeps at most one button styled
 * as selected and records it in selected, which the is...Selected queries compare against. update
 * applies server counts to the badges, and updateCount lowers a single badge locally.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * The side panel with the buttons for selecting the mode and the recent items.
 * 
 */
public class SidebarPanel extends JPanel implements ActionListener
{
	public static final Color BACKGROUND = new Color(255, 255, 255);

	/**
	 * Used as the hover background of buttons that are not selected; the selected button gets an
	 * opaque fixed fill instead.
	 */
	public static final Color SELECTED_BACKGROUND = new Color(243, 243, 255);

	// Components

	private JLabel titleLabel;

	/**
	 * Package-visible so the Select...Task runnables can pass these buttons to select.
	 */
	CountButton replyButton;
	CountButton notifyButton;
	CountButton discussionsButton;
	CountButton updatesButton;

	ToggleButton recentDiscussionsButton;
	ToggleButton recentUpdatesButton;

	// Behaviors

	private final NotificationController controller;

	/**
	 * The one button currently styled as selected, or null before any selection.
	 */
	private ToggleButton selected;
	/**
	 * Attached by buildLayout to the title label and to every button.
	 */
	private MouseListener mouseListener;

	public SidebarPanel(NotificationController controller, MouseListener mouseListener)
	{
		this.controller = controller;
		this.mouseListener = mouseListener;

		// buildLayout attaches mouseListener, and styleButton registers this panel as an action
		// listener, so both fields must be set before it runs.
		buildLayout();
	}

	public void selectReply()
	{
		select(replyButton);
	}

	public void selectNotify()
	{
		select(notifyButton);
	}

	public void selectDiscussions()
	{
		select(discussionsButton);
	}

	public void selectUpdates()
	{
		select(updatesButton);
	}

	public void selectRecentDiscussions()
	{
		select(recentDiscussionsButton);
	}

	public void selectRecentUpdates()
	{
		select(recentUpdatesButton);
	}

	public boolean isReplySelected()
	{
		return (selected == replyButton);
	}

	public boolean isNotifySelected()
	{
		return (selected == notifyButton);
	}
	
	public boolean isDiscussionsSelected()
	{
		return (selected == discussionsButton);
	}

	public boolean isUpdatesSelected()
	{
		return (selected == updatesButton);
	}

	public boolean isRecentDiscussionsSelected()
	{
		return (selected == recentDiscussionsButton);
	}

	public boolean isRecentUpdatesSelected()
	{
		return (selected == recentUpdatesButton);
	}

	/**
	 * Resets the previous button to the unselected look (transparent, hover on) before styling the
	 * new one (opaque fill, white text, hover off). Passing null just clears the selection.
	 * Selecting the current button again resets it and then reapplies the selected style, so it
	 * stays selected.
	 */
	protected void select(ToggleButton newSelection)
	{
		if (selected != null)
		{
			selected.setBackground(null);
			selected.setForeground(Colors.FOREGROUND);

			selected.setEmphasized(false);
			selected.setHoverEnabled(true);
			selected.setHoverBackground(SELECTED_BACKGROUND);
			selected.setOpaque(false);
			selected.repaint();
		}

		selected = newSelection;

		if (selected != null)
		{
			selected.setBackground(new Color(107, 82, 168));
			selected.setForeground(Color.WHITE);

			selected.setEmphasized(false);
			// Hover is turned off so moving the mouse over the selected button does not replace
			// its fill.
			selected.setHoverEnabled(false);
			selected.setHoverBackground(null);
			selected.setOpaque(true);
			selected.repaint();
		}
	}

	public ToggleButton getSelected()
	{
		return selected;
	}

	protected void buildLayout()
	{
		Messages localizer = Messages.getInstance();

		setLayout(new GridBagLayout());
		setOpaque(true);
		setBackground(BACKGROUND);

		setBorder(new SidesBorder(null, null, null, new javax.swing.border.LineBorder(new Color(107, 82, 168), 1)));

		Font baseFont = UIManager.getFont("Label.font");
		titleLabel = new JLabel();
		titleLabel.setFont(baseFont.deriveFont(Font.BOLD, 16f));
		titleLabel.setForeground(new Color(75, 52, 112));

		Font font = baseFont.deriveFont(14f);
		JLabel myDiagramsLabel = new JLabel(localizer.translate("Watched Diagrams") + ":");
		myDiagramsLabel.setForeground(new Color(128, 128, 128));
		myDiagramsLabel.setFont(font);

		Border buttonBorder = BorderFactory.createEmptyBorder(4, 6, 4, 6);

		// The cast back is valid because styleButton returns the same button it was given.
		replyButton = (CountButton) styleButton(new CountButton(localizer.translate("Reply me"), IconLoader.getIcon("icons/teamworkserver/postmania/reply_me.png"), 2), font, buttonBorder);
		notifyButton = (CountButton) styleButton(new CountButton(localizer.translate("Notify me"), IconLoader.getIcon("icons/teamworkserver/postmania/reply_me.png"), 2), font, buttonBorder);
		discussionsButton = (CountButton) styleButton(new CountButton(localizer.translate("Discussions"), IconLoader.getIcon("icons/teamworkserver/postmania/flag_on.png"), 2), font, buttonBorder);
		updatesButton = (CountButton) styleButton(new CountButton(localizer.translate("Updates"), IconLoader.getIcon("icons/teamworkserver/postmania/flag_on.png"), 2), font, buttonBorder);

		JLabel recentHeaderLabel = new JLabel(localizer.translate("Recent"));
		recentHeaderLabel.setForeground(new Color(128, 128, 128));
		recentHeaderLabel.setFont(baseFont.deriveFont(12f));

		// The recent toggles have no icon or count; a 21-pixel left indent and a 12-point font set
		// them apart from the mode buttons.
		recentDiscussionsButton = styleButton(new ToggleButton(localizer.translate("Discussions")), font.deriveFont(12f), BorderFactory.createEmptyBorder(0, 21, 0, 0));
		recentUpdatesButton = styleButton(new ToggleButton(localizer.translate("Updates")), font.deriveFont(12f), BorderFactory.createEmptyBorder(0, 21, 0, 0));

		// row is incremented on each add, so the order of the add calls is the top-to-bottom order
		// of the column.
		int row = 0;

		// Labels use weight 0 and no fill, so they keep their natural size at the left. Buttons
		// use weightx 1 with horizontal fill, so they span the full width.
		add(titleLabel, new GridBagConstraints(0, row++, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(16, 6, 24, 6), 0, 0));
		add(replyButton, new GridBagConstraints(0, row++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		add(notifyButton, new GridBagConstraints(0, row++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		add(myDiagramsLabel, new GridBagConstraints(0, row++, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 6, 0, 6), 0, 0));
		add(discussionsButton, new GridBagConstraints(0, row++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		add(updatesButton, new GridBagConstraints(0, row++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));

		add(recentHeaderLabel, new GridBagConstraints(0, row++, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(36, 6, 0, 6), 0, 0));
		add(recentDiscussionsButton, new GridBagConstraints(0, row++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		add(recentUpdatesButton, new GridBagConstraints(0, row++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));

		// This empty label, with weighty 1 and BOTH fill, takes all the spare height, so the items
		// above stay packed at the top.
		add(new JLabel(), new GridBagConstraints(0, row++, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		titleLabel.addMouseListener(mouseListener);
		replyButton.addMouseListener(mouseListener);
		notifyButton.addMouseListener(mouseListener);
		discussionsButton.addMouseListener(mouseListener);
		updatesButton.addMouseListener(mouseListener);
		recentDiscussionsButton.addMouseListener(mouseListener);
		recentUpdatesButton.addMouseListener(mouseListener);
	}

	// Decreases the count shown on the button of the given mode, not going below zero
	public void updateCount(int mode, int count)
	{
		// Mode numbers match those used in actionPerformed: 1 is reply, 5 notify, 2 discussions
		// and 3 updates. Any other mode leaves button null, and nothing changes.
		CountButton button = null;

		switch (mode)
		{
			case 5:
				button = notifyButton;
				break;

			case 2:
				button = discussionsButton;
				break;

			case 3:
				button = updatesButton;
				break;

			case 1:
				button = replyButton;
				break;
		}

		if (button != null)
		{
			// Locking the button makes the read-subtract-write a single step against other
			// updateCount calls on the same button.
			synchronized (button)
			{
				int currentCount = (button.getCount() == null) ? 0 : button.getCount().intValue();
				// A null count counts as 0. Example: 3 minus 5 gives -2, which is clamped to 0. A
				// negative count argument raises the badge instead.
				int newCount = currentCount - count;

				button.setCount((newCount > 0) ? newCount : 0);
			}
		}
	}

	private ToggleButton styleButton(ToggleButton button, Font font, Border border)
	{
		// Registers the sidebar as the button's action listener so clicks reach actionPerformed,
		// and returns the same button so it can be assigned in one expression.
		button.getActionListenerList().add(this);
		button.setFont(font);
		button.setForeground(Colors.FOREGROUND);

		button.setEmphasized(false);
		button.setHoverEnabled(true);
		button.setHoverBackground(SELECTED_BACKGROUND);

		// With a null border the button keeps its default border.
		if (border != null)
			button.setBorder(border);

		return button;
	}

	public void update(String name, NotificationCounts notificationCounts)
	{
		titleLabel.setText(name);

		// Type1 feeds reply, Type5 notify, Type2 discussions and Type3 updates. A null counts
		// object, or a count of 0 or less, resets the badge to 0.
		if ((notificationCounts != null) && (notificationCounts.getType1Count() > 0))
		{
			if ((replyButton.getCount() == null) || (replyButton.getCount().intValue() != notificationCounts.getType1Count()))
			{
				// -1 marks that no earlier count exists, so the first value arriving does not
				// highlight the button.
				int prevCount = (replyButton.getCount() == null) ? -1 : replyButton.getCount().intValue();

				replyButton.setCount(Integer.valueOf(notificationCounts.getType1Count()));

				// The button is highlighted only when a known count rises. Example: 2 to 5
				// highlights; null to 5 or 5 to 3 only updates the number.
				if ((prevCount != -1) && (prevCount < notificationCounts.getType1Count()))
					replyButton.highlight();
			}
		}
		else
		{
			replyButton.setCount(Integer.valueOf(0));
		}

		if ((notificationCounts != null) && (notificationCounts.getType5Count() > 0))
		{
			if ((notifyButton.getCount() == null) || (notifyButton.getCount().intValue() != notificationCounts.getType5Count()))
			{
				int prevCount = (notifyButton.getCount() == null) ? -1 : notifyButton.getCount().intValue();

				notifyButton.setCount(Integer.valueOf(notificationCounts.getType5Count()));

				if ((prevCount != -1) && (prevCount < notificationCounts.getType5Count()))
					notifyButton.highlight();
			}
		}
		else
		{
			notifyButton.setCount(Integer.valueOf(0));
		}

		if ((notificationCounts != null) && (notificationCounts.getType2Count() > 0))
		{
			if ((discussionsButton.getCount() == null) || (discussionsButton.getCount().intValue() != notificationCounts.getType2Count()))
			{
				int prevCount = (discussionsButton.getCount() == null) ? -1 : discussionsButton.getCount().intValue();

				discussionsButton.setCount(Integer.valueOf(notificationCounts.getType2Count()));

				if ((prevCount != -1) && (prevCount < notificationCounts.getType2Count()))
					discussionsButton.highlight();
			}
		}
		else
		{
			discussionsButton.setCount(Integer.valueOf(0));
		}

		if ((notificationCounts != null) && (notificationCounts.getType3Count() > 0))
		{
			if ((updatesButton.getCount() == null) || (updatesButton.getCount().intValue() != notificationCounts.getType3Count()))
			{
				int prevCount = (updatesButton.getCount() == null) ? -1 : updatesButton.getCount().intValue();

				updatesButton.setCount(Integer.valueOf(notificationCounts.getType3Count()));

				if ((prevCount != -1) && (prevCount < notificationCounts.getType3Count()))
					updatesButton.highlight();
			}
		}
		else
		{
			updatesButton.setCount(Integer.valueOf(0));
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		// Each branch informs the controller first. invokeLater defers restyling the button until
		// the current event has finished processing.
		if (source == replyButton)
		{
			controller.setMode(Integer.valueOf(1), true);

			SwingUtilities.invokeLater(new SelectReplyTask(this));
		}
		else if (source == notifyButton)
		{
			controller.setMode(Integer.valueOf(5), true);
			SwingUtilities.invokeLater(new SelectNotifyTask(this));
		}
		else if (source == discussionsButton)
		{
			controller.setMode(Integer.valueOf(2), true);

			SwingUtilities.invokeLater(new SelectDiscussionsTask(this));
		}
		else if (source == updatesButton)
		{
			controller.setMode(Integer.valueOf(3), true);

			SwingUtilities.invokeLater(new SelectUpdatesTask(this));
		}
		else if (source == recentDiscussionsButton)
		{
			// The recent toggles call the controller's show methods instead of setMode and get no
			// count.
			controller.showRecentDiscussions();

			SwingUtilities.invokeLater(new SelectRecentDiscussionsTask(this));
		}
		else if (source == recentUpdatesButton)
		{
			controller.showRecentUpdates();

			SwingUtilities.invokeLater(new SelectRecentUpdatesTask(this));
		}
	}

}
