/*
 * Contributor adding nothing of its own: each generate call goes straight to BaseGenerator's
 * generate.
 */
package app.ui;

public class SimpleGenerator extends BaseGenerator
{
    @Override
    public void generate(GeneratorContext context,ModelElement3 e,
        ModuleRegistry registrar,SourceOptions groupedParms,OutputSink source)
    {
		super.generate(context,e,registrar,groupedParms,source);
	}
}
