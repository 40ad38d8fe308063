package app.ui;

/**
 * The requirements server project a request is about: its id and name.
 */
public class ProjectInfo extends A3Project {
}
