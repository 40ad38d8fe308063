package app.ui;

/**
 * Holds no members; the private constructor means it cannot be instantiated.
 */
class ColumnConfigHelper
{
   private ColumnConfigHelper(){}//avoids instantiation
}
