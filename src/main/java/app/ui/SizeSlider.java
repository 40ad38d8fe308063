/*
 * Wraps a JSlider that edits a font size through abstract hooks. The slider's range and value come
 * from getMinFontSize, getMaxFontSize and getCurrentFontSize. A move of the thumb, or a call of
 * grow, shrink or reset, writes through setFontSize only when isEditable, then rereads the size
 * with sync.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A slider for a font size between a minimum and a maximum, with grow, shrink and reset steps.
 * Subclasses apply the size; a drag of the thumb runs between onAttach and onDetach.
 */
abstract class SizeSlider extends JPanel implements ChangeListener {
	private final JSlider slider = new JSlider();
	/**
	 * Set while sync writes into the slider, so that stateChanged ignores the change events those
	 * writes fire.
	 */
	private boolean updating;
	/**
	 * True from the first adjusting event of a drag until the event where adjusting ends, so that
	 * onAttach and onDetach each run once per drag.
	 */
	private boolean dragging;

	SizeSlider() {
		super(new BorderLayout());
		setOpaque(false);
		slider.setFocusable(false);
		slider.setPreferredSize(new Dimension(120, slider.getPreferredSize().height));
		slider.setMaximumSize(slider.getPreferredSize());
		add(slider, BorderLayout.CENTER);
		slider.addChangeListener(this);
	}

	public void addNotify() {
		super.addNotify();
		sync();
		setToolTipText(hint("Grow", getGrowModifiers(), getGrowKeyCode()) + ", "
				+ hint("Shrink", getShrinkModifiers(), getShrinkKeyCode()) + ", "
				+ hint("Reset", getResetModifiers(), getResetKeyCode()));
		slider.setToolTipText(getToolTipText());
	}

	private static String hint(String title, int modifiers, int keyCode) {
		return Messages.getInstance().translate(title) + " (" + KeyEvent.getKeyModifiersText(modifiers) + "+"
				+ KeyEvent.getKeyText(keyCode) + ")";
	}

	/** Shows the current size on the slider. */
	void sync() {
		updating = true;
		try {
			slider.setMinimum(getMinFontSize());
			slider.setMaximum(getMaxFontSize());
			slider.setValue(getCurrentFontSize());
		} finally {
			updating = false;
		}
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		slider.setEnabled(enabled);
	}

	public void stateChanged(ChangeEvent e) {
		if (updating) {
			return;
		}
		// Example: a drag fires events with adjusting true and then a last one with it false; the
		// first calls onAttach, each sets the size, and the last calls onDetach after setting it.
		if (slider.getValueIsAdjusting() && !dragging) {
			dragging = true;
			onAttach();
		}
		if (isEditable()) {
			setFontSize(slider.getValue());
		}
		if (!slider.getValueIsAdjusting() && dragging) {
			dragging = false;
			onDetach();
		}
		// Resyncing puts the thumb back at the stored size, so when isEditable is false the thumb
		// returns to the current size at once.
		sync();
	}

	void grow() {
		change(getCurrentFontSize() + 1);
	}

	void shrink() {
		change(getCurrentFontSize() - 1);
	}

	void reset() {
		change(getDefaultFontSize());
	}

	/**
	 * The size is not bounded here; for example, grow at a maximum of 72 passes 73 to setFontSize.
	 */
	private void change(int size) {
		if (isEditable()) {
			setFontSize(size);
			sync();
		}
	}

	protected void onAttach() {
	}

	protected void onDetach() {
	}

	protected abstract void setFontSize(float size);

	protected abstract boolean isEditable();

	protected abstract int getShrinkModifiers();

	protected abstract int getShrinkKeyCode();

	protected abstract int getMinFontSize();

	protected abstract int getMaxFontSize();

	protected abstract int getGrowModifiers();

	protected abstract int getGrowKeyCode();

	protected abstract int getResetModifiers();

	protected abstract int getResetKeyCode();

	protected abstract int getDefaultFontSize();

	protected abstract int getCurrentFontSize();
}
