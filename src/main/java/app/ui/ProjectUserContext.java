package app.ui;

/** A user context that works on the team server's projects: it knows the diagrams committed to them. */
public interface ProjectUserContext extends UserContext {
}
