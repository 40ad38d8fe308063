package app.ui;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * An internal frame of the workbench that hosts an editor: the subclass sets itself up in
 * initFrame and is told when the frame is activated or deactivated; disposeFrame closes it.
 */
public abstract class EditorInternalFrame extends JInternalFrame implements EditorHost {
	protected EditorInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable,
			boolean iconifiable) {
		super(title, resizable, closable, maximizable, iconifiable);
		// initFrame runs while this constructor is running, before the subclass's field
		// initializers, so it cannot rely on fields the subclass sets.
		initFrame();
		addInternalFrameListener(new InternalFrameAdapter() {
			@Override
			public void internalFrameActivated(InternalFrameEvent e) {
				onInternalFrameActivated(e);
			}

			@Override
			public void internalFrameDeactivated(InternalFrameEvent e) {
				onInternalFrameDeactivated(e);
			}
		});
	}

	protected abstract void initFrame();

	/** The canvas of the diagram the frame shows, or null. */
	protected abstract DiagramCanvas getCanvas();

	/**
	 * Does nothing unless a subclass overrides it.
	 */
	protected void onInternalFrameActivated(InternalFrameEvent e) {
	}

	protected void onInternalFrameDeactivated(InternalFrameEvent e) {
	}

	public void disposeFrame() {
		dispose();
	}
}
