package app.ui;

/** The client side of a team server session that reaches its discussion client. */
public interface ClientSession {
	PostmaniaClient getPostmaniaClient();
}
