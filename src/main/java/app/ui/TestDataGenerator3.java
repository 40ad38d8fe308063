package app.ui;

/**
 * The test-data class for target 3, written as for the default target.
 */
public class TestDataGenerator3 extends TestDataGenerator
{
}
