package app.ui;

/**
 * Writes the result maps of a model (target 5): one resultMap a persistent class, naming its
 * type and its id fields, into <model>-resultmaps.xml.
 */
public class ResultMapGenerator
{
	public void generate(ModelRoot model,OutputSink sink,GeneratorContext context,ModuleRegistry registry)
	{
		StringBuilder sb=new StringBuilder("<?xml version=\"1.0\" encoding=\""+context.getEncoding()+"\"?>\n<resultMaps>\n");
		// Children that are not a PersistentClass are skipped; a class with no id fields gets an
		// empty resultMap.
		for (ModelElement3 m : model.getChildren())
			if (m instanceof PersistentClass)
			{
				PersistentClass c=(PersistentClass)m;
				sb.append("  <resultMap id=\"").append(c.getClassName()).append("\" type=\"").append(c.getQualifiedName()).append("\">\n");
				for (String id : c.getIdFields())
					sb.append("    <id property=\"").append(id).append("\"/>\n");
				sb.append("  </resultMap>\n");
			}
		sb.append("</resultMaps>\n");
		// E.g. a model named "shop" is written to shop-resultmaps.xml.
		sink.write(context,model.getName()+"-resultmaps.xml",sb.toString());
	}
}
