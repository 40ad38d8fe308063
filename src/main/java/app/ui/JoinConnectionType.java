package app.ui;

/**
 * The type of a view join's connector: its links are painted by a JoinLinePainter.
 */
public class JoinConnectionType {
	/**
	 * Made once per type. JoinLinkFigure keeps one static type, so every join figure shares this
	 * painter.
	 */
	private final LinkPainter painter = new JoinLinePainter(this);

	public LinkPainter getPainter() {
		return painter;
	}
}
