package app.ui;

import com.vp.plugin.action.VPContextActionController;

/**
 * Base of the handlers of popup menu items: performAction runs when the item is chosen.
 */
abstract class MenuAction implements VPContextActionController {
}
