/*
 * Keeps a TextComponentFactory in a final field, set once when constructed.
 */
package app.ui;

class FactoryHolder extends FactoryBase {
	
	final TextComponentFactory factory;

	FactoryHolder(TextComponentFactory factory) {
		
		this.factory=factory;
	}
}
