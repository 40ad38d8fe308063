// A stand-in of the ORM runtime API that the generated Java code names, with only the members it
// calls: test data for compiling the generated code (OrmCodeGenerationTest, OrmCodeWindowTest).
package shop;

/**
 * A checked exception, so the generated code's throws and catch clauses compile.
 */
class PersistentException extends Exception
{
}

class PersistentTransaction
{
	void commit() throws PersistentException {}
	void rollback() throws PersistentException {}
}

class PersistentSession
{
	PersistentTransaction beginTransaction() throws PersistentException { return new PersistentTransaction(); }
	void save(Object value) throws PersistentException {}
	void delete(Object value) throws PersistentException {}
	/**
	 * An empty list, only enough for the generated calls to compile.
	 */
	java.util.List query(String query) throws PersistentException { return new java.util.ArrayList(); }
}

abstract class PersistentManager
{
	abstract String getProjectName();
	PersistentSession getSession() throws PersistentException { return new PersistentSession(); }
}

class ORMAdapter
{
	interface CollectionAdapter {}
	static abstract class AbstractCollectionAdapter implements CollectionAdapter {}
}

class ORMSet
{
	void add(Object value,ORMAdapter.CollectionAdapter adapter) {}
	void remove(Object value,ORMAdapter.CollectionAdapter adapter) {}
	boolean contains(Object value) { return false; }
	/**
	 * Hands back the array it is given, so a typed toArray call compiles with the caller's element
	 * type.
	 */
	Object[] toArray(Object[] values) { return values; }
	int size() { return 0; }
}
