/*
 * Holds the outcome of a repository login as an immutable value that only two factories can build.
 * success carries the repository and its empty and may-create flags, with no message. failure
 * carries the server info and the message, with a null repository and both flags false.
 */
package app.ui;

/**
 * The outcome of a repository login: success or the server's message, the repository reached and
 * whether it holds no project yet and the user may create one.
 */
public class LoginResult {
	private final boolean success;
	private final String errorMessage;
	private final RepositoryInfo serverInfo;
	private final Object repository;
	private final boolean emptyRepository;
	private final boolean canCreateProject;

	/**
	 * Private, so every instance comes from success or failure, and a message and a repository are
	 * never set together.
	 */
	private LoginResult(boolean success, String errorMessage, RepositoryInfo serverInfo, Object repository,
			boolean emptyRepository, boolean canCreateProject) {
		this.success = success;
		this.errorMessage = errorMessage;
		this.serverInfo = serverInfo;
		this.repository = repository;
		this.emptyRepository = emptyRepository;
		this.canCreateProject = canCreateProject;
	}

	public static LoginResult success(RepositoryInfo serverInfo, Object repository, boolean empty, boolean canCreate) {
		return new LoginResult(true, null, serverInfo, repository, empty, canCreate);
	}

	public static LoginResult failure(RepositoryInfo serverInfo, String message) {
		// A failed login never reports an empty repository or the right to create a project, so
		// callers can read those flags without checking isSuccess first.
		return new LoginResult(false, message, serverInfo, null, false, false);
	}

	public boolean isSuccess() { return success; }
	public String getErrorMessage() { return errorMessage; }
	public RepositoryInfo getServerInfo() { return serverInfo; }
	public Object getRepository() { return repository; }
	public boolean isEmptyRepository() { return emptyRepository; }
	public boolean canCreateProject() { return canCreateProject; }
}
