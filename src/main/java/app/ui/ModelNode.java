/*
 * Plain data holder for a model element: several independent string properties, a parent link, a
 * JSON object of stored values, and arrays of input and output children. The child arrays start
 * null and grow by one copied slot per add call. getWriter and getAttribute create a new wrapper
 * over this node on every call rather than caching one.
 */
package app.ui;

public class ModelNode implements AttributeHost
{

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getCaption()
	{
		return caption;
	}

	public void setCaption(String caption)
	{
		this.caption = caption;
	}

	public String getSummary()
	{
		return summary;
	}

	public void setSummary(String summary)
	{
		this.summary = summary;
	}

	public String getDetail()
	{
		return detail;
	}

	public void setDetail(String detail)
	{
		this.detail = detail;
	}

	public String getNote()
	{
		return note;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public void setTag(String foo)
	{
		tag = foo;
	}

	public String getTag()
	{
		return tag;
	}

	public void setCode(String foo)
	{
		code = foo;
	}

	public String getCode()
	{
		return code;
	}

	public void setAlias(String foo)
	{
		alias = foo;
	}

	public String getAlias()
	{
		return alias;
	}

	// Appends by copying into an array one element longer
	public void addInput(ModelChild child)
	{
		// Declared as Object[] but allocated as ModelChild[] in both branches, so the cast before
		// storing succeeds.
		Object result[];
		if (inputs == null)
		{
			result = new ModelChild[1];
			result[0] = child;
		} else
		{
			// Example: with 2 inputs, a 3-slot array is made, slots 0 and 1 are copied, and the
			// new child goes to index 2; each add costs a full copy.
			int l = inputs.length;
			result = new ModelChild[l + 1];
			System.arraycopy(inputs, 0, result, 0, l);
			result[l] = child;
		}
		inputs = (ModelChild[])result;
	}

	/**
	 * Returns null before the first addInput, and otherwise the node's own array, so writes into
	 * it change the node.
	 */
	public ModelChild[] getInputs()
	{
		return inputs;
	}

	/**
	 * Follows the same growth rule as addInput; duplicate and null children are stored as given.
	 */
	public void addOutput(ModelChild child)
	{
		Object result[];
		if (outputs == null)
		{
			result = new ModelChild[1];
			result[0] = child;
		} else
		{
			int l = outputs.length;
			result = new ModelChild[l + 1];
			System.arraycopy(outputs, 0, result, 0, l);
			result[l] = child;
		}
		outputs = (ModelChild[])result;
	}

	public ModelChild[] getOutputs()
	{
		return outputs;
	}

	public ModelNode getParent()
	{
		return parent;
	}

	public void setParent(ModelNode foo)
	{
		parent = foo;
	}
	
	/** The element's stored values: its JSON object in a state (see ModelInstance). */
	public JsonObject getJson()
	{
		return json;
	}

	public void setJson(JsonObject value)
	{
		json = value;
	}

	/**
	 * Creates a fresh ElementWriter bound to this node on each call.
	 */
	public ElementWriter getWriter()
	{
		return new ElementWriter(this);
	}

	public Attribute getAttribute(String name)
	{
		return new Attribute(this, name);
	}

	/**
	 * The options argument is ignored, so this behaves exactly like setParent(foo).
	 */
	public void setParent(ModelNode foo, ExecutionOptions options)
	{
		setParent(foo);
	}

	/**
	 * Starts as a new JsonObject, so getJson returns non-null until setJson(null) is called.
	 */
	private JsonObject json = new JsonObject();
	private String name;
	private String title;
	private String caption;
	private String summary;
	private String detail;
	private String note;
	private String tag;
	private String code;
	private String alias;
	private ModelChild inputs[];
	private ModelChild outputs[];
	private ModelNode parent;
}
