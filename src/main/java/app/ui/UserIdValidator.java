package app.ui;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Checks a use case ID typed into the use case list.
 */
public class UserIdValidator {

	/** An ID holds no spaces or control characters; an empty ID clears it. Tells the user when not. */
	public static boolean isValidFormat(JTable table, String id) {
		// A null ID passes here; check treats it as an empty ID.
		if (id != null) {
			for (int i = 0; i < id.length(); i++) {
				char c = id.charAt(i);
				// isWhitespace also covers tabs and line breaks; isISOControl adds controls that
				// are not whitespace, such as NUL.
				if (Character.isWhitespace(c) || Character.isISOControl(c)) {
					tell(table, Messages.getInstance().translate("ID must not contain spaces."));
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 1 when the ID may be set, 2 when another use case already has it (the user is told), 0 when it
	 * is the use case's ID already.
	 */
	public static int check(JTable table, ModelContext2 project, Document useCase, String id) {
		// Null on either side counts as "", so clearing an ID that is already unset returns 0.
		String value = id == null ? "" : id;
		String current = useCase.getUserID() == null ? "" : useCase.getUserID();
		if (value.equals(current)) {
			return 0;
		}
		// An empty ID never counts as a duplicate, so any number of use cases may have none.
		if (value.length() > 0) {
			for (ModelElement other : project.getDiagramContext().getElementsByType("UseCase")) {
				// The identity test skips the use case itself; elements that are not Document are
				// passed over.
				if (other != useCase && other instanceof Document && value.equals(((Document) other).getUserID())) {
					tell(table, Messages.getInstance().translate("ID {0} is used by {1}.", value, ((Document) other).getNickname()));
					return 2;
				}
			}
		}
		return 1;
	}

	private static void tell(JTable table, String message) {
		// In a headless environment showMessageDialog throws HeadlessException, so the message is
		// dropped and only the return value reports the fault.
		if (!GraphicsEnvironment.isHeadless()) {
			JOptionPane.showMessageDialog(table, message);
		}
	}
}
