package com.vp.plugin.model;

/**
 * A column of a database table or view.
 */
public interface IDBColumn extends IModelElement {
}
