package app.ui;

/**
 * The project being written while its diagram elements are saved as JSON (see NodeObject.save).
 */
public class SaveContext {
}
