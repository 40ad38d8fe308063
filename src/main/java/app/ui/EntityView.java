package app.ui;

/**
 * An interface for views, which display information about a database view.
 *
 */
public interface EntityView
{
   /**
    * Displays information about the entity.
    *
    * @param entity the entity to show
    */
   void showEntity(DbView entity);
}
