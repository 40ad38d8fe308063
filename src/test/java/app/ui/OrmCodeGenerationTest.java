/*
 * Generates ORM code from one small shop model in three target languages into a temporary folder,
 * then checks the written files. shop() builds the model, and each test passes it to
 * OrmCodeGeneration.generate and reads files back through read by their paths relative to dir. The
 * Java test also compiles its output with the JDK compiler through assertJavaCompiles, which
 * OrmCodeWindowTest reuses together with shop(ModelContext3). The C# test compiles the entity
 * classes with mcs only when that compiler is installed; otherwise it ends as skipped after its
 * text checks.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ORM code of a project's classes as Tools > Generate ORM Code writes it: plain Java that compiles,
 * C# and PHP (the Java job through the menu is OrmCodeWindowTest).
 */
class OrmCodeGenerationTest
{
	/**
	 * JUnit injects a fresh folder for each test here, so one language's output never meets
	 * another test's files.
	 */
	@TempDir
	Path dir;

	/**
	 * Package shop: Customer (ID, full name, greet()), VipCustomer extends Customer, Customer 1 - * Order,
	 * Shipper - 0..1 Order with the Order end not navigable.
	 */
	static ModelContext3 shop()
	{
		// Builds into the diagram context of a new project that is not set on the workbench.
		return shop(new ModelContext2().getDiagramContext());
	}

	/**
	 * Adds the shop elements to the given context and returns that same context, so a caller can
	 * fill a project it has already set on the workbench.
	 */
	static ModelContext3 shop(ModelContext3 models)
	{
		ModelElement pkg=models.createElement("Package");
		pkg.setName("shop");
		ModelElement customer=child(models,pkg,"Class","Customer");
		child(models,customer,"Attribute","ID").setModelProperty("type","integer");
		child(models,customer,"Attribute","full name");
		child(models,customer,"Operation","greet").setModelProperty("type","string");
		ModelElement vip=child(models,pkg,"Class","VipCustomer");
		// The generalization is not added under the package; it only names VipCustomer and
		// Customer by id through its from and to properties.
		ModelElement gen=models.createElement("Generalization");
		gen.setModelProperty("from",vip.getId());
		gen.setModelProperty("to",customer.getId());
		ModelElement order=child(models,pkg,"Class","Order");
		// Each create call gives an association with a from end and a to end, and setting an end's
		// relationship property joins that end to its class.
		EndRelationshipModel a=EndRelationshipModel.create(models,"Association","AssociationEnd");
		a.getFrom().setModelProperty("relationship",customer);
		a.getTo().setModelProperty("relationship",order);
		a.getTo().setModelProperty("multiplicity","0..*");
		EndRelationshipModel b=EndRelationshipModel.create(models,"Association","AssociationEnd");
		b.getFrom().setModelProperty("relationship",child(models,pkg,"Class","Shipper"));
		b.getTo().setModelProperty("relationship",order);
		b.getTo().setModelProperty("multiplicity","0..1");
		// Only the Order end of the Shipper association is marked not navigable; the Customer
		// association keeps both ends as created.
		b.getTo().setModelProperty("navigable","false");
		return models;
	}

	private static ModelElement child(ModelContext3 models,ModelElement parent,String type,String name)
	{
		ModelElement e=models.createElement(type);
		e.setName(name);
		parent.addChild(e);
		return e;
	}

	private String read(String file) throws Exception
	{
		return Files.readString(dir.resolve(file));
	}

	/**
	 * Compiles the generated Java files in dir with javac, together with the stand-in of the ORM
	 * runtime API that they name (test data, in package shop).
	 */
	static void assertJavaCompiles(Path dir,List<String> files) throws Exception
	{
		// The arguments start with the output folder and the runtime source taken from the test
		// classpath, then add each file resolved against dir, so callers must pass paths relative
		// to dir.
		List<String> args=new ArrayList<>(List.of("-d",dir.resolve("out").toString(),
			Path.of(OrmCodeGenerationTest.class.getResource("/orm/shop/OrmRuntime.java").toURI()).toString()));
		for (String file : files)
			args.add(dir.resolve(file).toString());
		ByteArrayOutputStream errors=new ByteArrayOutputStream();
		// run returns 0 on success; the compiler's diagnostics go to errors, which becomes the
		// failure message.
		assertEquals(0,ToolProvider.getSystemJavaCompiler().run(null,null,errors,args.toArray(new String[0])),errors.toString());
	}

