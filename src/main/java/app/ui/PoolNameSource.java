package app.ui;

/**
 * Hands the name of the task pool a use case is linked to.
 */
public interface PoolNameSource {
	String getPoolName();
}
