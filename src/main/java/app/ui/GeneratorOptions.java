package app.ui;

/**
 * The switches of one generation run that only some writers read (GeneratorContext.options()).
 */
public class GeneratorOptions
{
	/**
	 * All switches start off.
	 */
	private boolean forceVirtual;
	private boolean tuplizerEnabled;
	private boolean proxyEnabled;
	private boolean metaEnabled;
	/**
	 * Used unless the run sets other classes.
	 */
	private String listClassName="java.util.ArrayList";
	private String mapClassName="java.util.HashMap";

	/** C#: every generated method is made virtual, so a persistence proxy can override it. */
	public boolean isForceVirtual()
	{
		return forceVirtual;
	}

	public void setForceVirtual(boolean forceVirtual)
	{
		this.forceVirtual=forceVirtual;
	}

	public boolean isTuplizerEnabled()
	{
		return tuplizerEnabled;
	}

	public void setTuplizerEnabled(boolean tuplizerEnabled)
	{
		this.tuplizerEnabled=tuplizerEnabled;
	}

	public boolean isProxyEnabled()
	{
		return proxyEnabled;
	}

	public void setProxyEnabled(boolean proxyEnabled)
	{
		this.proxyEnabled=proxyEnabled;
	}

	public boolean isMetaEnabled()
	{
		return metaEnabled;
	}

	public void setMetaEnabled(boolean metaEnabled)
	{
		this.metaEnabled=metaEnabled;
	}

	public String getListClassName()
	{
		return listClassName;
	}

	/**
	 * Stored as given; nothing checks that it names a class.
	 */
	public void setListClassName(String listClassName)
	{
		this.listClassName=listClassName;
	}

	public String getMapClassName()
	{
		return mapClassName;
	}

	public void setMapClassName(String mapClassName)
	{
		this.mapClassName=mapClassName;
	}
}
