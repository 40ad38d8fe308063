package app.ui;

/**
 * A repository's login details: its type (one of the TYPE_ constants, also its kind) and the user's
 * name and password, kept when "remember password" is on.
 */
public class RepositoryInfo {
	/**
	 * These numbers are stored as repositoryType and returned as the kind, so renumbering one
	 * changes which login panel shows for it.
	 */
	public static final int TYPE_TEAMWORK = 0;
	public static final int TYPE_SVN = 1;
	public static final int TYPE_CVS = 2;
	public static final int TYPE_PERFORCE = 3;
	public static final int TYPE_CLEARCASE = 4;

	private int repositoryType;
	private String userName;
	private String password;
	private boolean rememberPassword;

	/**
	 * The type is not checked: any int is kept, even one outside the TYPE_ constants.
	 */
	public RepositoryInfo(int repositoryType) {
		this.repositoryType = repositoryType;
	}

	/** The kind the login dialog picks its panel by: the repository type. */
	public int getKind() {
		return repositoryType;
	}

	public int getRepositoryType() {
		return repositoryType;
	}

	public void setRepositoryType(int value) {
		repositoryType = value;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String value) {
		userName = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		password = value;
	}

	public boolean isRememberPassword() {
		return rememberPassword;
	}

	/**
	 * Setting the flag leaves the stored password as it is.
	 */
	public void setRememberPassword(boolean value) {
		rememberPassword = value;
	}
}
