/*
 * Edits how many days before the due date a task's reminder fires, drawn as a speech bubble
 * pointing at an anchor component. setTask loads a task and bounds the spinner; spinner changes
 * flow through SpinnerChangeListener to applyRemindBefore, which saves through the controller, and
 * to updateHint, which rewrites the line below. The updating flag keeps values set by setTask from
 * being written back.
 */
package app.ui;

import com.vp.task.model.TWKTaskDetail;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

public class RemindPanel extends JPanel {
	private static final Color TEXT_COLOR = Color.decode("#333333");

	private TaskController controller;
	private AnchorComponent anchor;
	JSpinner daysSpinner;
	private JButton clearButton;
	private JLabel infoLabel;
	private Date dueDate;
	private SpinnerNumberModel spinnerModel;
	/**
	 * True while setTask fills the spinner, so the change it causes is not saved.
	 */
	private boolean updating;
	private TWKTaskDetail task;

	public RemindPanel(TaskController controller, AnchorComponent anchor) {
		this.controller = controller;
		this.anchor = anchor;
		setOpaque(false);
		setBackground(Color.decode("#F9F9F9"));
		// The 20-pixel top inset leaves room for the bubble's pointer, which paintComponent draws
		// in the top 8 pixels.
		setBorder(BorderFactory.createEmptyBorder(20, 3, 10, 3));
		
		setLayout(new GridBagLayout());
		GridBagBuilder g = GridBagBuilder.create();
		// Glue with weight 0.5 at both ends keeps the row centered.
		add(Box.createGlue(), g.fillBoth().weight(0.5));
		
		add(FontUtil.createLabel("Remind me ", 14, TEXT_COLOR, Font.PLAIN), g.nextColumn());
		
		// Default range is 0 to 100 days; setTask lowers the maximum when the task has a due date.
		daysSpinner = new JSpinner(spinnerModel = new SpinnerNumberModel(0, 0, 100, 1));
		JComponent editor = daysSpinner.getEditor();
		if (editor instanceof JSpinner.NumberEditor) {
			((JSpinner.NumberEditor)editor).getTextField().setColumns(3);
			FontUtil.setFontSize(((JSpinner.NumberEditor)editor).getTextField(), 14f);
		}
		daysSpinner.addChangeListener(new SpinnerChangeListener(this));
		add(daysSpinner, g.nextColumn());
		
		add(FontUtil.createLabel(" days before due date.", 14, TEXT_COLOR, Font.PLAIN), g.nextColumn());
		
		clearButton = new JButton(IconLoader.load("icons/teamworkserver/TaskManager/clear.png"));
		clearButton.setBorderPainted(false);
		clearButton.setContentAreaFilled(false);
		clearButton.setFocusPainted(false);
		clearButton.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 3));
		clearButton.addActionListener(new ClearActionListener(this));
		add(clearButton, g.nextColumn());
		
		add(Box.createGlue(), g.nextColumn().fillBoth().weight(0.5));
		
		g.nextRow().column(0);
		// The hint spans 10 columns so it sits under the whole row.
		add(infoLabel = FontUtil.createLabel("", 12, Color.GRAY, Font.PLAIN), g.gridWidth(10).insets(8, 0, 0, 0));
	}
	
	protected void applyRemindBefore() {
		if (!updating) {
			Integer value = (Integer)daysSpinner.getValue();
			controller.setRemindBefore(task, value.intValue());
		}
	}

	final void updateHint() {
		Integer value = (Integer)daysSpinner.getValue();
		if (value.intValue() == 0) {
			infoLabel.setText("This task will be moved Pending after set remind me.");
		}
		else if (dueDate == null) {
			infoLabel.setText("");
		}
		else {
			// Only reached with a due date, from which the reminder date is counted back.
			Calendar dueCal = Calendar.getInstance();
			dueCal.setTime(dueDate);
			// For a due date on the 10th and a value of 3, the reminder falls on the 7th; Calendar
			// rolls back into the previous month when needed.
			dueCal.add(Calendar.DATE, -value.intValue());
			infoLabel.setText(
				"You will be reminded to do this task on " + 
				new SimpleDateFormat("MMMM dd").format(dueCal.getTime()) + 
				" if this is not yet completed.");
		}
	}

	public void setTask(TWKTaskDetail task) {
		this.task = task;
		// The due date is held as epoch milliseconds; null means no due date.
		Date dueDate = task.getBasicInfo().getDueDate() == null ? null : new Date(task.getBasicInfo().getDueDate().longValue());
		int remindBefore = task.getRemindBefore();
		this.dueDate = dueDate;
		updating = true;
		try {
			if (dueDate != null) {
				// The maximum is one less than the day count DateUtils gives between the due date
				// and now, and a stored value above it is clamped. Example: a count of 5 gives
				// maximum 4, so a stored 7 shows as 4.
				int daysRemains = DateUtils.daysBetween(dueDate, new Date());
				spinnerModel.setMaximum(daysRemains - 1);
				if (remindBefore > daysRemains - 1) {
					remindBefore = daysRemains - 1;
				}
			}
			else {
				spinnerModel.setMaximum(100);
			}
			daysSpinner.setValue(remindBefore);
		}
		finally {
			updating = false;
		}
		// Called outside the guard because setValue notifies listeners only when the value
		// actually changes, so a new due date with an unchanged day count would otherwise leave a
		// stale hint.
		updateHint();
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Color color = g.getColor();
		
		// bubble outline with a pointer towards the anchor
		Path2D bubble = new Path2D.Double();
		bubble.moveTo(3, 8);
		// The pointer is 20 pixels wide at its base and centered on the anchor's middle, converted
		// from the anchor's parent into this panel; without an anchor the top edge is straight.
		if (anchor != null) {
			Rectangle bounds = anchor.getAnchorBounds();
			bounds = SwingUtilities.convertRectangle(anchor.getParent(), bounds, this);
			int x = bounds.x + bounds.width / 2;
			bubble.lineTo(x - 10, 8);
			bubble.lineTo(x, 0);
			bubble.lineTo(x + 10, 8);
		}
		bubble.lineTo(getWidth() - 4, 8);
		bubble.lineTo(getWidth() - 4, getHeight() - 1);
		bubble.lineTo(3, getHeight() - 1);
		bubble.closePath();
		
		// The panel is not opaque, so this fill is its only background; the caller's color is
		// restored afterwards.
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(getBackground());
		g2d.fill(bubble);
		g.setColor(Color.LIGHT_GRAY);
		g2d.draw(bubble);
		
		g.setColor(color);
	}

	public void focusEditor() {
		// Deferred with invokeLater so the focus request runs after the events already queued.
		SwingUtilities.invokeLater(new FocusRunner(this));
	}
	
}
