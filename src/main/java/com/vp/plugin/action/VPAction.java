package com.vp.plugin.action;

import java.awt.event.ActionEvent;

/**
 * An action of a menu, known by its id; the handler set on it runs when one of its items is chosen.
 */
public class VPAction {
	private final String actionId;
	/**
	 * Null until setHandler is called; perform then does nothing.
	 */
	private VPContextActionController handler;

	public VPAction(String actionId) {
		this.actionId = actionId;
	}

	public String getActionId() {
		return actionId;
	}

	public VPContextActionController getHandler() {
		return handler;
	}

	public void setHandler(VPContextActionController handler) {
		// Replaces any earlier handler; null turns perform into a no-op.
		this.handler = handler;
	}

	/** Runs the handler, if one is set, in the given context. */
	public void perform(VPContext context, ActionEvent e) {
		if (handler != null) {
			handler.performAction(this, context, e);
		}
	}
}
