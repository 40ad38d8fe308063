package app.ui;

import java.util.Hashtable;

/**
 * The PHP registry: a factory class for each persistent class (PhpFactoryGenerator) and test
 * scripts that drive the factories (FactoryTestDataGenerator); without factories, only test
 * scripts that call the persistence manager directly (ManagerTestDataGenerator).
 */
public class PhpOrmLanguage extends ModuleRegistry
{
	private final boolean factories;

	public PhpOrmLanguage(boolean factories)
	{
		this.factories=factories;
	}

	@Override
	protected void registerContributors(Hashtable contributors)
	{
		// Without factories, nothing is registered for PersistentClass.
		if (factories)
			contributors.put(PersistentClass.class,new CodeContributor[]{new PhpFactoryGenerator()});
	}

	@Override
	public void generate(GeneratorContext context,ModelRoot model,OutputSink sink,IndexCounter counter)
	{
		// The registered contributors run first, and the test scripts run after them over the
		// whole model wrapped as one element.
		super.generate(context,model,sink,counter);
		CodeContributor scripts=factories ? new FactoryTestDataGenerator() : new ManagerTestDataGenerator();
		// No SourceOptions are passed, so these generators get null options.
		scripts.generate(context,new ModelRootWrapper(model),this,null,sink);
	}
}
