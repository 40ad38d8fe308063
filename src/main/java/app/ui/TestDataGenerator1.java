package app.ui;

/**
 * The test-data class for target 0, written as for the default target.
 */
public class TestDataGenerator1 extends TestDataGenerator
{
}
