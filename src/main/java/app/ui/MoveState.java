/*
 * Holds whether the current selection can move up or down; both flags start false, and the
 * selection listener reads them to enable or disable the move buttons.
 */
package app.ui;

public 
class MoveState {
	
	private boolean canMoveUp = false;
	private boolean canMoveDown = false;
	
	public 
	boolean getCanMoveUp() {
		return canMoveUp;
	}

	public 
	void setCanMoveUp(boolean canMoveUp) {
		this.canMoveUp = canMoveUp;
	}

	public 
	boolean getCanMoveDown() {
		return canMoveDown;
	}

	public 
	void setCanMoveDown(boolean canMoveDown) {
		this.canMoveDown = canMoveDown;
	}
}
