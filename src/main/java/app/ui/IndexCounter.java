package app.ui;

/**
 * Counts the persistent classes a generation run has gone through.
 */
public class IndexCounter
{
	private int current;

	public int getCurrent()
	{
		return current;
	}

	public void setCurrent(int current)
	{
		this.current=current;
	}

	/**
	 * Returns the same field as getCurrent, and setCount sets the same field as setCurrent.
	 */
	public int getCount()
	{
		return current;
	}

	public void setCount(int count)
	{
		current=count;
	}
}
