package app.ui;

/**
 * Where playback takes its states from: a use case, and the project its states' diagrams are in.
 */
public interface StateSource {
	Document getDocument();

	/**
	 * The project in which the states' diagrams are looked up.
	 */
	ModelContext2 getContext();
}
