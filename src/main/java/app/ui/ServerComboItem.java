/*
 * Wraps a server strategy so the combo displays the strategy's name.
 */
package app.ui;

class ServerComboItem {
	public final ServerStrategy strategy;
	
	public ServerComboItem(ServerStrategy strategy) {
		this.strategy = strategy;
	}

	@Override
	public String toString() {
		return strategy.getName();
	}
}
