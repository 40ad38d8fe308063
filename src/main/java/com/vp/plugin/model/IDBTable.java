package com.vp.plugin.model;

/**
 * A database table (entity) of a data model.
 */
public interface IDBTable extends IModelElement {
}
