package app.ui;

/**
 * What a document layout keeps for each of its blocks, so that it can build the block's
 * components again at another width.
 */
abstract class FactoryBase {
}
