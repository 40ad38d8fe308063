package app.ui;

import com.vp.plugin.action.VPContextActionController;

/**
 * A handler of a context (popup) menu item: performAction runs when the item is chosen.
 */
public abstract class ContextAction implements VPContextActionController {
	public ContextAction() {
	}
}