	@Test
	void javaWithPlainRelationsCompiles() throws Exception
	{
		GeneratorContext context=new GeneratorContext();
		context.setTarget(1);
		context.setRelationKind(1);
		context.setToStringMode(2);
		// The expected list fixes both the files and their order: one file per class in the order
		// they were created, then the persistent manager named after the Shop name passed in.
		List<String> files=OrmCodeGeneration.generate(shop(),"Shop","Java",dir.toFile(),context);
		assertEquals(List.of("shop/Customer.java","shop/VipCustomer.java","shop/Order.java","shop/Shipper.java",
			"shop/ShopPersistentManager.java"),files);
		// With this context, Customer's text form reports the Orders collection by its size.
		assertTrue(read("shop/Customer.java").contains("sb.append(\"Orders.size=\").append(getOrders().size())"));
		assertJavaCompiles(dir,files);
	}

	@Test
	void csharpClassesAndPersistentManager() throws Exception
	{
		List<String> files=OrmCodeGeneration.generate(shop(),"Shop","C#",dir.toFile());
		assertTrue(files.containsAll(List.of("shop/Customer.cs","shop/Order.cs","shop/ShopPersistentManager.cs")),files.toString());
		String customer=read("shop/Customer.cs");
		assertTrue(customer.contains("public System.Collections.Generic.ISet<shop.Order> Orders {"),customer);
		assertTrue(customer.contains("public String greet()"),customer);
		String vip=read("shop/VipCustomer.cs");
		assertTrue(vip.contains("public class VipCustomer : shop.Customer {") && vip.contains("return base.ToString();"),vip);
		assertTrue(read("shop/ShopPersistentManager.cs").contains("public class ShopPersistentManager : PersistentManager {"));
		// The entity classes compile with Mono's C# compiler, which .ci/run installs (the persistent
		// manager needs the ORM runtime library, which is not here).
		Assumptions.assumeTrue(new File("/usr/bin/mcs").canExecute());
		// Compiles only the four entity files as a library, running in dir so the relative names
		// resolve; stderr is merged into stdout so that one read drains all output before waitFor.
		Process mcs=new ProcessBuilder("/usr/bin/mcs","-target:library","-out:"+dir.resolve("shop.dll"),
			"shop/Customer.cs","shop/VipCustomer.cs","shop/Order.cs","shop/Shipper.cs").directory(dir.toFile()).redirectErrorStream(true).start();
		String output=new String(mcs.getInputStream().readAllBytes());
		assertEquals(0,mcs.waitFor(),output);
	}

	@Test
	void phpFactoriesAndTheScriptsThatCallThem() throws Exception
	{
		List<String> files=OrmCodeGeneration.generate(shop(),"Shop","PHP",dir.toFile());
		assertTrue(files.containsAll(List.of("src/shop/CustomerFactory.php","CreateShopData.php","ListShopData.php")),files.toString());
		String factory=read("src/shop/CustomerFactory.php");
		String list=read("ListShopData.php");
		assertTrue(factory.contains("public static function listCustomerByQuery($condition, $orderBy)"),factory);
		assertTrue(list.contains("CustomerFactory::listCustomerByQuery(null, null);"),list);
		assertTrue(read("CreateShopData.php").contains("CustomerFactory::createCustomer();"));
		assertTrue(factory.contains("public static function createCustomer()"));
		// The manager-only run writes into the subfolder m, so its CreateShopData.php doesn't
		// replace the first run's file.
		OrmCodeGeneration.generate(shop(),"Shop","PHP (manager only)",dir.resolve("m").toFile());
		assertTrue(read("m/CreateShopData.php").contains("$m->create('Customer');"));
	}
}
