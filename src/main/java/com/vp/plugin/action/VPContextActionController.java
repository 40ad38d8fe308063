package com.vp.plugin.action;

import java.awt.event.ActionEvent;

/**
 * Handles a plug-in action chosen in a context (popup) menu.
 */
public interface VPContextActionController {
	/**
	 * VPAction.perform calls this with that action itself as the first argument.
	 */
	void performAction(VPAction action, VPContext context, ActionEvent e);
}
